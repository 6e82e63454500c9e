/*
 * Gathers and checks the login form input for LoginActivity, builds the request map and hands it
 * to LoginModel.
 */
package com.lorvevel.heyni.teacher.main.login;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class LoginPresenter extends BasePresenter<LoginView> {
    private LoginView view;
    private Activity activity;
    private LoginModel model;

    public LoginPresenter(LoginView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        model = new LoginModel(view, activity);
    }

    public void postLogin() {
        // Each getter shows its own message and returns null for bad input, so an empty result
        // ends the attempt with no request sent.
        String account = view.getAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String password = view.getPassword();
        if (TextUtils.isEmpty(password)) {
            return;
        }
        String language = view.getLanguage();

        // The request sends the device time zone ID, e.g. "Asia/Hong_Kong", and type is always
        // "email".
        TimeZone tz = TimeZone.getDefault();

        final String type = "email";
        Map<String, String> maps = new HashMap<>();
        maps.put("email", account);
        maps.put("password", password);
        maps.put("type", type);
        maps.put("default_lang", language);
        maps.put("local_time_zone", tz.getID());


        model.postLogin(maps);
    }
}
