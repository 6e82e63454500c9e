/*
 * Asks the view for the order id at the moment of each call and forwards it to the model. Results
 * return from the model to the view directly, not through this class.
 */
package com.lorvevel.heyni.teacher.main.me.bookdetail;

import android.app.Activity;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

public class BookDetailPresenter extends BasePresenter<BookDetailView>{
    private BookDetailView view;
    private Activity activity;
    private BookDetailModel model;

    public BookDetailPresenter(BookDetailView view, Activity activity){
        this.view = view;
        this.activity = activity;
        // The model receives the same view, so its callbacks bypass the presenter.
        model = new BookDetailModel(view, activity);
    }

    public void getBookDetail(){
        String orderId = view.getOrderId();
        model.getBookDetail(orderId);
    }

    public void postCancel(){
        String orderId = view.getOrderId();
        model.postCancel(orderId);
    }
}
