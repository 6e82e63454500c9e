/*
 * Lazily creates one Handler on the main looper and returns that same Handler to every caller.
 */
package com.lorvevel.heyni.teacher.avchat.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 共享的主线程 Handler
 */
public final class Handlers {

    private static Handler sharedHandler;

    /**
     * synchronized ensures that concurrent first calls still create only one Handler.
     */
    public static synchronized Handler sharedHandler(Context context) {
        if (sharedHandler == null) {
            sharedHandler = new Handler(Looper.getMainLooper());
        }
        return sharedHandler;
    }
}
