/*
 * View contract for forgot-password: supplies phone and code input and receives the result.
 */
package com.lorvevel.heyni.teacher.mvp.view;

import com.lorvevel.heyni.teacher.entity.IsOk;

public interface ForgotView extends BaseView {

    String getPhonenum();
    void onStartGetCode();

    String getCode();

    void finishCodeData(IsOk data);
}
