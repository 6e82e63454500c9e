package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK's AbortableFuture: what a request returns; the caller hands it
 * the callback that gets the answer.
 */
public interface AbortableFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
