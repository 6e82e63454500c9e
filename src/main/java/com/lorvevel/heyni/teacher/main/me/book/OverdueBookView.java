package com.lorvevel.heyni.teacher.main.me.book;

import com.lorvevel.heyni.teacher.mvp.view.BaseView;

import java.util.List;

public interface OverdueBookView extends BaseView {

    /**
     * Receives one page of expired bookings. Null leaves the shown list unchanged.
     */
    void finishData(List<MyBookData.BookBean> data);

    /**
     * Current page number as a string for the request.
     */
    String getPage();

    /**
     * Called when the request fails, so the view ends its loading indicators.
     */
    void loadFail();
}
