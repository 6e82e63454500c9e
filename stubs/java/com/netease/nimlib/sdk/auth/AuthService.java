package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

/**
 * Stand-in for the NetEase IM SDK's AuthService: sign in and sign out of the IM account.
 * Served by NIMClient.getService(AuthService.class).
 */
public interface AuthService {

    /** Answers on the main looper: success for a non-empty account and token, else failure. */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
