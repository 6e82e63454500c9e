/*
 * Binds the screen shown after registration. icon_back and button forward their clicks to
 * onViewClicked with the clicked view. The avatar, name, email, password input and root view are
 * only stored. unbind nulls all seven activity fields before removing the two listeners through
 * iconBackView and buttonView.
 */
package com.lorvevel.heyni.teacher.main.register;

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
import com.lorvevel.heyni.teacher.widget.GEditText;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  /**
   * iconBackView and buttonView hold the two clickable views after the activity's fields are
   * cleared, so that unbind can still detach their listeners.
   */
  private View iconBackView;

  private View buttonView;

  @UiThread
  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this order. A missing default_avatar therefore throws after icon_back has its
    // listener and before button is found.
    target.defaultAvatar = Utils.findRequiredViewAsType(source, R.id.default_avatar, "field 'defaultAvatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    // password_et must be a GEditText or a subclass, otherwise the cast fails.
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", GEditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootView is taken as a plain View, so a view of any type with the root_view id passes.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.defaultAvatar = null;
    target.name = null;
    target.email = null;
    target.passwordEt = null;
    target.button = null;
    target.rootView = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
