/*
 * Links EditUserInfoView to EditUserInfoModel. editUserInfo pulls the view's current params map at
 * call time and passes it to the model's name request, so the view must fill the map before
 * calling.
 */
package com.lorvevel.heyni.teacher.main.me.edit;

import android.app.Activity;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

import java.util.Map;

public class EditUserInfoPresenter extends BasePresenter<EditUserInfoView> {
    private Activity activity;
    private EditUserInfoModel model;
    private EditUserInfoView view;

    public EditUserInfoPresenter(EditUserInfoView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        model = new EditUserInfoModel(view, activity);
    }


    public void editUserInfo() {
        Map<String, String> params = view.getParamsMap();
        model.editUserName(params);
    }
}
