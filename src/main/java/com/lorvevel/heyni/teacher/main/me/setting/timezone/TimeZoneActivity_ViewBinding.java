/*
 * Binds TimeZoneActivity's annotated fields and its close-button click to views found under a
 * given root, and undoes that in unbind. The constructor looks up each required view by id, casts
 * it to the field's type and stores it on the target. The close button gets a debouncing listener
 * that calls onViewClicked. unbind nulls the fields and detaches the listener, and a second call
 * throws.
 */
package com.lorvevel.heyni.teacher.main.me.setting.timezone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class TimeZoneActivity_ViewBinding implements Unbinder {
  private TimeZoneActivity target;

  private View iconCloseView;

  @UiThread
  public TimeZoneActivity_ViewBinding(TimeZoneActivity target) {
    // The window's decor view is used as the root to search for the activity's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeZoneActivity_ViewBinding(final TimeZoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // quoted text names the field in that message.
    target.noteRecycler = Utils.findRequiredViewAsType(source, R.id.note_list, "field 'noteRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_close, "field 'iconClose' and method 'onViewClicked'");
    target.iconClose = Utils.castView(view, R.id.icon_close, "field 'iconClose'", ImageView.class);
    // Kept so unbind can remove the listener from this same view.
    iconCloseView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks that come right after an
    // accepted one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeZoneActivity target = this.target;
    // target is nulled below, so calling unbind twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteRecycler = null;
    target.refreshLayout = null;
    target.iconClose = null;
    target.searchEt = null;

    // Removing the listener stops the view from keeping a reference to the finished activity.
    iconCloseView.setOnClickListener(null);
    iconCloseView = null;
  }
}
