/*
 * Forwards OverdueBookActivity's requests to OverdueBookModel, which answers through the same view
 * object.
 */
package com.lorvevel.heyni.teacher.main.me.book;

import android.app.Activity;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

public class OverdueBookPresenter extends BasePresenter<OverdueBookView> {
    private OverdueBookView view;
    private Activity activity;
    private OverdueBookModel model;

    public OverdueBookPresenter(OverdueBookView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        model = new OverdueBookModel(view, activity);
    }

    public void getOverdueBooks() {
        // The page is read when the call is made, so onLoadMoreRequested has to increment it
        // before calling, as it does.
        String page = view.getPage();
        model.getOverdueBooks(page);
    }
}
