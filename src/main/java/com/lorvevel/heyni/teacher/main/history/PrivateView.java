package com.lorvevel.heyni.teacher.main.history;

import com.lorvevel.heyni.teacher.mvp.view.BaseView;

/**
 * The view supplies the page number as a string and receives each response in finishData.
 */
public interface PrivateView extends BaseView {
    String getType();
    String getPage();
    void finishData(HistoryData data);

    /**
     * The request failed: stop the loading state and undo the page step.
     */
    void loadFail();
}
