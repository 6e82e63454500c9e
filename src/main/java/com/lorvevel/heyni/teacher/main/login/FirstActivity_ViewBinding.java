/*
 * Binds the two entry buttons of FirstActivity to its toLogin and toRegister fields and forwards
 * both buttons' clicks to onViewClicked. The button views are also kept here so unbind can clear
 * their listeners along with the activity's fields. The one-argument constructor searches the
 * activity window's decor view, so setContentView must have run first.
 */
package com.lorvevel.heyni.teacher.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class FirstActivity_ViewBinding implements Unbinder {
  private FirstActivity target;

  private View toLoginView;

  private View toRegisterView;

  @UiThread
  public FirstActivity_ViewBinding(FirstActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstActivity_ViewBinding(final FirstActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in Butter Knife's exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.to_login, "field 'toLogin' and method 'onViewClicked'");
    target.toLogin = Utils.castView(view, R.id.to_login, "field 'toLogin'", Button.class);
    toLoginView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_register, "field 'toRegister' and method 'onViewClicked'");
    target.toRegister = Utils.castView(view, R.id.to_register, "field 'toRegister'", Button.class);
    toRegisterView = view;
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
    FirstActivity target = this.target;
    // A second call fails here rather than at toLoginView.setOnClickListener, where the view was
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toLogin = null;
    target.toRegister = null;

    toLoginView.setOnClickListener(null);
    toLoginView = null;
    toRegisterView.setOnClickListener(null);
    toRegisterView = null;
  }
}
