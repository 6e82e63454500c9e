/*
 * Forwards note requests to MyNoteModel, reading the page number from the view at call time so it
 * picks up the latest increment or reset.
 */
package com.lorvevel.heyni.teacher.main.me.note;

import android.app.Activity;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

public class MyNotePresenter extends BasePresenter<MyNoteView>{

    private MyNoteView view;
    private MyNoteModel model;
    private Activity activity;

    public MyNotePresenter(MyNoteView view, Activity activity){
        this.view = view;
        this.activity = activity;
        this.model = new MyNoteModel(view,activity);
    }

    public void getMyNotes(){
        String page = view.getPage();
        model.getMyNotes(page);
    }
}
