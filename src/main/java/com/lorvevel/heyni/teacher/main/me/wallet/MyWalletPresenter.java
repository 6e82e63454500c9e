/*
 * Connects the wallet view to its model. Each getMyWallet call reads the current page from the
 * view and passes it to the model, which reports back to that same view.
 */
package com.lorvevel.heyni.teacher.main.me.wallet;

import android.app.Activity;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

public class MyWalletPresenter extends BasePresenter<MyWalletView> {

    private Activity activity;
    private MyWalletView view;
    private MyWalletModel model;

    public MyWalletPresenter(MyWalletView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        model = new MyWalletModel(view, activity);
    }

    public void getMyWallet() {
        String page = view.getPage();
        model.getMyWallet(page);
    }
}
