/*
 * Connects a WhyStudyActivity to the views in its layout and later releases them. The constructor
 * looks up each required view by id, stores it in the matching field of the activity, and attaches
 * a click listener to the next-step view that calls onViewClicked. unbind reverses this by nulling
 * those same fields and removing that listener. The constructor must run before the activity reads
 * those fields, and unbind may run only once.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class WhyStudyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as cleared.
   */
  private WhyStudyActivity target;

  private View view2131755278;

  @UiThread
  public WhyStudyActivity_ViewBinding(WhyStudyActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhyStudyActivity_ViewBinding(final WhyStudyActivity target, View source) {
    this.target = target;

    View view;
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.radioSocial = Utils.findRequiredViewAsType(source, R.id.radio_social, "field 'radioSocial'", CheckBox.class);
    target.radioBusiness = Utils.findRequiredViewAsType(source, R.id.radio_business, "field 'radioBusiness'", CheckBox.class);
    target.radioHobby = Utils.findRequiredViewAsType(source, R.id.radio_hobby, "field 'radioHobby'", CheckBox.class);
    target.radioFamilyName = Utils.findRequiredViewAsType(source, R.id.radio_family_name, "field 'radioFamilyName'", CheckBox.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // The next-step view gets no field on the activity and is kept only in view2131755278, so
    // unbind can still reach it to clear its listener.
    view = Utils.findRequiredView(source, R.id.next_step, "method 'onViewClicked'");
    view2131755278 = view;
    // The debouncing listener keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WhyStudyActivity target = this.target;
    // The field is read into a local and nulled before any other work, so any later call finds
    // null and fails here instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.textView2 = null;
    target.radioSocial = null;
    target.radioBusiness = null;
    target.radioHobby = null;
    target.radioFamilyName = null;
    target.rootView = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view2131755278.setOnClickListener(null);
    view2131755278 = null;
  }
}
