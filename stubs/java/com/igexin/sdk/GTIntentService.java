package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.Charset;

/**
 * Stand-in for the Getui push SDK's GTIntentService: the app's subclass gets the push callbacks.
 * An Intent with EXTRA_PAYLOAD (byte[] or String) is handed to onReceiveMessageData as a
 * GTTransmitMessage; one with only EXTRA_CLIENT_ID to onReceiveClientId. PushManager hands such
 * Intents to the registered subclass; started as a service it does the same.
 */
public abstract class GTIntentService extends IntentService {

    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_TASK_ID = "taskid";
    public static final String EXTRA_MESSAGE_ID = "messageid";
    public static final String EXTRA_APP_ID = "appid";
    public static final String EXTRA_PKG_NAME = "pkgname";
    public static final String EXTRA_CLIENT_ID = "clientid";

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras.containsKey(EXTRA_PAYLOAD)) {
            Object value = extras.get(EXTRA_PAYLOAD);
            byte[] payload = value instanceof String ? ((String) value).getBytes(Charset.forName("UTF-8")) : (byte[]) value;
            GTTransmitMessage message = new GTTransmitMessage(extras.getString(EXTRA_APP_ID),
                    extras.getString(EXTRA_TASK_ID), extras.getString(EXTRA_MESSAGE_ID), payload,
                    extras.getString(EXTRA_PKG_NAME), extras.getString(EXTRA_CLIENT_ID));
            onReceiveMessageData(this, message);
        } else if (extras.containsKey(EXTRA_CLIENT_ID)) {
            onReceiveClientId(this, extras.getString(EXTRA_CLIENT_ID));
        }
    }

    /** Lets PushManager run an instance it made itself, on the given context. */
    void attachStandInContext(Context base) {
        attachBaseContext(base);
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
