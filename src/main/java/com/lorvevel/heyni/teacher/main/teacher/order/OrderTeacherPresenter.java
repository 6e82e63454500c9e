/*
 * Links OrderTeacherActivity and OrderTeacherModel: it reads the teacher id or booking JSON from
 * the view and passes it to the model, which calls the view back.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderTeacherPresenter extends BasePresenter<OrderTeacherView> {

    private OrderTeacherView view;
    private OrderTeacherModel model;
    private Activity activity;

    public OrderTeacherPresenter(OrderTeacherView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        model = new OrderTeacherModel(view, activity);
    }

    public void getTeachersFreeTime() {
        String teacherId = view.getTeacherId();
        model.getTeachersFreeTime(teacherId);
    }

    public void postReady() {
        String jsonStr = view.getJsonParams();
        // Empty JSON means no slot was checked, so the view shows a toast and no request is sent.
        if (TextUtils.isEmpty(jsonStr)) {
            view.showToast("暂未选择课程");
        } else {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
            model.addBooks(body);
        }

    }
}
