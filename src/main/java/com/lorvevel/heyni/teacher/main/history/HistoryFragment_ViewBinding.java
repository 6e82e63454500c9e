/*
 * Finds the history RecyclerView, its SwipeRefreshLayout and the EmptyView under the fragment's
 * root view and stores them on HistoryFragment, with no click handling. There is only the (target,
 * source) constructor, so the caller must pass the fragment's inflated view. unbind nulls the
 * three fields and rejects a second call.
 */
package com.lorvevel.heyni.teacher.main.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.widget.wheel.EmptyView;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    target.listTeacher = Utils.findRequiredViewAsType(source, R.id.list_teacher, "field 'listTeacher'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // A repeated unbind throws instead of quietly nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTeacher = null;
    target.swipeRefreshLayout = null;
    target.emptyView = null;
  }
}
