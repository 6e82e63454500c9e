package com.lorvevel.heyni.teacher.main.teacher.comment;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

/**
 * Runs the request and hands its result, or its failure, to the view.
 */
public class CommentListModel {

    CommentListView commentListView;

    private Context context;

    public CommentListModel(CommentListView commentListView, Context context) {
        this.commentListView = commentListView;
        this.context = context;
    }

    /**
     * page arrives as text, e.g. "1", and is passed on unchanged.
     */
    public void getCommentList(String page) {
        HttpData.getInstance().getCommentList(page, new BaseObserver<CommentListData>(context) {
            @Override
            public void onSuccess(CommentListData data) {
                commentListView.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                // BaseObserver's default handling, then the view is told so its spinners stop.
                super.onFailure(code, message);
                commentListView.loadFail();
            }
        });
    }
}
