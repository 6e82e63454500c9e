/*
 * Binds the welcome screen's views into WelcomeActivity's fields and routes clicks on the enter
 * and skip views to its onViewClicked. The constructor finds each required view by id and keeps
 * the two clickable views, so unbind can remove their listeners. unbind clears the activity's
 * fields and may run only once.
 */
package com.lorvevel.heyni.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which also marks the binding as released.
   */
  private WelcomeActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewNowEnter;

  private View viewSkip;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the decor view, so it must run after setContentView has inflated aty_welcome.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // description string is used in that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.welcome_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.now_enter, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.now_enter, "field 'button'", Button.class);
    viewNowEnter = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dotsImage = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'dotsImage'", ImageView.class);
    // skip has no field, only the shared click handler.
    view = Utils.findRequiredView(source, R.id.skip, "method 'onViewClicked'");
    viewSkip = view;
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
    WelcomeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the field marks the binding as released.
    this.target = null;

    target.viewPager = null;
    target.button = null;
    target.dotsImage = null;

    // Removing the listeners drops their references to the activity.
    viewNowEnter.setOnClickListener(null);
    viewNowEnter = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
