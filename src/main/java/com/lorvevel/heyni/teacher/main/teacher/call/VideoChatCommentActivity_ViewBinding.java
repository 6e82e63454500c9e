/*
 * Binds VideoChatCommentActivity's views for ButterKnife. The constructor looks up each required
 * view in the given root (by default the window's decor view), casts it, assigns it to the
 * activity's field and attaches a debouncing click listener that calls onViewClicked. unbind
 * reverses this by clearing the fields and detaching the listener, and it may run only once.
 */
package com.lorvevel.heyni.teacher.main.teacher.call;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class VideoChatCommentActivity_ViewBinding implements Unbinder {
  private VideoChatCommentActivity target;

  /**
   * Keeps the close icon so that unbind can detach its listener after the activity's field has
   * been cleared.
   */
  private View view2131755216;

  @UiThread
  public VideoChatCommentActivity_ViewBinding(VideoChatCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoChatCommentActivity_ViewBinding(final VideoChatCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.icon_close, "field 'iconClose' and method 'onViewClicked'");
    target.iconClose = Utils.castView(view, R.id.icon_close, "field 'iconClose'", ImageView.class);
    view2131755216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.callTime = Utils.findRequiredViewAsType(source, R.id.call_time, "field 'callTime'", TextView.class);
    target.callFee = Utils.findRequiredViewAsType(source, R.id.call_fee, "field 'callFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChatCommentActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconClose = null;
    target.callTime = null;
    target.callFee = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view2131755216.setOnClickListener(null);
    view2131755216 = null;
  }
}
