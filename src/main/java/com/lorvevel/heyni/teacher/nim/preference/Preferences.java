/*
 * Writes the account and the token into the private preferences file named Demo through one shared
 * helper.
 */
package com.lorvevel.heyni.teacher.nim.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvevel.heyni.teacher.application.GApplication;

/**
 * 保存云信登录的账号和 token
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    private static void saveString(String key, String value) {
        // apply() writes to disk asynchronously, and a null value removes the key instead of
        // storing it.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return GApplication.getInstance().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
