/*
 * Checks what the app does with a push payload, depending on whether its process counts as
 * foreground and whether a token is stored. startMain logs in and requires a push client id,
 * setForeground sets what ActivityManager reports about the process, and push delivers a JSON
 * payload with a type and a content through PushManager. In the foreground, payloads become
 * dialogs or a forced logout on the running screen; in the background, they become notifications,
 * or nothing.
 */
package com.lorvevel.heyni.teacher;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.activity.SplashActivity;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.entity.PushTypeData;
import com.lorvevel.heyni.teacher.main.login.FirstActivity;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages: the Getui stand-in hands transmit messages to GTPushIntentService. */
public class PushTest extends AppTestSupport {

    private MainActivity startMain() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        launch(TOKEN);
        MainActivity main = next(MainActivity.class);
        // A non-empty client id shows that push registration finished during start.
        assertFalse(SharedPreferencesUtil.getInstance(app).getClientId().isEmpty());
        return main;
    }

    private void setForeground(boolean foreground) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = app.getPackageName();
        // Only the importance matters: FOREGROUND counts as in front, CACHED as in the background.
        info.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    private void push(String type, String content) {
        // The content goes into the JSON unescaped, so it must not contain quotes or backslashes.
        PushManager.getInstance().deliverPayload(app, "{\"type\":\"" + type + "\",\"content\":\"" + content + "\"}");
    }

    private String dialogShowing(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns the text only while the latest dialog is showing and contains it; null
        // otherwise.
        return dialog != null && dialog.isShowing() && viewWithText(dialog.getWindow().getDecorView(), text) != null ? text : null;
    }

    @Test
    public void foregroundPushesReachRunningMainScreen() {
        MainActivity main = startMain();
        setForeground(true);
        push("1001", "Lesson booked");
        idleUntil("1001 shown", () -> dialogShowing("Lesson booked") != null);
        push("1003", "Lesson cancelled");
        idleUntil("1003 shown", () -> dialogShowing("Lesson cancelled") != null);

        push("1000", "Signed in elsewhere");
        // Type 1000 in the foreground opens FirstActivity, shows the content as a toast, clears
        // the token, logs out of the chat client and finishes the main screen.
        next(FirstActivity.class);
        assertEquals("Signed in elsewhere", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharedPreferencesUtil.getInstance(app).getAccessToken());
        assertNull(NIMClient.getCurrentAccount());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backgroundPushesNotifyAndForcedLogoutNeedsNewLogin() {
        startMain();
        setForeground(false);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        push("1003", "dropped in background");
        // In the background, a type 1003 payload creates no notification.
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        push("1001", "Lesson booked");
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // Tapping the notification would open SplashActivity, carrying the payload as a
        // PushTypeData extra.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Lesson booked", ((PushTypeData) tap.getSerializableExtra("pushTypeData")).getContent());

        push("1000", "Signed in elsewhere");
        // The forced logout adds a second notification and also clears the token.
        assertEquals(2, shadowOf(nm).getAllNotifications().size());
        assertEquals("", SharedPreferencesUtil.getInstance(app).getAccessToken());
        // no token: a payload is only logged
        push("1001", "ignored");
        assertEquals(2, shadowOf(nm).getAllNotifications().size());
        SharedPreferencesUtil.getInstance(app).setShowWelcome(false);
        // With the welcome screen off and no token, launching ends on FirstActivity.
        launch(null);
        next(FirstActivity.class);
    }
}
