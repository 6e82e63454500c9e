/*
 * The detail screen supplies the record id and receives the loaded data.
 */
package com.lorvevel.heyni.teacher.main.historydetail;

import com.lorvevel.heyni.teacher.mvp.view.BaseView;

public interface HistoryDetailView extends BaseView {
    void finishData(HistoryDetailData data);
    String getCallId();

}
