/*
 * Sends both list requests through the single HttpData instance. Each request gets its own
 * BaseObserver, built with the stored context.
 */
package com.lorvevel.heyni.teacher.main.schedule;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.List;

/**
 * Fetches schedule lists and hands results straight to scheduleView; a failure calls loadFail.
 */
public class ScheduleModel {

    ScheduleView scheduleView;
    private Context context;


    public ScheduleModel(ScheduleView scheduleView, Context context) {
        this.scheduleView = scheduleView;
        this.context = context;
    }


    public void getReservableList(String page) {
        // On success the list is forwarded unchanged to finishReservableData.
        HttpData.getInstance().getReservableList(page, new BaseObserver<List<ScheduleReservableData>>(context) {
            @Override
            public void onSuccess(List<ScheduleReservableData> data) {
                scheduleView.finishReservableData(data);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                // The base failure handling runs first, and only then does loadFail let the screen
                // stop its spinner.
                super.onFailure(resultCode, msg);
                scheduleView.loadFail();
            }
        });
    }

    public void getAvailabilityList(String page) {
        HttpData.getInstance().getAvailabilityList(new BaseObserver<ScheduleAvailableData>(context) {
            @Override
            public void onSuccess(ScheduleAvailableData data) {
                // finishData also copes with a null response, showing the empty view.
                scheduleView.finishData(data);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                super.onFailure(resultCode, msg);
                scheduleView.loadFail();
            }
        });
    }

}
