package com.lorvevel.heyni.teacher.utils;

import android.content.Context;

import com.lorvevel.heyni.teacher.R;

/**
 * 时间工具
 */
public class DateUtils {

    /**
     * A duration in seconds as text, e.g. 3725 -> "1 h 2 min 5 s"; hours and minutes are left out
     * while they are 0.
     */
    public static String secondToText(int seconds, Context context) {
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return context.getString(R.string.duration_hour_min_sec, hour, minute, second);
        } else if (minute > 0) {
            return context.getString(R.string.duration_min_sec, minute, second);
        }
        return context.getString(R.string.duration_sec, second);
    }
}
