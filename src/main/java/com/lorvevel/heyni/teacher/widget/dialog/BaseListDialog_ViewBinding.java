/*
 * Looks up the three views of BaseListDialog by id in the inflated layout and stores them in its
 * fields, then sets those fields to null again on unbind. Each lookup is required, so a layout
 * that lacks one of the ids, or holds a view of another type under it, fails at bind time instead
 * of leaving a null field.
 */
package com.lorvevel.heyni.teacher.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class BaseListDialog_ViewBinding implements Unbinder {
  private BaseListDialog target;

  @UiThread
  public BaseListDialog_ViewBinding(BaseListDialog target, View source) {
    this.target = target;

    target.baseDialogCancel = Utils.findRequiredViewAsType(source, R.id.base_dialog_cancel, "field 'baseDialogCancel'", TextView.class);
    target.baseDialogTitle = Utils.findRequiredViewAsType(source, R.id.base_dialog_title, "field 'baseDialogTitle'", TextView.class);
    target.dialogRecycler = Utils.findRequiredViewAsType(source, R.id.dialog_recycler, "field 'dialogRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListDialog target = this.target;
    // A second unbind throws, since target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseDialogCancel = null;
    target.baseDialogTitle = null;
    target.dialogRecycler = null;
  }
}
