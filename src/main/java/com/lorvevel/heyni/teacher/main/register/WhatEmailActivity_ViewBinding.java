/*
 * Connects WhatEmailActivity's annotated fields to views in its layout and routes taps on the back
 * icon and the next-step text to onViewClicked; unbind undoes both. It must be constructed after
 * the activity's content view is set, because each lookup is a required one and ButterKnife's
 * Utils throws when an id is absent from the searched view tree.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class WhatEmailActivity_ViewBinding implements Unbinder {
  private WhatEmailActivity target;

  /**
   * Views that got click listeners are kept here so unbind can detach them; views bound without
   * listeners are not stored.
   */
  private View view2131755220;

  private View view2131755278;

  @UiThread
  public WhatEmailActivity_ViewBinding(WhatEmailActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the activity's view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhatEmailActivity_ViewBinding(final WhatEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view2131755220 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap on next step causes one onViewClicked.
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
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailAddress'", EditText.class);
    target.emailCheck = Utils.findRequiredViewAsType(source, R.id.email_check, "field 'emailCheck'", ImageView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatEmailActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.nextStep = null;
    target.rootView = null;
    target.emailAddress = null;
    target.emailCheck = null;
    target.agree = null;

    // Removing the listeners drops their references to the activity, so the retained views no
    // longer hold it.
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755278.setOnClickListener(null);
    view2131755278 = null;
  }
}
