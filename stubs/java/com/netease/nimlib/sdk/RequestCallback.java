package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK's RequestCallback: the answer to an asynchronous request.
 */
public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
