/*
 * Sends the detail request for one record id and hands a successful response to the view's
 * finishData. A failure goes only to the base observer's onFailure handling.
 */
package com.lorvevel.heyni.teacher.main.historydetail;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

public class HistoryDetailModel {

    HistoryDetailView view;
    private Context context;

    public HistoryDetailModel(HistoryDetailView historyDetailView, Context context) {
        view = historyDetailView;
        this.context = context;
    }

    public void getHistoryDetail(String oid){
        HttpData.getInstance().getHistoryDetail(oid, new BaseObserver<HistoryDetailData>(context) {
            @Override
            public void onSuccess(HistoryDetailData data) {
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

}
