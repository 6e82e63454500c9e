/*
 * Runs the booking screen's two network calls through HttpData and returns their successes to the
 * view: the free-time list goes to finishData and the booking result goes to finishAddBooks.
 * Failures go to BaseObserver's own handling, so the view gets no callback on error.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import android.content.Context;

import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.List;

import okhttp3.RequestBody;

public class OrderTeacherModel {

    OrderTeacherView view;
    private Context context;

    public OrderTeacherModel(OrderTeacherView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getTeachersFreeTime(String teacherId) {
        HttpData.getInstance().getTeachersFreeTime(teacherId, new BaseObserver<List<DayData>>(context){
            @Override
            public void onSuccess(List<DayData> data) {
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    /**
     * The body comes from OrderTeacherPresenter.postReady, built from the activity's JSON.
     */
    public void addBooks(RequestBody requestBody) {
        HttpData.getInstance().addBooks(requestBody, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishAddBooks(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }
}
