/*
 * Presenter that builds a WithdrawBeginModel from the view and activity it receives, then hands
 * each getWithdrawBegin call straight to that model, which reports back to the view.
 */
package com.lorvevel.heyni.teacher.main.me.withdraw;

import android.app.Activity;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

public class WithdrawBeginPresenter extends BasePresenter<WithdrawBeginView> {
    private WithdrawBeginView view;
    private Activity activity;
    private WithdrawBeginModel model;

    public WithdrawBeginPresenter(WithdrawBeginView view, Activity activity){
        this.view = view;
        this.activity = activity;
        model = new WithdrawBeginModel(view, activity);
    }

    public void getWithdrawBegin() {
        model.getWithdrawBegin();
    }
}
