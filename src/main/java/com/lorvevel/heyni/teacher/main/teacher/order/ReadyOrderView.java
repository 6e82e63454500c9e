/*
 * Contract between the order screen and its presenter: the presenter pulls the two ids and pushes
 * the server reply back through finishData.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import com.lorvevel.heyni.teacher.mvp.view.BaseView;

public interface ReadyOrderView extends BaseView{
    void finishData(ConfirmOrderData data);

    String getTeacherId();

    String getBooksId();
}
