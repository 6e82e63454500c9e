/*
 * Sends the order-confirmation request through HttpData and passes a successful ConfirmOrderData
 * straight to the view's finishData. Failures get only BaseObserver's default handling, so the
 * view's own callbacks are not invoked on error.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.Map;

public class ReadyOrderModel {
    ReadyOrderView registerView;
    private Context context;

    public ReadyOrderModel(ReadyOrderView registerView, Context context) {
        this.registerView = registerView;
        this.context = context;
    }

    public void postConfirmOrder(Map<String,String> map){
        // The context given to BaseObserver is the activity the presenter passed in.
        HttpData.getInstance().postConfirmOrder(map, new BaseObserver<ConfirmOrderData>(context) {
            @Override
            public void onSuccess(ConfirmOrderData data) {
                registerView.finishData(data);
            }

            @Override
            public void onFailure(int state, String msg) {
                super.onFailure(state, msg);
            }
        });
    }
}
