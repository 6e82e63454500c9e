/*
 * Builds the password-login request from the view's mobile and password, plus a device id and the
 * fixed os tag android, and passes it to LoginPwdModel. setLoginData stores a returned LoginEntity
 * on the application object and saves its token in shared preferences as the access token.
 */
package com.lorvevel.heyni.teacher.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.entity.LoginEntity;
import com.lorvevel.heyni.teacher.mvp.model.LoginPwdModel;
import com.lorvevel.heyni.teacher.mvp.view.LoginPwdView;
import com.lorvevel.heyni.teacher.utils.GUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginPwdPresenter extends BasePresenter<LoginPwdView> {
    LoginPwdModel loginModel;
    LoginPwdView loginView;
    Activity activity;
    public LoginPwdPresenter(Activity activity, LoginPwdView loginView) {
        this.loginView=loginView;
        this.activity = activity;
        loginModel = new LoginPwdModel(loginView, activity);
    }

    public void postLogin() {
        String pwd = loginView.getPwd();
        Map<String, String>maps = new HashMap<>();
        maps.put("mobile", loginView.getMobile());
        maps.put("password", pwd);
        // A device id already saved in preferences is used first. Only when it is null or empty
        // does GUtil supply one, and that value is not saved back here.
        String device_id = SharedPreferencesUtil.getInstance(context).getDeviceId();
        if (TextUtils.isEmpty(device_id))
            device_id = GUtil.getDeviceId(context);
        maps.put("device_id", device_id);
        maps.put("device_os", "android");


        loginModel.postPwdLogin(maps);
    }


    public void setLoginData(LoginEntity data) {
        GApplication.getInstance().setLoginEntity(data);
        SharedPreferencesUtil.getInstance(context).setAccessToken(data.token);
    }
}
