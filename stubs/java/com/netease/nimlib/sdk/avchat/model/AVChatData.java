package com.netease.nimlib.sdk.avchat.model;

/**
 * Stand-in for the NetEase IM SDK's AVChatData: the description of an incoming audio/video call
 * (who calls, the call id, audio or video, extra text). A plain holder; the stand-in places no
 * calls, so whoever simulates a call builds one.
 */
public class AVChatData {

    private final String account;
    private final long chatId;
    private final int chatType;
    private final String extra;

    public AVChatData(String account, long chatId, int chatType, String extra) {
        this.account = account;
        this.chatId = chatId;
        this.chatType = chatType;
        this.extra = extra;
    }

    /** IM account of the caller. */
    public String getAccount() {
        return account;
    }

    public long getChatId() {
        return chatId;
    }

    public int getChatType() {
        return chatType;
    }

    public String getExtra() {
        return extra;
    }
}
