/*
 * The contract the presenter and model use to get the order id and return results to the activity.
 */
package com.lorvevel.heyni.teacher.main.me.bookdetail;

import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.mvp.view.BaseView;

public interface BookDetailView extends BaseView {
   void finishData(BookDetailData data);
   String getOrderId();
   void finishCancelData(IsOk data);
}
