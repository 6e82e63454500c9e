/*
 * Sends the withdrawal parameters through the shared HttpData instance and passes a successful
 * result to the view's finishData. No error callback is overridden here.
 */
package com.lorvevel.heyni.teacher.main.me.withdraw.confirm;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.Map;

public class WithdrawConfirmModel {

    WithdrawConfirmView withdrawConfirmView;
    private Context context;

    public WithdrawConfirmModel(WithdrawConfirmView withdrawConfirmView, Context context){
        this.withdrawConfirmView = withdrawConfirmView;
        this.context = context;
    }
    public void applyWithdraw(Map<String, String> params) {
        // The observer is built with the activity that the presenter passes in as context.
        HttpData.getInstance().applyWithdraw(params, new BaseObserver<WithdrawConfirmData>(context) {
            @Override
            public void onSuccess(WithdrawConfirmData withdrawConfirmData) {
                withdrawConfirmView.finishData(withdrawConfirmData);
            }
        });
    }
}
