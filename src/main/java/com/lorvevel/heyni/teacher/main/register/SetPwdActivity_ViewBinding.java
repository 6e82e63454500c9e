/*
 * Binds the set-password screen. icon_back, next_step and the root view each forward clicks, with
 * the clicked view, to onViewClicked. The password input and the show_password check box are only
 * stored. rootView is both an activity field and a clickable view, so unbind nulls it and also
 * detaches its listener.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View iconBackView;

  private View nextStepView;

  /**
   * rootViewView keeps the root view apart from target.rootView. unbind nulls target.rootView
   * before it detaches the listener.
   */
  private View rootViewView;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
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
    // The field is passwordEt but the id is password. An error for a missing password id therefore
    // quotes field 'passwordEt'.
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEt'", EditText.class);
    target.showPassword = Utils.findRequiredViewAsType(source, R.id.show_password, "field 'showPassword'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is needed because rootView is typed as View. A tap on the root outside any clickable
    // child reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.root_view, "field 'rootView' and method 'onViewClicked'");
    target.rootView = view;
    rootViewView = view;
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
    SetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.passwordEt = null;
    target.showPassword = null;
    target.nextStep = null;
    target.rootView = null;

    // All three listeners are detached, the root's included, because each anonymous listener holds
    // target.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    rootViewView.setOnClickListener(null);
    rootViewView = null;
  }
}
