/*
 * Callback through which the withdrawal start data reaches the screen.
 */
package com.lorvevel.heyni.teacher.main.me.withdraw;

import com.lorvevel.heyni.teacher.mvp.view.BaseView;

public interface WithdrawBeginView extends BaseView {

    void finishData(WithdrawBeginData withdrawBeginData);

}
