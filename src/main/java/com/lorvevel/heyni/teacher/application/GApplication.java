/*
 * Process-wide holder reached through the static getInstance, which is set in onCreate. It stores
 * the logged-in user data, a list of activities added through addActivity, and a once-per-process
 * flag for the ad popup. It also hands out the shared preferences and database helpers built from
 * this application context.
 */
package com.lorvevel.heyni.teacher.application;

import android.app.Activity;
import android.app.Application;

import com.lorvevel.heyni.teacher.data.DataBaseHelper;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.entity.LoginEntity;
import com.lorvevel.heyni.teacher.entity.UserBean;
import com.lorvevel.heyni.teacher.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局Application：保存登录用户、打开的Activity列表
 */
public class GApplication extends Application {

    /**
     * Null until onCreate runs, so any earlier getInstance call gets null.
     */
    private static GApplication instance;

    private UserInfo userInfo;//用户信息（get/info返回）
    private UserBean userBean;//当前登录的老师
    private LoginEntity loginEntity;

    /**
     * Holds strong references to activities until finishActivity removes them.
     */
    private List<Activity> activityList = new ArrayList<>();

    /**
     * 广告弹窗每个进程只显示一次
     */
    private boolean showAd = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static GApplication getInstance() {
        return instance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public void setLoginEntity(LoginEntity loginEntity) {
        this.loginEntity = loginEntity;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 从列表移除并关闭
     */
    public void finishActivity(Activity activity) {
        // remove does nothing for an activity not in the list, and finish is skipped when the
        // activity is already finishing, so a second call is harmless.
        activityList.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public SharedPreferencesUtil getSharedPreferencesUtil() {
        return SharedPreferencesUtil.getInstance(this);
    }

    public DataBaseHelper getDbHelper() {
        return DataBaseHelper.getHelper(this);
    }

    public boolean isShowAd() {
        return showAd;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }
}
