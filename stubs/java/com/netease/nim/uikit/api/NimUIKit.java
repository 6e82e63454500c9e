package com.netease.nim.uikit.api;

import android.content.Context;
import android.util.Log;

import com.netease.nim.uikit.business.recent.RecentContactsFragment;

/**
 * Stand-in for the NetEase IM UIKit's NimUIKit: told who signed in, and asked to open a
 * one-to-one chat. The stand-in has no chat screen (a screen would need a manifest entry), so a
 * chat request is recorded in a static field, logged, and its account becomes a recent contact.
 */
public class NimUIKit {

    private static final String TAG = "NimUIKit";

    private static volatile String account;
    private static volatile String lastP2PSession;

    private NimUIKit() {
    }

    public static void loginSuccess(String account) {
        NimUIKit.account = account;
    }

    /** The account given to loginSuccess. */
    public static String getAccount() {
        return account;
    }

    public static void startP2PSession(Context context, String account) {
        lastP2PSession = account;
        if (!RecentContactsFragment.getConversations().contains(account)) {
            RecentContactsFragment.getConversations().add(account);
        }
        Log.i(TAG, "startP2PSession with " + account);
    }

    /** The account of the last one-to-one chat asked for, or null. */
    public static String getLastP2PSession() {
        return lastP2PSession;
    }
}
