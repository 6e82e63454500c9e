package com.lorvevel.heyni.teacher.main.me.note;

import com.lorvevel.heyni.teacher.mvp.view.BaseView;

import java.util.List;

public interface MyNoteView extends BaseView {
    /**
     * Called with one page of notes, which may be null.
     */
    void finishData(List<MyNoteData> dataList);

    /**
     * The current page number as a decimal string, for example "2".
     */
    String getPage();

    /**
     * Called when the request fails, so the view ends its loading indicators.
     */
    void loadFail();
}
