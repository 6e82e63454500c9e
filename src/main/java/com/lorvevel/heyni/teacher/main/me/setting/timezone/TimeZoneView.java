/*
 * Callbacks the model delivers results through, and getters the presenter reads request arguments
 * from.
 */
package com.lorvevel.heyni.teacher.main.me.setting.timezone;

import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.mvp.view.BaseView;

import java.util.List;

public interface TimeZoneView extends BaseView {

    void finishData(List<TimeZoneData> data);

    String getPage();

    void finishPutData(IsOk data);

    String getSelectTime();
}
