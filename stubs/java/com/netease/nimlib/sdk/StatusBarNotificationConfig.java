package com.netease.nimlib.sdk;

import android.app.Activity;

/**
 * Stand-in for the NetEase IM SDK's StatusBarNotificationConfig: how new messages are announced
 * in the status bar. A plain holder; the stand-in shows no IM notifications.
 */
public class StatusBarNotificationConfig {

    public boolean ring = true;

    public boolean vibrate = true;

    /** The screen a tap on the notification opens. */
    public Class<? extends Activity> notificationEntrance;
}
