/*
 * Connects SelectJobActivity to its layout by finding the title bar, the swipe-refresh layout, the
 * list and the empty view by id and storing them in the activity's fields. No click listeners are
 * attached. unbind only clears the target and nulls those four fields, and it throws if called
 * twice.
 */
package com.lorvevel.heyni.teacher.main.teacher.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.widget.GTitleBar;
import com.lorvevel.heyni.teacher.widget.wheel.EmptyView;

public class SelectJobActivity_ViewBinding implements Unbinder {
  private SelectJobActivity target;

  @UiThread
  public SelectJobActivity_ViewBinding(SelectJobActivity target) {
    // aty_my_note is shared with other list screens; these four ids must all be in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectJobActivity_ViewBinding(SelectJobActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class, and names the
    // field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.noteList = Utils.findRequiredViewAsType(source, R.id.note_list, "field 'noteList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.titleBar = null;
    target.swipeLayout = null;
    target.noteList = null;
    target.emptyView = null;
  }
}
