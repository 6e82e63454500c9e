/*
 * Carries an unread message count as a plain event object.
 */
package com.netease.nim.uikit.business.recent.holder;

/**
 * 未读数量事件
 */

public class UnreadCountEvent {
    public int count;

    public UnreadCountEvent(int count) {
        this.count = count;
    }
}
