/*
 * Connects WhatSexActivity's annotated fields to views in its layout and routes taps on three
 * views (back icon, next-step text, birth date text) to onViewClicked; unbind clears the fields
 * and detaches those listeners. The lookups are required, so ButterKnife's Utils throws for an id
 * the layout lacks, and the content view must already be set.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class WhatSexActivity_ViewBinding implements Unbinder {
  private WhatSexActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; views bound without
   * listeners are not stored.
   */
  private View view2131755220;

  private View view2131755278;

  private View view2131755432;

  @UiThread
  public WhatSexActivity_ViewBinding(WhatSexActivity target) {
    // Searches from the window's decor view, so ids are found across the activity's whole
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhatSexActivity_ViewBinding(final WhatSexActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view2131755220 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one was handled,
    // so a double tap triggers onViewClicked once.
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
    // The radio buttons and their group only need to be found and cast, since they get no click
    // listener here.
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", RadioButton.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", RadioButton.class);
    target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", RadioButton.class);
    target.registerSex = Utils.findRequiredViewAsType(source, R.id.register_sex, "field 'registerSex'", RadioGroup.class);
    // The birth date text is both a bound field and a click target, so, like the two views above,
    // it is found with findRequiredView, cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.birth_date_value, "field 'birthDateValue' and method 'onViewClicked'");
    target.birthDateValue = Utils.castView(view, R.id.birth_date_value, "field 'birthDateValue'", TextView.class);
    view2131755432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatSexActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.nextStep = null;
    target.man = null;
    target.woman = null;
    target.free = null;
    target.registerSex = null;
    target.birthDateValue = null;
    target.rootView = null;

    // All three listeners are removed, so the retained views no longer refer to the activity.
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755278.setOnClickListener(null);
    view2131755278 = null;
    view2131755432.setOnClickListener(null);
    view2131755432 = null;
  }
}
