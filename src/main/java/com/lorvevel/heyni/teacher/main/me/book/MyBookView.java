package com.lorvevel.heyni.teacher.main.me.book;

import com.lorvevel.heyni.teacher.mvp.view.BaseView;

public interface MyBookView extends BaseView {

    /**
     * Receives the decoded response, and the view ends its loading indicators here.
     */
    void finishData(MyBookData data);

    /**
     * Current page number as a string for the request.
     */
    String getPage();

    /**
     * Called when the request fails, so the view ends its loading indicators.
     */
    void loadFail();
}
