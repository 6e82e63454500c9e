/*
 * Binds the teacher profile screen. The close icon is clickable and calls the no-argument
 * onViewClicked. The percentage and profile_content text views are stored as profile and
 * profileContent. unbind nulls the three fields, then removes the close listener through
 * closeView.
 */
package com.lorvevel.heyni.teacher.main.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class TeacherProfileActivity_ViewBinding implements Unbinder {
  private TeacherProfileActivity target;

  private View closeView;

  @UiThread
  public TeacherProfileActivity_ViewBinding(TeacherProfileActivity target) {
    // Uses the decor view, so it must run after setContentView has inflated aty_teacher_profile.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherProfileActivity_ViewBinding(final TeacherProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This onViewClicked takes no view, so the call does not tell the activity which view was
        // clicked.
        target.onViewClicked();
      }
    });
    // The field profile is bound to the id percentage, so the layout must give percentage a
    // TextView.
    target.profile = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'profile'", TextView.class);
    target.profileContent = Utils.findRequiredViewAsType(source, R.id.profile_content, "field 'profileContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherProfileActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.profile = null;
    target.profileContent = null;

    // Detaching the listener drops the reference that the close view held to target.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
