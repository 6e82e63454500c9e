/*
 * Contract for the booking screen: the presenter reads the id and JSON through it, and the model
 * delivers both results through it.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.mvp.view.BaseView;

import java.util.List;

public interface OrderTeacherView extends BaseView {
    void finishData(List<DayData> data);

    String getTeacherId();

    String getJsonParams();

    void finishAddBooks(IsOk data);
}
