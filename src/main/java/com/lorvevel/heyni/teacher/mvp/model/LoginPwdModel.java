/*
 * Posts a password login through HttpData and hands the returned LoginEntity to the view's
 * finishData. onFailure is not overridden, so failures get BaseObserver's default toast handling.
 */
package com.lorvevel.heyni.teacher.mvp.model;

import android.content.Context;

import com.lorvevel.heyni.teacher.entity.LoginEntity;
import com.lorvevel.heyni.teacher.mvp.view.LoginPwdView;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.Map;

public class LoginPwdModel {
    LoginPwdView loginView;
    private Context context;
    public LoginPwdModel(LoginPwdView loginView, Context context) {
        this.loginView = loginView;
        this.context=context;
    }

    public void postPwdLogin(Map<String, String>maps){
        // Built with the stored context, so an Activity context gets a loading dialog until the
        // reply.
        HttpData.getInstance().postLoginPwd(maps, new BaseObserver<LoginEntity>(context) {
            @Override
            public void onSuccess(LoginEntity data) {
                loginView.finishData(data);
            }
        });
    }

}
