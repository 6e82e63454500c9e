/*
 * Connects ReadyOrderActivity to its layout. Nine views are looked up by id in a root view and
 * written to the activity's fields. Three of them, icon_back, btn_payment and check_detail, get
 * debouncing click listeners that all call onViewClicked with the clicked view. Those three views
 * are also kept here so unbind can detach their listeners after clearing every field it set. The
 * target doubles as the bound flag: unbind nulls it, and it throws if the target is already null.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class ReadyOrderActivity_ViewBinding implements Unbinder {
  private ReadyOrderActivity target;

  /**
   * Kept only for unbind; btnPaymentView and checkDetailView play the same part.
   */
  private View iconBackView;

  private View btnPaymentView;

  private View checkDetailView;

  @UiThread
  public ReadyOrderActivity_ViewBinding(ReadyOrderActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadyOrderActivity_ViewBinding(final ReadyOrderActivity target, View source) {
    this.target = target;

    View view;
    // root_view is stored as a plain View, so no cast is checked and any view type is accepted.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // Each listener filters rapid repeats and then forwards the view, so one onViewClicked
    // receives clicks from all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btnPayment' and method 'onViewClicked'");
    target.btnPayment = Utils.castView(view, R.id.btn_payment, "field 'btnPayment'", Button.class);
    btnPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_detail, "field 'checkDetail' and method 'onViewClicked'");
    target.checkDetail = Utils.castView(view, R.id.check_detail, "field 'checkDetail'", TextView.class);
    checkDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last five views are fields only. teacher_avatar must be an ImageView and the others
    // TextViews, or the cast throws.
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.teacherAvatar = Utils.findRequiredViewAsType(source, R.id.teacher_avatar, "field 'teacherAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.iconBack = null;
    target.btnPayment = null;
    target.checkDetail = null;
    target.totalTime = null;
    target.totalPrice = null;
    target.teacherName = null;
    target.balance = null;
    target.teacherAvatar = null;

    // Removing the listeners drops their references to the activity, which they reach through
    // target.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    checkDetailView.setOnClickListener(null);
    checkDetailView = null;
  }
}
