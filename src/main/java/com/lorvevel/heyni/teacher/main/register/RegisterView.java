/*
 * Callbacks RegisterPresenter uses to read the form from a screen and report the server's result.
 */
package com.lorvevel.heyni.teacher.main.register;

import com.lorvevel.heyni.teacher.mvp.view.BaseView;

public interface RegisterView extends BaseView {

    void finishData(RegisterData data);

    RegisterParams getRegisterParams();

    void showTips(String msg);
}
