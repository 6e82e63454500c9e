/*
 * Binds the screen shown when a call ends. icon_close and finish both call onViewClicked with the
 * clicked view. The call time and fee text views are stored. unbind nulls the three activity
 * fields, then removes both listeners through iconCloseView and finishView.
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

public class CallEndActivity_ViewBinding implements Unbinder {
  private CallEndActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View iconCloseView;

  private View finishView;

  @UiThread
  public CallEndActivity_ViewBinding(CallEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallEndActivity_ViewBinding(final CallEndActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing icon_close is reported as
    // needed by both.
    view = Utils.findRequiredView(source, R.id.icon_close, "field 'iconClose' and method 'onViewClicked'");
    target.iconClose = Utils.castView(view, R.id.icon_close, "field 'iconClose'", ImageView.class);
    iconCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // callTime and callFee are only located and stored here. Nothing in this class writes text
    // into them.
    target.callTime = Utils.findRequiredViewAsType(source, R.id.call_time, "field 'callTime'", TextView.class);
    target.callFee = Utils.findRequiredViewAsType(source, R.id.call_fee, "field 'callFee'", TextView.class);
    // finish has no field, only the shared click handler.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    finishView = view;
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
    CallEndActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconClose = null;
    target.callTime = null;
    target.callFee = null;

    // Each listener is an anonymous class that holds target. Detaching both ends the views' hold
    // on the activity, the finish view's included, even though no activity field points to it.
    iconCloseView.setOnClickListener(null);
    iconCloseView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
