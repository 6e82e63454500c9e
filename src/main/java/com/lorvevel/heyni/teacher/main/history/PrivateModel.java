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
     * page is sent as a string. On success the response goes to the view's finishData; on failure
     * the base observer shows the message and the view's loadFail runs.
     */
    public void getCallHistory(String page){
        HttpData.getInstance().getCallHistory(page, new BaseObserver<HistoryData>(context) {
            @Override
            public void onSuccess(HistoryData data) {
                privateView.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                privateView.loadFail();
            }
        });
    }

}
