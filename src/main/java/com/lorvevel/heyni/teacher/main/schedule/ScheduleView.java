package com.lorvevel.heyni.teacher.main.schedule;

import com.lorvevel.heyni.teacher.mvp.view.BaseView;

import java.util.List;

public interface ScheduleView extends BaseView{
    void finishData(ScheduleAvailableData data);

    String getType();

    /**
     * The current page number as a decimal string, starting at 1.
     */
    String getPage();

    /**
     * Receives one page of reservable entries.
     */
    void finishReservableData(List<ScheduleReservableData> data);

    /**
     * A list request failed: stop the loading state and undo the page step.
     */
    void loadFail();
}
