/*
 * Connects CompleteOrderActivity to its layout. policy_content, btn_complete and icon_back are
 * found by id and stored in the activity's fields. The button and the back icon get debouncing
 * click listeners, and both call onViewClicked with the clicked view. unbind nulls those fields,
 * detaches the two listeners and clears the target, so it may run only once.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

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

public class CompleteOrderActivity_ViewBinding implements Unbinder {
  private CompleteOrderActivity target;

  /**
   * The btn_complete view, and iconBackView below for icon_back, are kept here only so unbind can
   * remove their listeners.
   */
  private View btnCompleteView;

  private View iconBackView;

  @UiThread
  public CompleteOrderActivity_ViewBinding(CompleteOrderActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteOrderActivity_ViewBinding(final CompleteOrderActivity target, View source) {
    this.target = target;

    View view;
    // policy_content is bound as a field only. A missing id, or a view that is not a TextView,
    // makes the lookup throw.
    target.policyContent = Utils.findRequiredViewAsType(source, R.id.policy_content, "field 'policyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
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
    CompleteOrderActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyContent = null;
    target.btnComplete = null;
    target.iconBack = null;

    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
