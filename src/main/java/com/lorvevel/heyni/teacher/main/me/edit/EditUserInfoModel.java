/*
 * Sends name edits to the server through HttpData.editUserName and reports success back through
 * the view's finishData. The presenter builds it with the same view, and with its Activity as the
 * context for BaseObserver. On failure, onFailure only defers to BaseObserver's default handling.
 */
package com.lorvevel.heyni.teacher.main.me.edit;

import android.content.Context;

import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.Map;

public class EditUserInfoModel{
    private Context context;
    EditUserInfoView editUserInfoView;

    public EditUserInfoModel(EditUserInfoView editUserInfoView, Context context) {
        this.editUserInfoView = editUserInfoView;
        this.context = context;
    }

    public void editUserName(Map<String, String> params) {
        // 修改姓名
        HttpData.getInstance().editUserName(params, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                editUserInfoView.finishData(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Delegates entirely to BaseObserver, so failure handling is whatever the base
                // class does.
                super.onFailure(code, msg);
            }
        });
    }
}
