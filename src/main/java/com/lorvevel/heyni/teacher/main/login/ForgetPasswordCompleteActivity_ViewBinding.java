/*
 * Binds the completion screen of the password-reset flow to ForgetPasswordCompleteActivity: a back
 * icon, a title, a content text and a button. Clicks on the icon and the button go to the same
 * onViewClicked, which must switch on the view id. Both click views are kept here so unbind can
 * detach their listeners. Lookups are required and run against the window's decor view by default.
 */
package com.lorvevel.heyni.teacher.main.login;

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

public class ForgetPasswordCompleteActivity_ViewBinding implements Unbinder {
  private ForgetPasswordCompleteActivity target;

  private View iconBackView;

  private View buttonView;

  @UiThread
  public ForgetPasswordCompleteActivity_ViewBinding(ForgetPasswordCompleteActivity target) {
    // The decor view root means the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordCompleteActivity_ViewBinding(final ForgetPasswordCompleteActivity target, View source) {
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
    // Title and content are display-only text views, so they get no listener.
    target.completeTitle = Utils.findRequiredViewAsType(source, R.id.complete_title, "field 'completeTitle'", TextView.class);
    target.completeContent = Utils.findRequiredViewAsType(source, R.id.complete_content, "field 'completeContent'", TextView.class);
    // The button is looked up once and used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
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
    ForgetPasswordCompleteActivity target = this.target;
    // Prevents a double unbind, which would otherwise fail on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.completeTitle = null;
    target.completeContent = null;
    target.button = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
