/*
 * Connects MyBookActivity's title bar, list and refresh layout fields to the views with the
 * matching ids, and clears them again in unbind.
 */
package com.lorvevel.heyni.teacher.main.me.book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.widget.GTitleBar;

public class MyBookActivity_ViewBinding implements Unbinder {
  private MyBookActivity target;

  @UiThread
  public MyBookActivity_ViewBinding(MyBookActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBookActivity_ViewBinding(MyBookActivity target, View source) {
    this.target = target;

    // All three views are required; a missing id or a view of another class stops the binding
    // instead of leaving a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.noteRecycler = Utils.findRequiredViewAsType(source, R.id.note_list, "field 'noteRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookActivity target = this.target;
    // unbind works once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.noteRecycler = null;
    target.refreshLayout = null;
  }
}
