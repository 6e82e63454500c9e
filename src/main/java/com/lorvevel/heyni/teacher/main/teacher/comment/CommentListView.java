/*
 * Contract the comment list screen implements: the presenter reads getPage from it, and the model
 * reports back through finishData or loadFail.
 */
package com.lorvevel.heyni.teacher.main.teacher.comment;

import com.lorvevel.heyni.teacher.mvp.view.BaseView;

public interface CommentListView extends BaseView {

    void finishData(CommentListData data);

    String getPage();

    String getTeacherId();

    /**
     * The list request failed.
     */
    void loadFail();
}
