/*
 * Sends the forgot-password requests through the shared HttpData client: getCode asks for a
 * verification code and submitCode sends the entered code. Each request gets a BaseObserver built
 * with the stored context, so an Activity context shows a loading dialog while the request runs.
 * Only a successful submit is reported back, through ForgotView.finishCodeData.
 */
package com.lorvevel.heyni.teacher.mvp.model;

import android.content.Context;

import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.mvp.view.ForgotView;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.Map;

public class ForgotModel {
    Context context;
    ForgotView forgotView;
    public ForgotModel(ForgotView forgotView, Context context) {
        this.forgotView = forgotView;
        this.context=context;
    }

    public void getCode(Map<String, String>maps) {
        HttpData.getInstance().getCode(maps,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {

            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }

        });
    }

    public void submitCode(Map<String, String>maps) {
        HttpData.getInstance().submitCode(maps,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                forgotView.finishCodeData(data);
            }

            // Keeps the base behaviour, which toasts the server's message for error codes.
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }

        });
    }
}
