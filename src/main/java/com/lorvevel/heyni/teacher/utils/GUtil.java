/*
 * Static helpers for a click throttle, the app's version name, the device's ANDROID_ID and whether
 * the app's process is in the foreground.
 */
package com.lorvevel.heyni.teacher.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.Settings;

import java.util.List;

/**
 * 通用工具
 */
public class GUtil {

    // 两次点击的最小间隔(毫秒)
    private static final long CLICK_INTERVAL = 500;
    /**
     * Starting at minus the interval lets the first click pass even if the clock reads 0.
     */
    private static long lastClickTime = -CLICK_INTERVAL;

    /**
     * True when this click comes within CLICK_INTERVAL of the previous accepted one.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // Example: after an accepted click at 1000 ms, a click at 1300 ms gives 300 < 500 and is
        // rejected without moving lastClickTime, and one at 1600 ms gives 600 and is accepted. The
        // method is synchronized so concurrent callers share one timestamp.
        if (time - lastClickTime < CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 当前版本名 (versionName)
     */
    public static String getCurrentVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string if the package lookup fails.
            return "";
        }
    }

    /**
     * 设备id: the ANDROID_ID of this device.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 应用是否在前台: this app's process has foreground importance.
     */
    public static boolean isForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process named exactly as the package is checked; the app's other processes
            // are ignored.
            if (packageName.equals(process.processName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
