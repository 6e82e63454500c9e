/*
 * Connects TimeZoneActivity to TimeZoneModel: each call reads its request argument from the view
 * and hands it to the model.
 */
package com.lorvevel.heyni.teacher.main.me.setting.timezone;

import android.app.Activity;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

public class TimeZonePresenter extends BasePresenter<TimeZoneView> {

    private Activity activity;
    private TimeZoneModel model;
    private TimeZoneView view;

    public TimeZonePresenter(TimeZoneView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        this.model = new TimeZoneModel(view, activity);
    }


    public void getTimeZoneList() {
        // Arguments are read when the call is made, so the view must have its values ready first.
        String page = view.getPage();
        model.getTimeZoneList(page);
    }

    public void putTimeZone() {
        String time = view.getSelectTime();
        model.putTimeZone(time);
    }
}
