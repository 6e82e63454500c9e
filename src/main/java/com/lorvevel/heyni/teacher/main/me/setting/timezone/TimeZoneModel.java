/*
 * Performs the two time zone requests through HttpData and passes results to the view.
 * getTimeZoneList hands the received list to finishData, and putTimeZone reports success through
 * finishPutData.
 */
package com.lorvevel.heyni.teacher.main.me.setting.timezone;

import android.content.Context;

import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.List;

public class TimeZoneModel {

    private Context context;
    TimeZoneView timeZoneView;

    public TimeZoneModel(TimeZoneView timeZoneView, Context context) {
        this.timeZoneView = timeZoneView;
        this.context = context;
    }


    public void getTimeZoneList(String page) {
        HttpData.getInstance().getTimeZoneList(page, new BaseObserver<List<TimeZoneData>>(context) {
            @Override
            public void onSuccess(List<TimeZoneData> data) {
                timeZoneView.finishData(data);
            }

            // Defers to BaseObserver, so on failure finishData never runs and the list stays as it
            // was.
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    /**
     * The time sent is the selected row's time_zone; on failure finishPutData is not called and
     * the screen stays open.
     */
    public void putTimeZone(String time) {
        HttpData.getInstance().putTimeZone(time, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                timeZoneView.finishPutData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

}
