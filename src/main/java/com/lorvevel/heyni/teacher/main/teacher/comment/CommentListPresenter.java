/*
 * Reads the current page from the view when a load is asked for and passes it to a model built
 * with the same view. Results therefore go from the model straight back to the view and never pass
 * through this presenter.
 */
package com.lorvevel.heyni.teacher.main.teacher.comment;

import android.app.Activity;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

public class CommentListPresenter extends BasePresenter<CommentListView> {
    private CommentListView view;
    private Activity activity;
    private CommentListModel model;

    public CommentListPresenter(CommentListView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        model = new CommentListModel(view, activity);
    }


    public void getCommentList() {
        // The page is read at call time, so onRefresh has to reset the activity's page before it
        // calls this.
        String page = view.getPage();
        model.getCommentList(page);
    }
}
