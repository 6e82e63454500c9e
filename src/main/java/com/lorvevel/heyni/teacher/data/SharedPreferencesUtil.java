/*
 * Stores tokens, device and screen data, user JSON strings, language and one-time flags in a
 * private preference file named GolfSharedPreferences. getInstance keeps one object built from the
 * first context passed in. Every setter writes through the single editor opened in the constructor
 * and calls commit, and getters return fixed defaults for keys never written.
 */
package com.lorvevel.heyni.teacher.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * @comment SharedPreferences工具
 */

public class SharedPreferencesUtil {
    private static final String USER_INFO = "user_info";
    private static final String CLIENT_ID = "client_id";

    private static final String ACCESS_TOKEN = "access_token";
    private static final String REF_ACCESS_TOKEN = "ref_access_token";
    private static final String SCREEN_WIDTH = "screen_width";
    private static final String SCREEN_HEIGHT = "screen_height";
    private static final String UPD_PIC = "upd_pic";
    private static final String DEVICE_ID = "DEVICE_ID";
    private static final String USER_BEAN = "USER_BEAN";
    private static final String USER_LANGUAGE = "USER_LANGUAGE";
    private static final String IS_WELCOME = "is_welcome";
    private static final String IS_FIRST_VIDEO = "IS_FIRST_VIDEO";

    /** user sharePreference */
    private SharedPreferences mPref;
    /** user editor*/
    private SharedPreferences.Editor mEditor;
    /**
     * Lazily created by getInstance; the constructor is public too, so other instances can exist,
     * all backed by the same file.
     */
    private static SharedPreferencesUtil mSharedPreferencesUtil;
    public SharedPreferencesUtil(Context ctx){
        mPref = ctx.getSharedPreferences("GolfSharedPreferences", Context.MODE_PRIVATE);
        // One editor is reused for all writes; each setter commits right after its put, so no
        // change waits for a later call.
        mEditor = mPref.edit();
    }
    public static SharedPreferencesUtil getInstance(Context ctx){
        if(mSharedPreferencesUtil==null){
            mSharedPreferencesUtil = new SharedPreferencesUtil(ctx);
        }
        return mSharedPreferencesUtil;
    }
    /**
     * Get last create Token
     *
     *
     */
    public String getAccessToken() {
        // null means no token has been saved, whereas the refresh token getter defaults to an
        // empty string.
        return mPref.getString(ACCESS_TOKEN, null);
    }

    /**
     * Save Token from server
     *
     *
     */
    public void setAccessToken(String accesstoken) {
        mEditor.putString(ACCESS_TOKEN, accesstoken);
        // commit blocks the calling thread until the write reaches disk, and its boolean result is
        // not checked.
        mEditor.commit();
    }

    /**
     * Get last create RefToken
     *
     *
     */
    public String getRefAccessToken() {
        return mPref.getString(REF_ACCESS_TOKEN, "");
    }

    /**
     * Save RefToken from server
     *
     *
     */
    public void setRefAccessToken(String accesstoken) {
        mEditor.putString(REF_ACCESS_TOKEN, accesstoken);
        mEditor.commit();
    }

    /**
     * Save current phone width
     *
     */
    public void setScreenWidth(int screenWidth) {
        mEditor.putInt(SCREEN_WIDTH, screenWidth);
        mEditor.commit();
    }

    /**
     * get current phone width
     *
     */
    public int getScreenWidth() {
        // Returns 0 until setScreenWidth has been called; the height getter behaves the same way.
        return mPref.getInt(SCREEN_WIDTH, 0);
    }

    /**
     * Save current phone height
     *
     */
    public void setScreenHeight(int screenWidth) {
        mEditor.putInt(SCREEN_HEIGHT, screenWidth);
        mEditor.commit();
    }

    /**
     * get current phone height
     *
     */
    public int getScreenHeight() {
        return mPref.getInt(SCREEN_HEIGHT, 0);
    }

    public String getClientId() {
        // Like the access token, a missing client id or user info reads as null, while the other
        // text getters default to an empty string.
        return mPref.getString(CLIENT_ID, null);
    }
    public void setClientId(String clientId) {
        mEditor.putString(CLIENT_ID, clientId);
        mEditor.commit();
    }
    public String getGsonUserInfo() {
        return mPref.getString(USER_INFO, null);
    }
    public void setGsonUserInfo(String clientId) {
        mEditor.putString(USER_INFO, clientId);
        mEditor.commit();
    }

    public String getUpdPic() {
        return mPref.getString(UPD_PIC, "");
    }

    public void setUpdPic(String updPic) {
        mEditor.putString(UPD_PIC, updPic);
        mEditor.commit();
    }

    public String getDeviceId() {
        return mPref.getString(DEVICE_ID, "");
    }

    public void setDeviceId(String deviceId) {
        mEditor.putString(DEVICE_ID, deviceId);
        mEditor.commit();
    }
    public boolean getIsPush() {
        // isPush and isFirst use literal keys instead of the constants above, so getter and setter
        // must keep the same literal.
        return mPref.getBoolean("isPush",false);
    }

    public void setIsPush(boolean isPush) {
        mEditor.putBoolean("isPush", isPush);
        mEditor.commit();
    }

    public boolean getIsFirst() {
        // Reads true on a fresh install; setIsFirst can only write false, and no method here
        // writes true.
        return mPref.getBoolean("isFirst",true);
    }

    public void setIsFirst() {
        mEditor.putBoolean("isFirst", false);
        mEditor.commit();
    }

    public String getUserBean() {
        return mPref.getString(USER_BEAN, "");
    }
    public void setUserBean(String userBean) {
        mEditor.putString(USER_BEAN, userBean);
        mEditor.commit();
    }
    public String getUserLanguage() {
        // Defaults to the language code of Locale.ENGLISH, which is "en", when no language has
        // been saved.
        return mPref.getString(USER_LANGUAGE, Locale.ENGLISH.getLanguage());
    }
    public void setUserLanguage(String language) {
        mEditor.putString(USER_LANGUAGE, language);
        mEditor.commit();
    }

    public boolean getShowWelcome() {
        // Defaults to true; unlike setIsFirst, setShowWelcome takes the value, so it can be
        // switched back.
        return mPref.getBoolean(IS_WELCOME, true);
    }

    public void setShowWelcome(boolean isWelcome) {
        mEditor.putBoolean(IS_WELCOME, isWelcome);
        mEditor.commit();
    }

    public boolean getIsFirstVideo() {
        // True until setIsFirstVideo records false.
        return mPref.getBoolean(IS_FIRST_VIDEO, true);
    }

    public void setIsFirstVideo() {
        mEditor.putBoolean(IS_FIRST_VIDEO, false);
        mEditor.commit();
    }
}
