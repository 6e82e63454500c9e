/*
 * An Android service that refuses binding by returning null from onBind, so it can only be
 * started.
 */
package com.lorvevel.heyni.teacher.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推的推送服务，由 PushManager.initialize 使用
 */
public class GTPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
