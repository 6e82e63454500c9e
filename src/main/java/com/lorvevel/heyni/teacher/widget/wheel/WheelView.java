/*
 * A plain View with only two constructors; it draws nothing of its own.
 */
package com.lorvevel.heyni.teacher.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 滚轮, the view the wheel listeners name
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
