package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Stand-in for the NetEase IM SDK's NIMClient: hands out the services and takes the notification
 * settings. Only the sign-in service is served: a plain stand-in that accepts any non-empty account
 * and token (no IM server is reached) and remembers the signed-in account.
 */
public class NIMClient {

    private static final String TAG = "NIMClient";

    /** Failure code given when the account or the token is empty. */
    public static final int CODE_BAD_LOGIN_INFO = 302;

    private static final AuthService AUTH_SERVICE = new StandInAuthService();

    private static volatile String currentAccount;

    private NIMClient() {
    }

    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return clazz.cast(AUTH_SERVICE);
        }
        throw new IllegalArgumentException("The IM stand-in has no " + clazz.getName());
    }

    /** The stand-in posts no IM notifications, so their switch and config are not kept. */
    public static void toggleNotification(boolean on) {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }

    /** The account signed in through AuthService, or null when signed out. */
    public static String getCurrentAccount() {
        return currentAccount;
    }

    private static class StandInAuthService implements AuthService {

        @Override
        public AbortableFuture<LoginInfo> login(final LoginInfo info) {
            final LoginFuture future = new LoginFuture();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    RequestCallback<LoginInfo> callback = future.callback;
                    if (info != null && !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken())) {
                        currentAccount = info.getAccount();
                        Log.i(TAG, "login " + info.getAccount());
                        if (callback != null) {
                            callback.onSuccess(info);
                        }
                    } else {
                        Log.w(TAG, "login refused: empty account or token");
                        if (callback != null) {
                            callback.onFailed(CODE_BAD_LOGIN_INFO);
                        }
                    }
                }
            });
            return future;
        }

        @Override
        public void logout() {
            Log.i(TAG, "logout " + currentAccount);
            currentAccount = null;
        }
    }

    private static class LoginFuture implements AbortableFuture<LoginInfo> {

        volatile RequestCallback<LoginInfo> callback;

        @Override
        public void setCallback(RequestCallback<LoginInfo> callback) {
            this.callback = callback;
        }
    }
}
