/*
 * Collects the teacher id and book ids from the view, checks that both are present, and builds the
 * form map for the model's confirm-order request.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ReadyOrderPresenter extends BasePresenter<ReadyOrderView> {
    private ReadyOrderModel model;
    private Activity activity;
    private ReadyOrderView view;

    public ReadyOrderPresenter(ReadyOrderView registerView, Activity activity) {
        this.view = registerView;
        this.activity = activity;
        model = new ReadyOrderModel(registerView, this.activity);
    }

    /**
     * The teacher id is checked first: if it is empty or null a toast reporting a teacher identity
     * error appears and book ids are never read, so each tap shows at most one toast. If no course
     * is selected, the second toast says so.
     */
    public void postConfirmOrder() {
        String teacherNumber = view.getTeacherId();
        if(TextUtils.isEmpty(teacherNumber)){
            view.showToast("老师身份错误");
            return;
        }
        String bookIds = view.getBooksId();
        if(TextUtils.isEmpty(bookIds)){
            view.showToast("暂未选择课程");
            return;
        }
        Map<String,String> map = new HashMap<>();
        // The request sends book_ids, tid and a fixed pay_mode of "paypal".
        map.put("book_ids",bookIds);
        map.put("tid",teacherNumber);
        map.put("pay_mode","paypal");
        model.postConfirmOrder(map);
    }
}
