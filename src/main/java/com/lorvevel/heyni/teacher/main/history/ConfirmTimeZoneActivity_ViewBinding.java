/*
 * Binds the views of ConfirmTimeZoneActivity's window to the activity's fields and sends clicks
 * from three views to the activity's single onViewClicked: the back icon, the button and the
 * modify-timezone view. onViewClicked must tell these apart by the View it receives. Every lookup
 * is required, so the constructor must run after the layout is set; Butter Knife's
 * findRequiredView throws when an id is missing. unbind undoes the constructor: it nulls the
 * activity's fields, detaches the three listeners and drops the views held here, and it may run
 * only once.
 */
package com.lorvevel.heyni.teacher.main.history;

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

public class ConfirmTimeZoneActivity_ViewBinding implements Unbinder {
  private ConfirmTimeZoneActivity target;

  private View iconBackView;

  private View buttonView;

  /**
   * The modify-timezone view has no field on the activity, so this is the only reference to it,
   * kept so unbind can detach its listener.
   */
  private View modifyTimezoneView;

  @UiThread
  public ConfirmTimeZoneActivity_ViewBinding(ConfirmTimeZoneActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the window,
    // not only inside the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmTimeZoneActivity_ViewBinding(final ConfirmTimeZoneActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up once, then casts it into the field and attaches the listener, so the field
    // and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views used for display only; they get fields but no click handling.
    target.currentTimezone = Utils.findRequiredViewAsType(source, R.id.current_timezone, "field 'currentTimezone'", TextView.class);
    target.locationTimezone = Utils.findRequiredViewAsType(source, R.id.location_timezone, "field 'locationTimezone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_timezone, "method 'onViewClicked'");
    modifyTimezoneView = view;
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
    ConfirmTimeZoneActivity target = this.target;
    // Clearing target first makes a second unbind fail here, before it reaches listener views that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.currentTimezone = null;
    target.locationTimezone = null;
    target.button = null;

    // Detaching the listeners drops their references to the activity, so a view that outlives the
    // binding no longer reaches the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    modifyTimezoneView.setOnClickListener(null);
    modifyTimezoneView = null;
  }
}
