package com.lorvevel.heyni.teacher.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 加载中: a progress wheel over the page; a tap goes to the refresh listener.
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * style is the background color (0 = transparent).
     */
    public void setStyle(int style) {
        setBackgroundColor(style);
    }

    public void setRereshListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
