/*
 * Posts the login request map through HttpData and passes a successful LoginData reply to the
 * view's finishLogin.
 */
package com.lorvevel.heyni.teacher.main.login;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.Map;

public class LoginModel {
    LoginView loginView;
    private Context context;

    public LoginModel(LoginView loginView, Context context) {
        this.loginView = loginView;
        this.context = context;

    }

    public void postLogin(Map<String, String> maps) {
        // finishLogin is called only from onSuccess here, so a failed request never reaches the
        // view through this class.
        HttpData.getInstance().postLogin(maps, new BaseObserver<LoginData>(context) {
            @Override
            public void onSuccess(LoginData loginData) {
                loginView.finishLogin(loginData);
            }
        });
    }

}
