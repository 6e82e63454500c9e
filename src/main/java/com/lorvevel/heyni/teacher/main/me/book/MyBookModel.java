package com.lorvevel.heyni.teacher.main.me.book;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

public class MyBookModel {

    MyBookView myBookView;
    private Context context;

    public MyBookModel(MyBookView myBookView, Context context) {
        this.myBookView = myBookView;
        this.context = context;
    }

    /**
     * page is passed on exactly as getPage returned it. On failure BaseObserver shows the message
     * and the view is told through loadFail.
     */
    public void getMyBooks(String page) {
        HttpData.getInstance().getMyBooks(page, new BaseObserver<MyBookData>(context) {
            @Override
            public void onSuccess(MyBookData data) {
                myBookView.finishData(data);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                myBookView.loadFail();
            }
        });
    }
}
