/*
 * Reads the current page from the view and passes it to the model. The model sends the request and
 * reports back to the same view through finishData or loadFail.
 */
package com.lorvevel.heyni.teacher.main.history;

import android.app.Activity;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

public class PrivatePresenter extends BasePresenter<PrivateView> {

    private Activity activity;
    private PrivateView view;
    private PrivateModel model;


    public PrivatePresenter(PrivateView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        model = new PrivateModel(view, activity);
    }

    public void getCallHistory() {
        String page = view.getPage();
        model.getCallHistory(page);
    }
}
