/*
 * Contract the edit screen implements: finishData receives a successful save, and getParamsMap
 * supplies the request body.
 */
package com.lorvevel.heyni.teacher.main.me.edit;

import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.mvp.view.BaseView;

import java.util.Map;

public interface EditUserInfoView extends BaseView {
    void finishData(IsOk data);
    Map<String, String> getParamsMap();
}
