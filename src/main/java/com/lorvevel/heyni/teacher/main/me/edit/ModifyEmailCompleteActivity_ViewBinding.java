/*
 * Binds the completion screen's back icon, title, content text and button from a root view into
 * ModifyEmailCompleteActivity's fields. The back icon and the button each get a debounced listener
 * that forwards the clicked view to onViewClicked, so one method handles both by id. unbind clears
 * the four fields and detaches both listeners, held in view2131755220 and buttonView. A repeat
 * call throws IllegalStateException.
 */
package com.lorvevel.heyni.teacher.main.me.edit;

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

/**
 * Binds the completion views and routes the back and button clicks to onViewClicked.
 */
public class ModifyEmailCompleteActivity_ViewBinding implements Unbinder {
  private ModifyEmailCompleteActivity target;

  private View view2131755220;

  /**
   * Does for the button what view2131755220 does for the back icon: it keeps the reference unbind
   * needs to remove the listener.
   */
  private View buttonView;

  @UiThread
  public ModifyEmailCompleteActivity_ViewBinding(ModifyEmailCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyEmailCompleteActivity_ViewBinding(final ModifyEmailCompleteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    // castView fails with the field name in the message if the view found under icon_back is not
    // an ImageView.
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view2131755220 = view;
    // DebouncingOnClickListener drops a further click that arrives before its re-enable step has
    // run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and content are only looked up and never get listeners.
    target.completeTitle = Utils.findRequiredViewAsType(source, R.id.complete_title, "field 'completeTitle'", TextView.class);
    target.completeContent = Utils.findRequiredViewAsType(source, R.id.complete_content, "field 'completeContent'", TextView.class);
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
    ModifyEmailCompleteActivity target = this.target;
    // Reading and clearing target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.completeTitle = null;
    target.completeContent = null;
    target.button = null;

    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
