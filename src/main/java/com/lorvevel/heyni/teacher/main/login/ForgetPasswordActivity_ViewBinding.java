/*
 * Binds the forgot-password screen's root LinearLayout, back icon, right-side text, a text view
 * named withdrawContent and the email input to ForgetPasswordActivity. Clicks on the back icon and
 * the right text both go to onViewClicked, which tells them apart by the clicked view's id. The
 * two clickable views are also held here so unbind can clear their listeners after nulling the
 * activity's fields. unbind rejects a second call.
 */
package com.lorvevel.heyni.teacher.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View iconBackView;

  private View rightTextView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The cast requires root_view to be a LinearLayout in the layout; any other type makes Butter
    // Knife throw.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rightText is both a field and a click source, so the activity can change its text and react
    // to taps on it.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawContent = Utils.findRequiredViewAsType(source, R.id.withdraw_content, "field 'withdrawContent'", TextView.class);
    // The email EditText is only bound; reading its content is left to the activity.
    target.editEmailAddress = Utils.findRequiredViewAsType(source, R.id.edit_email_address, "field 'editEmailAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.rootView = null;
    target.iconBack = null;
    target.rightText = null;
    target.withdrawContent = null;
    target.editEmailAddress = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
