package com.lorvevel.heyni.teacher.utils;

import android.util.Log;

/**
 * 日志工具，经 android.util.Log 输出
 */
public class LogUtil {

    private static final String LOG_PREFIX = "heyni_";

    /**
     * Tag of a class: the prefix plus its simple name.
     */
    public static String makeLogTag(Class cls) {
        return LOG_PREFIX + cls.getSimpleName();
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
