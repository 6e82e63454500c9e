/*
 * Passes list requests from a ScheduleView to a ScheduleModel that it creates. The view and
 * activity given to the constructor go to the model, so results return straight to that view
 * without passing back through the presenter.
 */
package com.lorvevel.heyni.teacher.main.schedule;

import android.app.Activity;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

public class SchedulePresenter extends BasePresenter<ScheduleView>{

    private Activity activity;
    private ScheduleView view;
    private ScheduleModel model;

    public SchedulePresenter(ScheduleView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        // The model is built with the same view, so its success and failure callbacks reach the
        // screen directly.
        model = new ScheduleModel(view, activity);
    }

    public void getAvailabilityList() {
        // The page is read from the view on every call, so the view must report its current value
        // at request time.
        String page = view.getPage();
        model.getAvailabilityList(page);
    }

    public void getReservableList() {
        String page = view.getPage();
        model.getReservableList(page);
    }
}
