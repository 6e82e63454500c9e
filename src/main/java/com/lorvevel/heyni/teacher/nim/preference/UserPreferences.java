/*
 * Reads and writes notification settings in the private UserPreferences file. The toggle defaults
 * to on. The status-bar config is stored as separate ring, vibrate and entrance keys and rebuilt
 * from them.
 */
package com.lorvevel.heyni.teacher.nim.preference;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.lorvevel.heyni.teacher.application.GApplication;

/**
 * 消息提醒开关和状态栏提醒配置
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "sb_notify_toggle";
    private static final String KEY_SB_RING = "sb_ring";
    private static final String KEY_SB_VIBRATE = "sb_vibrate";
    private static final String KEY_SB_ENTRANCE = "sb_entrance";

    /**
     * 默认开启
     */
    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /**
     * 没有保存过时返回 null
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        SharedPreferences sp = getSharedPreferences();
        // setStatusConfig always writes the ring key, so its absence means no config was ever
        // saved.
        if (!sp.contains(KEY_SB_RING)) {
            return null;
        }
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = sp.getBoolean(KEY_SB_RING, true);
        config.vibrate = sp.getBoolean(KEY_SB_VIBRATE, true);
        // The entrance is stored by class name; when none was saved, the new config keeps its own
        // default entrance.
        String entrance = sp.getString(KEY_SB_ENTRANCE, null);
        if (entrance != null) {
            try {
                // If a saved name no longer resolves to a class, the returned config has no
                // entrance.
                config.notificationEntrance = Class.forName(entrance).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                config.notificationEntrance = null;
            }
        }
        return config;
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(KEY_SB_RING, config.ring);
        editor.putBoolean(KEY_SB_VIBRATE, config.vibrate);
        // A null entrance is written as null, which removes the key, so getStatusConfig then skips
        // it.
        editor.putString(KEY_SB_ENTRANCE, config.notificationEntrance == null ? null : config.notificationEntrance.getName());
        editor.apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return GApplication.getInstance().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE);
    }
}
