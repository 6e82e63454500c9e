/*
 * Two public static string keys, used wherever these two extras are put or read by name.
 */
package com.lorvevel.heyni.teacher.main.videocall.chatkit.constant;

public class AVChatExtras {

    /**
     * 对方账号
     */
    public static String EXTRA_ACCOUNT = "account";

    /**
     * 是否来自通知来源
     */
    public static String EXTRA_FROM_NOTIFICATION = "from_notification";
}
