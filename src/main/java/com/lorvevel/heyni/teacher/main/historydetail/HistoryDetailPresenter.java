/*
 * Reads the record id from the view and asks the model to load it only when the id is non-empty. A
 * null or empty id sends no request, and the view gets no callback.
 */
package com.lorvevel.heyni.teacher.main.historydetail;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

public class HistoryDetailPresenter extends BasePresenter<HistoryDetailView> {

    private Activity activity;
    private HistoryDetailView view;
    private HistoryDetailModel model;


    public HistoryDetailPresenter(HistoryDetailView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        model = new HistoryDetailModel(view, activity);
    }

    public void getHistoryDetail() {
        String id = view.getCallId();
        if (!TextUtils.isEmpty(id)) {
            model.getHistoryDetail(id);
        }
    }
}
