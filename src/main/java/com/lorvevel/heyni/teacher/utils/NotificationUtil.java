/*
 * Shows one notification per push message. On Android 8 and later it registers the push channel.
 * It builds a PendingIntent that reopens SplashActivity carrying the push data, then posts the
 * notification under the caller's id.
 */
package com.lorvevel.heyni.teacher.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.SplashActivity;
import com.lorvevel.heyni.teacher.entity.PushTypeData;

/**
 * 推送通知栏
 */
public class NotificationUtil {

    private static final String CHANNEL_ID = "push";

    /**
     * Posts a notification of the push content; a tap opens SplashActivity with the
     * "pushTypeData" extra.
     */
    public static void setNotification(Context context, String title, PushTypeData pushTypeData, int notifyId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel that already exists leaves a single channel, so repeating this on
            // every call adds none.
            manager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("pushTypeData", pushTypeData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23, and apps targeting Android 12 or later must give
            // a mutability flag.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // notifyId doubles as the request code, so notifications with different ids keep separate
        // intents. FLAG_UPDATE_CURRENT replaces the extras of an existing intent with the same id.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent, flags);

        // pushTypeData must not be null, since its content is read for the notification text.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(pushTypeData.getContent())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Posting with an id that is already shown replaces that notification.
        manager.notify(notifyId, builder.build());
    }
}
