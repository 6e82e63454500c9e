/*
 * Binds ConfigPayPalActivity's views from a root view and wires the back icon and right text to
 * its onViewClicked through debouncing listeners. unbind undoes all of it. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.lorvevel.heyni.teacher.main.me.withdrawconfig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class ConfigPayPalActivity_ViewBinding implements Unbinder {
  private ConfigPayPalActivity target;

  /**
   * These keep the two clickable views so that unbind can detach their listeners.
   */
  private View view2131755220;

  private View view2131755257;

  @UiThread
  public ConfigPayPalActivity_ViewBinding(ConfigPayPalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigPayPalActivity_ViewBinding(final ConfigPayPalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // layout changes must keep these ids.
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
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.editPaypalAccount = Utils.findRequiredViewAsType(source, R.id.edit_paypal_account, "field 'editPaypalAccount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigPayPalActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.rightText = null;
    target.rootView = null;
    target.editPaypalAccount = null;

    // The listeners are removed after the fields are cleared, through the stored view references
    // rather than the target's fields.
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755257.setOnClickListener(null);
    view2131755257 = null;
  }
}
