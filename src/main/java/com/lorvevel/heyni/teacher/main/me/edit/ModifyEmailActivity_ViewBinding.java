/*
 * Looks up the email form's views under a root view, stores them in ModifyEmailActivity's fields,
 * and attaches debounced listeners to the back icon and the right-hand text. Both listeners pass
 * the clicked view to the same onViewClicked, so the activity tells the two apart by id. The
 * constructor needs the activity's layout to be in place, because every lookup is required and
 * throws if its view is missing. unbind reverses the work only once: it nulls the six fields,
 * detaches the listeners kept in view2131755220 and view2131755257, and throws if it is called
 * again.
 */
package com.lorvevel.heyni.teacher.main.me.edit;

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

/**
 * Binds the email form and routes the back and submit clicks to onViewClicked.
 */
public class ModifyEmailActivity_ViewBinding implements Unbinder {
  private ModifyEmailActivity target;

  private View view2131755220;

  private View view2131755257;

  @UiThread
  public ModifyEmailActivity_ViewBinding(ModifyEmailActivity target) {
    // Searches the window's decor view, so any view in the activity's content can be found without
    // passing a root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyEmailActivity_ViewBinding(final ModifyEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and puts the
    // description string into that error.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    // The view is kept here so unbind can remove the listener; the activity's iconBack field is
    // cleared on its own.
    view2131755220 = view;
    // The anonymous listener holds on to target, which is why unbind has to detach it.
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
    // These four views get no listener, so unbind only nulls their fields on the activity.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView'", TextView.class);
    target.editEmailAddress = Utils.findRequiredViewAsType(source, R.id.edit_email_address, "field 'editEmailAddress'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.withdrawContent = Utils.findRequiredViewAsType(source, R.id.withdraw_content, "field 'withdrawContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyEmailActivity target = this.target;
    // A second call finds target already null and throws rather than touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.rightText = null;
    target.textView = null;
    target.editEmailAddress = null;
    target.rootView = null;
    target.withdrawContent = null;

    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755257.setOnClickListener(null);
    view2131755257 = null;
  }
}
