/*
 * Binds the registration form. The email and password inputs are stored. The submit button and the
 * go_login text both forward clicks, with the clicked view, to the activity's onViewClicked.
 * unbind nulls the four fields, then removes the two listeners through buttonView and goLoginView.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View buttonView;

  private View goLoginView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. It holds the found view only until that view is
    // cast, stored and given its listener.
    View view;
    target.registerEmail = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'registerEmail'", EditText.class);
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is go_login but the field is goLoginText. The quoted description uses the field name,
    // so an error message names goLoginText.
    view = Utils.findRequiredView(source, R.id.go_login, "field 'goLoginText' and method 'onViewClicked'");
    target.goLoginText = Utils.castView(view, R.id.go_login, "field 'goLoginText'", TextView.class);
    goLoginView = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerEmail = null;
    target.registerPassword = null;
    target.button = null;
    target.goLoginText = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
    goLoginView.setOnClickListener(null);
    goLoginView = null;
  }
}
