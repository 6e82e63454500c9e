package com.lorvevel.heyni.teacher.main.history;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

public class PrivateModel {

    PrivateView privateView;
    private Context context;


    public PrivateModel(PrivateView privateView, Context context) {
        this.privateView = privateView;
        this.context = context;
    }

    /**
     * page is sent as a string. On success the response goes to the view's finishData. On failure
     * only the base observer handles it, so finishData is not called.
     */
    public void getCallHistory(String page){
        HttpData.getInstance().getCallHistory(page, new BaseObserver<HistoryData>(context) {
            @Override
            public void onSuccess(HistoryData dataList) {
                privateView.finishData(dataList);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

}
