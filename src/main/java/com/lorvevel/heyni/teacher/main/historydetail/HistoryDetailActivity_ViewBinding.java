/*
 * Binds the views of the history-detail screen to HistoryDetailActivity: the root view, the
 * student's avatar, name and location, the call time and price totals, and a swipe-refresh list.
 * It routes clicks from the back icon and the chat icon to onViewClicked, which must tell them
 * apart by the clicked View's id. The back and chat views get no field on the activity and are
 * held only here, so unbind can detach their listeners. After unbind, the activity's view fields
 * are null, and unbind cannot be called a second time.
 */
package com.lorvevel.heyni.teacher.main.historydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class HistoryDetailActivity_ViewBinding implements Unbinder {
  private HistoryDetailActivity target;

  private View iconBackView;

  private View icToChatView;

  @UiThread
  public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target) {
    // With the decor view as the root, lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryDetailActivity_ViewBinding(final HistoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // rootView is bound as a plain View with no cast, so its layout element can be of any view
    // type.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.studentAvatar = Utils.findRequiredViewAsType(source, R.id.student_avatar, "field 'studentAvatar'", ImageView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.studentLocation = Utils.findRequiredViewAsType(source, R.id.student_location, "field 'studentLocation'", TextView.class);
    target.callTotalTime = Utils.findRequiredViewAsType(source, R.id.call_total_time, "field 'callTotalTime'", TextView.class);
    target.callTotalPrice = Utils.findRequiredViewAsType(source, R.id.call_total_price, "field 'callTotalPrice'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // Each of these lookups throws if the id is missing or the view is not of the stated class.
    // One wrong id stops the whole binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Uses findRequiredView with no cast because the activity keeps no field for this view, only
    // the click callback.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClicked'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both click views share the same handler method.
    view = Utils.findRequiredView(source, R.id.ic_to_chat, "method 'onViewClicked'");
    icToChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDetailActivity target = this.target;
    // target is cleared before the fields, so the state check also guards a call that comes after
    // a partial unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.studentAvatar = null;
    target.studentName = null;
    target.studentLocation = null;
    target.callTotalTime = null;
    target.callTotalPrice = null;
    target.swipeLayout = null;
    target.recyclerView = null;

    // The listener views are held here rather than on the activity, so only unbind can release
    // them.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    icToChatView.setOnClickListener(null);
    icToChatView = null;
  }
}
