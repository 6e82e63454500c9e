/*
 * Looks up the list, refresh layout and empty view in the fragment's view and stores them in its
 * fields. unbind sets them back to null. The only constructor takes an explicit source, so the
 * fragment's own root must be passed.
 */
package com.lorvevel.heyni.teacher.main.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.widget.wheel.EmptyView;

public class ScheduleReservableFragment_ViewBinding implements Unbinder {
  private ScheduleReservableFragment target;

  @UiThread
  public ScheduleReservableFragment_ViewBinding(final ScheduleReservableFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleReservableFragment target = this.target;
    // target is nulled before the fields, so a second unbind fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
    target.emptyView = null;
  }
}
