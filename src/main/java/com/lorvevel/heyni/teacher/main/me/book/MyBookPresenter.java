/*
 * Passes MyBookActivity's requests to MyBookModel, which reports back to the same view.
 */
package com.lorvevel.heyni.teacher.main.me.book;

import android.app.Activity;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

public class MyBookPresenter extends BasePresenter<MyBookView> {
    private MyBookView view;
    private Activity activity;
    private MyBookModel model;

    public MyBookPresenter(MyBookView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        model = new MyBookModel(view, activity);
    }

    public void getMyBooks() {
        // The page is read at call time, so callers change it first, as onRefresh and
        // onLoadMoreRequested do.
        String page = view.getPage();
        model.getMyBooks(page);
    }
}
