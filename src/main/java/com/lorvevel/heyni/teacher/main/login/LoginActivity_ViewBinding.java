/*
 * Binds LoginActivity's account and password inputs, the forgot-password link, the submit button
 * and the root view, and sends clicks from the link, the button and the back icon to
 * onViewClicked. The inputs are GEditText instances, so the layout must declare that class for
 * those ids. The back icon has no field on the activity; it is held only here so unbind can remove
 * its listener. unbind nulls the five activity fields and the three held views, and throws if it
 * is called again.
 */
package com.lorvevel.heyni.teacher.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.widget.GEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View toForgetView;

  private View buttonView;

  private View iconBackView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window from its decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The cast to GEditText fails if login_account is declared as a plain EditText.
    target.loginAccount = Utils.findRequiredViewAsType(source, R.id.login_account, "field 'loginAccount'", GEditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", GEditText.class);
    view = Utils.findRequiredView(source, R.id.to_forget, "field 'toForget' and method 'onViewClicked'");
    target.toForget = Utils.castView(view, R.id.to_forget, "field 'toForget'", TextView.class);
    toForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button shares onViewClicked with the other two click sources, so the handler must
    // check the view id.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootView is kept as a plain View with no cast, so its layout type can change freely.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // The back icon is looked up without a cast because only its click is needed.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClicked'");
    iconBackView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginAccount = null;
    target.loginPassword = null;
    target.toForget = null;
    target.button = null;
    target.rootView = null;

    toForgetView.setOnClickListener(null);
    toForgetView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
