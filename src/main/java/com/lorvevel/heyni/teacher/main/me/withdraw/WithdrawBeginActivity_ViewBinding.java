/*
 * Binds WithdrawBeginActivity's fields to views in its layout, and sends clicks on the back icon,
 * the config link and the main button to onViewClicked. The constructor looks up each id under the
 * given root and throws if a view is missing or has the wrong type. unbind undoes all of this by
 * clearing the fields and removing the listeners. The layout must be set before binding, and
 * unbind may run only once.
 */
package com.lorvevel.heyni.teacher.main.me.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class WithdrawBeginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and fails.
   */
  private WithdrawBeginActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View iconBackView;
  private View configView;
  private View buttonView;

  @UiThread
  public WithdrawBeginActivity_ViewBinding(WithdrawBeginActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawBeginActivity_ViewBinding(final WithdrawBeginActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method; it appears in the error thrown when the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // The debouncing listener ignores further clicks until it resets, so rapid taps do not call
    // onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.withdrawContent = Utils.findRequiredViewAsType(source, R.id.withdraw_content, "field 'withdrawContent'", TextView.class);
    target.canWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.can_withdraw_money, "field 'canWithdrawMoney'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.config, "field 'config' and method 'onViewClicked'");
    target.config = Utils.castView(view, R.id.config, "field 'config'", TextView.class);
    configView = view;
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
    target.radioPaypal = Utils.findRequiredViewAsType(source, R.id.radio_paypal, "field 'radioPaypal'", RadioButton.class);
    target.radioAlipay = Utils.findRequiredViewAsType(source, R.id.radio_alipay, "field 'radioAlipay'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // A plain View field, so no cast is needed.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  /**
   * Clears the target's view fields and removes the three listeners, so this object no longer
   * refers to the activity or its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    WithdrawBeginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a repeated call fails at the check above.
    this.target = null;

    target.iconBack = null;
    target.withdrawContent = null;
    target.canWithdrawMoney = null;
    target.editMoney = null;
    target.config = null;
    target.button = null;
    target.radioPaypal = null;
    target.radioAlipay = null;
    target.radioGroup = null;
    target.rootView = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
    configView.setOnClickListener(null);
    configView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
