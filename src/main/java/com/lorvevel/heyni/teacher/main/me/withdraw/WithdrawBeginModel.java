/*
 * Fetches the withdraw start data each time it is called and passes a successful result to the
 * view's finishData. On failure, only the base observer's handling runs.
 */
package com.lorvevel.heyni.teacher.main.me.withdraw;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

public class WithdrawBeginModel {

    private Context context;
    WithdrawBeginView withdrawBeginView;

    public WithdrawBeginModel(WithdrawBeginView withdrawBeginView, Context context) {
        this.withdrawBeginView = withdrawBeginView;
        this.context = context;
    }

    public void getWithdrawBegin() {
        HttpData.getInstance().getWithdrawBegin(new BaseObserver<WithdrawBeginData>(context) {
            @Override
            public void onSuccess(WithdrawBeginData data) {
                withdrawBeginView.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                // Nothing is passed to the view here, so the screen keeps the data it already
                // shows.
                super.onFailure(code, message);

            }
        });
    }
}
