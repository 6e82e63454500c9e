/*
 * Turns the view's RegisterParams into the form map for the email registration request and hands
 * it to RegisterModel.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    private RegisterView view;
    private RegisterModel model;
    private Activity activity;

    public RegisterPresenter(RegisterView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        model = new RegisterModel(view, activity);
    }

    /**
     * A null from getRegisterParams sends nothing; SetPwdActivity returns null when the password
     * is invalid. default_lang is added only when non-empty, while the other fields are put even
     * when null, and type is always "email".
     */
    public void postRegister() {
        RegisterParams registerParams = view.getRegisterParams();
        if (registerParams != null) {
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(registerParams.default_lang)) {
                map.put("default_lang", registerParams.default_lang);
            }
            map.put("first_name", registerParams.first_name);
            map.put("last_name", registerParams.last_name);
            map.put("email", registerParams.email);
            map.put("sex", registerParams.sex);
            map.put("birthday", registerParams.birthday);
            map.put("password", registerParams.password);
            map.put("time_zone", registerParams.time_zone);
            map.put("type", "email");//email=邮箱方式注册
            model.register(map);
        }
    }

}
