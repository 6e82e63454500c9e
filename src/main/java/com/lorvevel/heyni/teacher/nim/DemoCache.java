/*
 * Holds process-wide static state for the messaging SDK: the logged-in account and one shared
 * status-bar notification config.
 */
package com.lorvevel.heyni.teacher.nim;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.lorvevel.heyni.teacher.activity.SplashActivity;

/**
 * 云信登录账号和默认的状态栏提醒配置
 */
public class DemoCache {

    private static String account;

    private static StatusBarNotificationConfig notificationConfig;

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /**
     * 默认配置：响铃、振动，点击通知打开 SplashActivity
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        // Created on the first call and returned as the same instance afterwards, so changes one
        // caller makes to it are seen by later callers.
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
            notificationConfig.notificationEntrance = SplashActivity.class;
        }
        return notificationConfig;
    }
}
