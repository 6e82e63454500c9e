/*
 * Requests one page of notes through HttpData and reports the outcome to MyNoteView. The result
 * list goes to finishData unchanged, and a failure goes to loadFail after BaseObserver's own
 * handling.
 */
package com.lorvevel.heyni.teacher.main.me.note;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.List;

public class MyNoteModel {
    private Context context;
    MyNoteView myNoteView;

    public MyNoteModel(MyNoteView myNoteView, Context context) {
        this.myNoteView = myNoteView;
        this.context = context;
    }

    /**
     * page is the view's page number as text; each call starts a separate request.
     */
    public void getMyNotes(String page) {
        HttpData.getInstance().getMyNotes(page,new BaseObserver<List<MyNoteData>>(context){
            @Override
            public void onSuccess(List<MyNoteData> result) {
                myNoteView.finishData(result);
            }

            // On failure BaseObserver shows the message and loadFail ends the loading state.
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                myNoteView.loadFail();
            }
        });
    }
}
