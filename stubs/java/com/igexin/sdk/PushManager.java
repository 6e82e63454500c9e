package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.charset.Charset;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Getui push SDK's PushManager: no push server is reached. Registering the
 * app's GTIntentService hands it a client id (derived from the package name); a transmit message
 * given in an Intent (deliver) or as a payload (deliverPayload) is handed to a fresh instance of
 * that service on the calling thread, as onReceiveMessageData.
 */
public class PushManager {

    private static final String TAG = "PushManager";

    private static final PushManager INSTANCE = new PushManager();

    private final AtomicInteger messageCount = new AtomicInteger();
    private volatile Context context;
    private volatile Class<?> userServiceClass;
    private volatile Class<? extends GTIntentService> intentServiceClass;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userServiceClass) {
        this.context = context.getApplicationContext();
        this.userServiceClass = userServiceClass;
        Log.i(TAG, "initialize with " + userServiceClass);
    }

    /** Remembers the service and, on the main looper, hands it the client id. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        final Context appContext = context.getApplicationContext();
        this.context = appContext;
        this.intentServiceClass = serviceClass;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId(appContext));
                deliver(appContext, intent);
            }
        });
    }

    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        Log.d(TAG, "feedback taskid = " + taskid + ", messageid = " + messageid + ", actionid = " + actionid);
        return true;
    }

    /** Hands a transmit message with this payload (UTF-8 text, e.g. JSON) to the registered service. */
    public void deliverPayload(Context context, String payload) {
        int n = messageCount.incrementAndGet();
        Intent intent = new Intent();
        intent.putExtra(GTIntentService.EXTRA_PAYLOAD, payload.getBytes(Charset.forName("UTF-8")));
        intent.putExtra(GTIntentService.EXTRA_TASK_ID, "standin-task-" + n);
        intent.putExtra(GTIntentService.EXTRA_MESSAGE_ID, "standin-msg-" + n);
        intent.putExtra(GTIntentService.EXTRA_APP_ID, "standin");
        intent.putExtra(GTIntentService.EXTRA_PKG_NAME, context.getPackageName());
        intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId(context));
        deliver(context, intent);
    }

    /**
     * Runs the registered service's onHandleIntent with this Intent (extras as GTIntentService
     * names them) on the calling thread. Returns false when no service is registered.
     */
    public boolean deliver(Context context, Intent intent) {
        Class<? extends GTIntentService> serviceClass = intentServiceClass;
        if (serviceClass == null) {
            Log.w(TAG, "no GTIntentService registered, message dropped");
            return false;
        }
        GTIntentService service;
        try {
            service = serviceClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + serviceClass.getName(), e);
        }
        service.attachStandInContext(context.getApplicationContext());
        service.onHandleIntent(intent);
        return true;
    }

    private static String clientId(Context context) {
        String pkg = context.getPackageName();
        return UUID.nameUUIDFromBytes(("getui-standin:" + pkg).getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
    }
}
