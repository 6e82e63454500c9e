/*
 * Checks the view's method code, password and amount in that order. Only when all three pass does
 * it build the request map and hand it to the model.
 */
package com.lorvevel.heyni.teacher.main.me.withdraw.confirm;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class WithdrawConfirmPresenter extends BasePresenter<WithdrawConfirmView> {
    private WithdrawConfirmView view;
    private Activity activity;
    private WithdrawConfirmModel model;

    public WithdrawConfirmPresenter(WithdrawConfirmView view, Activity activity){
        this.view = view;
        this.activity = activity;
        model = new WithdrawConfirmModel(view, activity);
    }

    public void applyWithdraw() {
        String type = view.getWithdrawType();
        if (!TextUtils.isEmpty(type)) {
            String password = view.getPassword();
            if (!TextUtils.isEmpty(password)) {
                double amount = view.getAmount();
                // A zero or negative amount stops the request with no message, as an empty type or
                // password does above.
                if (!(amount <= 0)) {
                    Map<String, String> params = new HashMap<>();
                    params.put("withdraw_type", type);
                    params.put("password", password);
                    // String.valueOf gives Java's double text; for example, 12.5 becomes "12.5"
                    // and 100 becomes "100.0".
                    params.put("amount", String.valueOf(amount));
                    model.applyWithdraw(params);
                }
            }
        }
    }
}
