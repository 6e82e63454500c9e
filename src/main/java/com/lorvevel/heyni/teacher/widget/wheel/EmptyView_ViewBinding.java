/*
 * Fills EmptyView's three view fields by id and sets them to null on unbind. The one-argument
 * constructor searches the EmptyView itself for the ids, which matches how EmptyView inflates its
 * layout into its own children. Every lookup is required, so a missing id or a wrong view type
 * fails at bind time.
 */
package com.lorvevel.heyni.teacher.widget.wheel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class EmptyView_ViewBinding implements Unbinder {
  private EmptyView target;

  @UiThread
  public EmptyView_ViewBinding(EmptyView target) {
    this(target, target);
  }

  @UiThread
  public EmptyView_ViewBinding(EmptyView target, View source) {
    this.target = target;

    target.emptyDesc = Utils.findRequiredViewAsType(source, R.id.empty_desc, "field 'emptyDesc'", TextView.class);
    target.emptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyTitle'", TextView.class);
    target.emptyPicture = Utils.findRequiredViewAsType(source, R.id.empty_picture, "field 'emptyPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyView target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyDesc = null;
    target.emptyTitle = null;
    target.emptyPicture = null;
  }
}
