/*
 * ButterKnife binding that assigns OrderTeacherActivity's annotated fields from views found by id
 * and wires the order button to onViewClicked. The one-argument constructor searches the window's
 * decor view, so it needs setContentView to have inflated the layout first. The required-view
 * lookups throw when an id is missing, naming the field in the message. unbind clears every field
 * and detaches the click listener.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.widget.GTitleBar;

public class OrderTeacherActivity_ViewBinding implements Unbinder {
  private OrderTeacherActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View orderTeacherClickView;

  @UiThread
  public OrderTeacherActivity_ViewBinding(OrderTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTeacherActivity_ViewBinding(final OrderTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.day1 = Utils.findRequiredViewAsType(source, R.id.day1, "field 'day1'", TextView.class);
    target.day1Date = Utils.findRequiredViewAsType(source, R.id.day1_date, "field 'day1Date'", TextView.class);
    target.day2 = Utils.findRequiredViewAsType(source, R.id.day2, "field 'day2'", TextView.class);
    target.day2Date = Utils.findRequiredViewAsType(source, R.id.day2_date, "field 'day2Date'", TextView.class);
    target.day3 = Utils.findRequiredViewAsType(source, R.id.day3, "field 'day3'", TextView.class);
    target.day3Date = Utils.findRequiredViewAsType(source, R.id.day3_date, "field 'day3Date'", TextView.class);
    target.day4 = Utils.findRequiredViewAsType(source, R.id.day4, "field 'day4'", TextView.class);
    target.day4Date = Utils.findRequiredViewAsType(source, R.id.day4_date, "field 'day4Date'", TextView.class);
    target.day5 = Utils.findRequiredViewAsType(source, R.id.day5, "field 'day5'", TextView.class);
    target.day5Date = Utils.findRequiredViewAsType(source, R.id.day5_date, "field 'day5Date'", TextView.class);
    target.timeRecycler = Utils.findRequiredViewAsType(source, R.id.time_recycler, "field 'timeRecycler'", RecyclerView.class);
    target.alreadyOrder = Utils.findRequiredViewAsType(source, R.id.already_order, "field 'alreadyOrder'", TextView.class);
    // One lookup serves both the orderTeacher field and the click target.
    view = Utils.findRequiredView(source, R.id.order_teacher, "field 'orderTeacher' and method 'onViewClicked'");
    target.orderTeacher = Utils.castView(view, R.id.order_teacher, "field 'orderTeacher'", Button.class);
    orderTeacherClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTeacherActivity target = this.target;
    // target is cleared just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.day1 = null;
    target.day1Date = null;
    target.day2 = null;
    target.day2Date = null;
    target.day3 = null;
    target.day3Date = null;
    target.day4 = null;
    target.day4Date = null;
    target.day5 = null;
    target.day5Date = null;
    target.timeRecycler = null;
    target.alreadyOrder = null;
    target.orderTeacher = null;
    target.rootView = null;

    // Detaches the anonymous listener, which holds the activity, so the button no longer keeps the
    // screen reachable.
    orderTeacherClickView.setOnClickListener(null);
    orderTeacherClickView = null;
  }
}
