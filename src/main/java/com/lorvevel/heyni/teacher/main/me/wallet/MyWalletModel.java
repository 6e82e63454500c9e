package com.lorvevel.heyni.teacher.main.me.wallet;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

public class MyWalletModel {

    private Context context;
    MyWalletView myWalletView;

    public MyWalletModel(MyWalletView myWalletView, Context context) {
        this.myWalletView = myWalletView;
        this.context = context;
    }

    /**
     * Fetches one page and passes the result to the view. On failure the base observer's handling
     * runs, then loadFail resets the spinners.
     */
    public void getMyWallet(String page) {
        HttpData.getInstance().getMyWallet(page, new BaseObserver<MyWalletData>(context) {
            @Override
            public void onSuccess(MyWalletData data) {
                myWalletView.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                myWalletView.loadFail();
            }
        });
    }
}
