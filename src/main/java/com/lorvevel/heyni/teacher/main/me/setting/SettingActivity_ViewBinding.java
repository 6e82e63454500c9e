/*
 * Wires SettingActivity's title bar and settings rows: eleven views are written into the
 * activity's fields, and ten views get a debounced listener that forwards the clicked view to
 * onViewClicked, where the activity can branch on its id. Some clickable rows are a RelativeLayout
 * wrapping a value TextView, as for time zone, default language and update version. Others are a
 * single TextView, as for notice, about, exit and feedback. The modify-password, tutor-agreement
 * and privacy-policy views are looked up only to attach listeners and are not stored in the
 * activity. unbind nulls the eleven fields and detaches all ten listeners, and it works only once.
 */
package com.lorvevel.heyni.teacher.main.me.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.widget.GTitleBar;

/**
 * Binds the setting rows and routes the ten clickable ids to onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These ten fields each hold one clicked view so unbind can remove its listener; they are
   * declared in lookup order, not sorted by name.
   */
  private View view2131755337;

  private View view2131755339;

  private View view2131755341;

  private View view2131755346;

  private View view2131755345;

  private View view2131755348;

  private View view2131755342;

  private View view2131755336;

  private View view2131755343;

  private View view2131755344;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The title bar is cast to the app's GTitleBar, so the layout must use that class under
    // title_bar or construction throws.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    // This TextView only shows the current time zone; clicks are taken by the enclosing
    // set_time_zone_layout row below.
    target.setTimeZone = Utils.findRequiredViewAsType(source, R.id.set_time_zone, "field 'setTimeZone'", TextView.class);
    // For rows built this way the whole layout is clickable, so a tap anywhere in the row reaches
    // onViewClicked with the layout's id, not the text's.
    view = Utils.findRequiredView(source, R.id.set_time_zone_layout, "field 'setTimeZoneLayout' and method 'onViewClicked'");
    target.setTimeZoneLayout = Utils.castView(view, R.id.set_time_zone_layout, "field 'setTimeZoneLayout'", RelativeLayout.class);
    view2131755337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The value text for default language, filled by the activity; it has no listener of its own.
    target.setDefaultLanguage = Utils.findRequiredViewAsType(source, R.id.set_default_language, "field 'setDefaultLanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_default_language_layout, "field 'setDefaultLanguageLayout' and method 'onViewClicked'");
    target.setDefaultLanguageLayout = Utils.castView(view, R.id.set_default_language_layout, "field 'setDefaultLanguageLayout'", RelativeLayout.class);
    view2131755339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the TextView itself is both the stored field and the click source, so its own id
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.set_notice, "field 'setNotice' and method 'onViewClicked'");
    target.setNotice = Utils.castView(view, R.id.set_notice, "field 'setNotice'", TextView.class);
    view2131755341 = view;
    // DebouncingOnClickListener keeps its enabled flag in a static field, so one accepted click on
    // any of these views blocks the others until the re-enable step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The update-version text is display-only, while set_update_version_layout, bound next, takes
    // the click.
    target.setUpdateVersion = Utils.findRequiredViewAsType(source, R.id.set_update_version, "field 'setUpdateVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_update_version_layout, "field 'setUpdateVersionLayout' and method 'onViewClicked'");
    target.setUpdateVersionLayout = Utils.castView(view, R.id.set_update_version_layout, "field 'setUpdateVersionLayout'", RelativeLayout.class);
    view2131755346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The about, exit and feedback entries, like notice, are single TextViews serving as both
    // field and click target.
    view = Utils.findRequiredView(source, R.id.set_about_app, "field 'setAboutApp' and method 'onViewClicked'");
    target.setAboutApp = Utils.castView(view, R.id.set_about_app, "field 'setAboutApp'", TextView.class);
    view2131755345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_exit, "field 'setExit' and method 'onViewClicked'");
    target.setExit = Utils.castView(view, R.id.set_exit, "field 'setExit'", TextView.class);
    view2131755348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_feedback, "field 'setFeedback' and method 'onViewClicked'");
    target.setFeedback = Utils.castView(view, R.id.set_feedback, "field 'setFeedback'", TextView.class);
    view2131755342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because no field in SettingActivity receives this
    // view; only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.set_modify_password, "method 'onViewClicked'");
    view2131755336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tutor agreement is click-only, so onViewClicked has to handle set_tutor_agreement
    // without any field to reach the view.
    view = Utils.findRequiredView(source, R.id.set_tutor_agreement, "method 'onViewClicked'");
    view2131755343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the three click-only views; each click on it still passes the view, with its id,
    // to the shared handler.
    view = Utils.findRequiredView(source, R.id.set_privacy_policy, "method 'onViewClicked'");
    view2131755344 = view;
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
    SettingActivity target = this.target;
    // Reading and nulling target before anything else makes a second unbind throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; the three click-only views have no
    // field, so they appear only in the listener cleanup below.
    target.titleBar = null;
    target.setTimeZone = null;
    target.setTimeZoneLayout = null;
    target.setDefaultLanguage = null;
    target.setDefaultLanguageLayout = null;
    target.setNotice = null;
    target.setUpdateVersion = null;
    target.setUpdateVersionLayout = null;
    target.setAboutApp = null;
    target.setExit = null;
    target.setFeedback = null;

    // The order here differs from declaration order, but each of the ten views is detached once
    // before its reference is dropped.
    view2131755337.setOnClickListener(null);
    view2131755337 = null;
    view2131755339.setOnClickListener(null);
    view2131755339 = null;
    view2131755341.setOnClickListener(null);
    view2131755341 = null;
    view2131755346.setOnClickListener(null);
    view2131755346 = null;
    view2131755345.setOnClickListener(null);
    view2131755345 = null;
    view2131755348.setOnClickListener(null);
    view2131755348 = null;
    view2131755342.setOnClickListener(null);
    view2131755342 = null;
    view2131755336.setOnClickListener(null);
    view2131755336 = null;
    view2131755343.setOnClickListener(null);
    view2131755343 = null;
    view2131755344.setOnClickListener(null);
    view2131755344 = null;
  }
}
