/*
 * Binds AboutActivity's back icon and its two text views from a root view, and hooks a debounced
 * listener on the back icon that calls the no-argument onViewClicked. AboutActivity.setListener
 * writes the name and version into aboutAppName and aboutVersion, so binding has to come first.
 * unbind reverses this once: it nulls the three fields and removes the listener stored in
 * view2131755220.
 */
package com.lorvevel.heyni.teacher.main.me.setting;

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
 * Binds the app name and version views and the back click.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131755220;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // When no source is given, every lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Throws if icon_back is missing; castView on the next line then requires an ImageView.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view2131755220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The typed lookup throws if the view is missing or is not a TextView, naming aboutAppName in
    // the message.
    target.aboutAppName = Utils.findRequiredViewAsType(source, R.id.about_app_name, "field 'aboutAppName'", TextView.class);
    target.aboutVersion = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'aboutVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.aboutAppName = null;
    target.aboutVersion = null;

    // Removing the listener lets the view drop the anonymous object that captured the activity.
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
  }
}
