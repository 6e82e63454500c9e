/*
 * Connects HobbyActivity to its layout. The constructor finds each required view by id in a root
 * view and stores six of them in the activity's fields. It gives four views a click listener, and
 * each listener passes the clicked view to the activity's single onViewClicked(View). Those four
 * views are also kept in fields here so unbind can detach their listeners. unbind undoes the work
 * once and clears the target, so a second call fails.
 */
package com.lorvevel.heyni.teacher.main.teacher.hobby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

/**
 * The four click ids are those in HobbyActivity's @OnClick, pinned in public.xml:
 * icon_back, title_right_text, hobby_layout and hobby_cert_layout.
 */
public class HobbyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind nulls it; unbind uses null to detect
   * a repeated call.
   */
  private HobbyActivity target;

  /**
   * Holds the title_right_text view so unbind can remove its listener. The three fields below do
   * the same for icon_back, hobby_layout and hobby_cert_layout.
   */
  private View view2131755662;

  private View view2131755220;

  private View view2131755323;

  private View view2131755326;

  @UiThread
  public HobbyActivity_ViewBinding(HobbyActivity target) {
    // Binds against the window's decor view, so it must run after the activity's content view is
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HobbyActivity_ViewBinding(final HobbyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; this text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view2131755662 = view;
    // The debouncing listener filters quick repeated clicks before doClick forwards the clicked
    // view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four text views are bound as fields only and get no click listener.
    target.hobby = Utils.findRequiredViewAsType(source, R.id.hobby, "field 'hobby'", TextView.class);
    target.hobbyValue = Utils.findRequiredViewAsType(source, R.id.hobby_value, "field 'hobbyValue'", TextView.class);
    target.hobbyCert = Utils.findRequiredViewAsType(source, R.id.hobby_cert, "field 'hobbyCert'", TextView.class);
    target.hobbyCertValue = Utils.findRequiredViewAsType(source, R.id.hobby_cert_value, "field 'hobbyCertValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view2131755220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two rows have no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.hobby_layout, "method 'onViewClicked'");
    view2131755323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hobby_cert_layout, "method 'onViewClicked'");
    view2131755326 = view;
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
    HobbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw rather than touch views that were
    // already released.
    this.target = null;

    target.titleRightText = null;
    target.hobby = null;
    target.hobbyValue = null;
    target.hobbyCert = null;
    target.hobbyCertValue = null;
    target.iconBack = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so views
    // that outlive it no longer hold it.
    view2131755662.setOnClickListener(null);
    view2131755662 = null;
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755323.setOnClickListener(null);
    view2131755323 = null;
    view2131755326.setOnClickListener(null);
    view2131755326 = null;
  }
}
