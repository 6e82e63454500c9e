/*
 * Binds the withdrawal confirmation screen. Two clickable views, icon_back and button, forward
 * their clicks with the clicked view to onViewClicked. Three text views and the root view are only
 * stored for the activity's use. unbind nulls all six activity fields, then removes both listeners
 * through the views kept in view2131755220 and buttonView.
 */
package com.lorvevel.heyni.teacher.main.me.withdraw.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

/**
 * Binds the withdrawal summary and routes the back and confirm clicks to onViewClicked.
 */
public class WithdrawConfirmActivity_ViewBinding implements Unbinder {
  private WithdrawConfirmActivity target;

  private View view2131755220;

  private View buttonView;

  @UiThread
  public WithdrawConfirmActivity_ViewBinding(WithdrawConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawConfirmActivity_ViewBinding(final WithdrawConfirmActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view2131755220 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous debounced click. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.canWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.can_withdraw_money, "field 'canWithdrawMoney'", TextView.class);
    target.withdrawType = Utils.findRequiredViewAsType(source, R.id.withdraw_type, "field 'withdrawType'", TextView.class);
    target.withdrawAccount = Utils.findRequiredViewAsType(source, R.id.withdraw_account, "field 'withdrawAccount'", TextView.class);
    // rootView is read as a plain View, so only its presence is checked, not its type.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.button = null;
    target.canWithdrawMoney = null;
    target.withdrawType = null;
    target.withdrawAccount = null;
    target.rootView = null;

    // Listeners are removed through the kept views rather than the activity's fields, because
    // those fields were already nulled above.
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
