/*
 * Wires MandarinActivity's views for ButterKnife. The constructor finds each view by id under a
 * root view and casts it into the activity's field. Four clickable views also get debouncing
 * listeners that forward to onViewClicked. unbind() clears the fields and listeners, and it can
 * run only once per binding.
 */
package com.lorvevel.heyni.teacher.main.teacher.mandarin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class MandarinActivity_ViewBinding implements Unbinder {
  private MandarinActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View iconBackView;
  private View titleRightTextView;
  private View hobbyLayoutView;
  private View hobbyCertLayoutView;

  @UiThread
  public MandarinActivity_ViewBinding(MandarinActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MandarinActivity_ViewBinding(final MandarinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // A DebouncingOnClickListener drops rapid repeat taps, so a double tap on the save text does
    // not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are not clickable, so they are only found and cast, with no listener attached.
    target.hobby = Utils.findRequiredViewAsType(source, R.id.hobby, "field 'hobby'", TextView.class);
    target.hobbyValue = Utils.findRequiredViewAsType(source, R.id.hobby_value, "field 'hobbyValue'", TextView.class);
    target.hobbyCert = Utils.findRequiredViewAsType(source, R.id.hobby_cert, "field 'hobbyCert'", TextView.class);
    target.hobbyCertValue = Utils.findRequiredViewAsType(source, R.id.hobby_cert_value, "field 'hobbyCertValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hobby_layout, "field 'hobbyLayout' and method 'onViewClicked'");
    target.hobbyLayout = Utils.castView(view, R.id.hobby_layout, "field 'hobbyLayout'", RelativeLayout.class);
    hobbyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hobby_cert_layout, "field 'hobbyCertLayout' and method 'onViewClicked'");
    target.hobbyCertLayout = Utils.castView(view, R.id.hobby_cert_layout, "field 'hobbyCertLayout'", RelativeLayout.class);
    hobbyCertLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MandarinActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.titleRightText = null;
    target.hobby = null;
    target.hobbyValue = null;
    target.hobbyCert = null;
    target.hobbyCertValue = null;
    target.hobbyLayout = null;
    target.hobbyCertLayout = null;
    target.rootView = null;

    // Detaching the listeners removes their references to the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    hobbyLayoutView.setOnClickListener(null);
    hobbyLayoutView = null;
    hobbyCertLayoutView.setOnClickListener(null);
    hobbyCertLayoutView = null;
  }
}
