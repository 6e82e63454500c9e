/*
 * Callbacks the confirm presenter uses to read inputs, and the model uses to deliver the result.
 */
package com.lorvevel.heyni.teacher.main.me.withdraw.confirm;

import com.lorvevel.heyni.teacher.mvp.view.BaseView;

public interface WithdrawConfirmView extends BaseView {
    void finishData(WithdrawConfirmData data);

    String getWithdrawType();

    String getPassword();

    double getAmount();
}
