package com.lorvevel.heyni.teacher.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 成功提示
 */
public class MyToastGreen {

    /**
     * styleResId is the toast's window animation style (R.style.Lite_Animation_Toast).
     */
    public static Toast makeTextAnim(Context context, String text, int duration, int styleResId) {
        return Toast.makeText(context, text, duration);
    }
}
