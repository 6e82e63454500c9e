/*
 * Binds the payout-method screen, where all four bound views are clickable: icon_back, right_text,
 * paypal and alipay. Every click goes to the one onViewClicked together with the clicked view.
 * Each view is also kept in a field of this class. unbind nulls the activity's four fields first,
 * and only then detaches the listeners, so it still needs these kept references.
 */
package com.lorvevel.heyni.teacher.main.me.withdrawconfig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

/**
 * Binds the payout method rows and routes their clicks to onViewClicked.
 */
public class WithdrawConfigActivity_ViewBinding implements Unbinder {
  private WithdrawConfigActivity target;

  private View view2131755220;

  private View view2131755257;

  /**
   * paypalView and alipayView mirror the activity's paypal and alipay fields. They outlive the
   * clearing of those fields in unbind, which needs them to remove the listeners.
   */
  private View paypalView;

  private View alipayView;

  @UiThread
  public WithdrawConfigActivity_ViewBinding(WithdrawConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawConfigActivity_ViewBinding(final WithdrawConfigActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view2131755220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view2131755257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // paypal and alipay are cast to TextView, so their layout entries must be a TextView or a
    // subclass such as Button.
    view = Utils.findRequiredView(source, R.id.paypal, "field 'paypal' and method 'onViewClicked'");
    target.paypal = Utils.castView(view, R.id.paypal, "field 'paypal'", TextView.class);
    paypalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay, "field 'alipay' and method 'onViewClicked'");
    target.alipay = Utils.castView(view, R.id.alipay, "field 'alipay'", TextView.class);
    alipayView = view;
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
    WithdrawConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, so unbind counts as done even before its
    // remaining steps run.
    this.target = null;

    target.iconBack = null;
    target.rightText = null;
    target.paypal = null;
    target.alipay = null;

    // Setting a null listener drops the anonymous listener that holds target. After that, the view
    // no longer keeps the activity reachable.
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755257.setOnClickListener(null);
    view2131755257 = null;
    paypalView.setOnClickListener(null);
    paypalView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
  }
}
