/*
 * Sends the detail and cancel requests through the HttpData singleton and passes successful
 * results straight to the view. Each request uses a BaseObserver built with the stored context. On
 * failure only BaseObserver's default handling runs, and the view gets no callback.
 */
package com.lorvevel.heyni.teacher.main.me.bookdetail;

import android.content.Context;

import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

public class BookDetailModel {
    BookDetailView bookDetailView;
    private Context context;

    public BookDetailModel(BookDetailView bookDetailView, Context context){
        this.bookDetailView = bookDetailView;
        this.context = context;
    }

    /**
     * On success finishData fills the screen; a null orderId is passed through unchanged.
     */
    public void getBookDetail(String orderId){
        HttpData.getInstance().getBookDetail(orderId, new BaseObserver<BookDetailData>(context) {
            @Override
            public void onSuccess(BookDetailData data) {
                bookDetailView.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                // Only the base handling runs here, so the screen keeps whatever it showed before
                // the request.
                super.onFailure(code, message);
            }
        });
    }

    /**
     * On success finishCancelData closes the screen; failures leave it open.
     */
    public void postCancel(String order_id){
        HttpData.getInstance().postCancel(order_id, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                bookDetailView.finishCancelData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }
}
