/*
 * Fetches one page of overdue bookings through HttpData and reports to the view. The parsed list
 * goes to finishData, and a failure goes to loadFail after BaseObserver's own handling.
 */
package com.lorvevel.heyni.teacher.main.me.book;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.List;

public class OverdueBookModel {

    OverdueBookView overdueBookView;
    private Context context;

    public OverdueBookModel(OverdueBookView overdueBookView, Context context) {
        this.overdueBookView = overdueBookView;
        this.context = context;
    }

    public void getOverdueBooks(String page) {
        // page is sent exactly as getPage returned it, and the response is read as a bare list of
        // BookBean rather than a MyBookData.
        HttpData.getInstance().getOverdueBooks(page, new BaseObserver<List<MyBookData.BookBean>>(context) {
            @Override
            public void onSuccess(List<MyBookData.BookBean> data) {
                overdueBookView.finishData(data);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // On failure the list keeps its current contents; loadFail ends the loading state.
                super.onFailure(statusCode, msg);
                overdueBookView.loadFail();
            }
        });
    }
}
