/*
 * Binds ModifyPasswordActivity's back icon, submit text, the old and new password inputs, and the
 * root view. The back icon and the submit text each get a debounced listener that passes the
 * clicked view to onViewClicked, and the activity branches on its id. The two inputs and rootView
 * are only looked up. unbind clears the five fields and detaches both listeners, and it can run
 * only once.
 */
package com.lorvevel.heyni.teacher.main.me.setting;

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

/**
 * Binds the password form and routes the back and submit clicks to onViewClicked.
 */
public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View view2131755220;

  private View view2131755257;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Lookups start from the window's decor view when the activity itself is the only argument.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if icon_back is missing, naming both the field and onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view2131755220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit text shares onViewClicked with the back icon, so the activity must switch on
    // right_text.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view2131755257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each typed lookup throws if the view is absent or is not an EditText.
    target.editOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'editOldPassword'", EditText.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
    // No type check is made here; rootView is declared as a plain View and only anchors the
    // snackbar.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A repeat call stops here with an exception, before any field is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.rightText = null;
    target.editOldPassword = null;
    target.editNewPassword = null;
    target.rootView = null;

    // Detaching the listeners releases the anonymous objects that hold the activity.
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755257.setOnClickListener(null);
    view2131755257 = null;
  }
}
