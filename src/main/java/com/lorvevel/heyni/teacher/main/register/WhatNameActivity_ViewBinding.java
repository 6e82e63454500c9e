/*
 * Connects WhatNameActivity's annotated fields to views in its layout, sends taps on the back icon
 * and next-step text to onViewClicked, and detaches everything in unbind. Each lookup is required,
 * so ButterKnife's Utils throws if the layout lacks an id; the activity's content view has to be
 * in place before this runs.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class WhatNameActivity_ViewBinding implements Unbinder {
  private WhatNameActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View view2131755220;

  private View view2131755278;

  @UiThread
  public WhatNameActivity_ViewBinding(WhatNameActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the activity's
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhatNameActivity_ViewBinding(final WhatNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view2131755220 = view;
    // The debouncing listener drops a repeat tap that comes before the previous one has been
    // handled, so one quick double tap gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    view2131755278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listeners, so they are only found and cast, not stored in the binding.
    target.firstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameEt'", EditText.class);
    target.lastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameEt'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatNameActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.nextStep = null;
    target.firstNameEt = null;
    target.lastNameEt = null;
    target.rootView = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755278.setOnClickListener(null);
    view2131755278 = null;
  }
}
