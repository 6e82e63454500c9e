/*
 * Single shared instance holding an in-call flag and a launcher for the incoming-call screen,
 * created on the first getInstance call through the nested holder class. launchActivity waits 200
 * ms on a shared handler, then opens the call screen. If the main task is still launching at that
 * point, it schedules itself again instead.
 */
package com.lorvevel.heyni.teacher.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.lorvevel.heyni.teacher.avchat.activity.AVChatActivity;
import com.lorvevel.heyni.teacher.avchat.common.Handlers;

public class AVChatProfile {

    // log tag
    private final String TAG = "AVChatProfile";

    private boolean isAVChatting = false;

    public static AVChatProfile getInstance() {
        return InstanceHolder.instance;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean isAVChatting) {
        this.isAVChatting = isAVChatting;
    }
    public void launchActivity(final AVChatData data, final String displayName, final int source) {
        Runnable realLaunch = new Runnable() {
            @Override
            public void run() {
                // Each retry waits another 200 ms, and there is no limit on the number of
                // attempts.
                if (!AVChatKit.isMainTaskLaunching()) {
                    // 主任务未在启动中，直接启动AVChatActivity
                    AVChatActivity.incomingCall(AVChatKit.getContext(), data, displayName, source);
                } else {
                    // 主任务启动中，延时后重试
                    launchActivity(data, displayName, source);
                }
            }
        };

        Handlers.sharedHandler(AVChatKit.getContext()).postDelayed(realLaunch, 200);
    }

    /**
     * ****************************************************************** 单例辅助类
     ********************************************************************/

    private static class InstanceHolder {
        public final static AVChatProfile instance = new AVChatProfile();
    }
}
