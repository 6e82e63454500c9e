/*
 * Static state read by the call code: a flag saying whether the main screen is being launched, and
 * the application context taken from GApplication.
 */
package com.lorvevel.heyni.teacher.avchat;

import android.content.Context;

import com.lorvevel.heyni.teacher.application.GApplication;

/**
 * 音视频通话入口: the state AVChatProfile reads, backed by the application context.
 */
public class AVChatKit {

    // 主界面是否正在启动
    private static boolean mainTaskLaunching;

    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        AVChatKit.mainTaskLaunching = mainTaskLaunching;
    }

    public static Context getContext() {
        // Null if GApplication.onCreate has not run yet.
        return GApplication.getInstance();
    }
}
