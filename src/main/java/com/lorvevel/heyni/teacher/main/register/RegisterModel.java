/*
 * Sends the registration form to the server and hands the parsed RegisterData back to the view.
 * Only the success callback is overridden here.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.Map;

public class RegisterModel {

    RegisterView registerView;
    private Context context;

    public RegisterModel(RegisterView registerView, Context context) {
        this.registerView = registerView;
        this.context = context;
    }

    public void register(Map<String, String> map) {
        // The context goes to BaseObserver, and onSuccess passes the data straight to the view
        // without checking it.
        HttpData.getInstance().register(map, new BaseObserver<RegisterData>(context) {
            @Override
            public void onSuccess(RegisterData data) {
                registerView.finishData(data);
            }
        });
    }
}
