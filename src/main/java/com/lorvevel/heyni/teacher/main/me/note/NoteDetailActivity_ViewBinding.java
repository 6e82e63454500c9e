/*
 * Fills the note screen's two text fields and its close icon from a root view, and attaches a
 * debounced listener to the close icon. The listener calls the no-argument onViewClicked, so the
 * activity's handler never receives the clicked view. unbind clears the three fields and the
 * listener once, and throws on a repeat call.
 */
package com.lorvevel.heyni.teacher.main.me.note;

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
 * Binds the note text and the close click.
 */
public class NoteDetailActivity_ViewBinding implements Unbinder {
  private NoteDetailActivity target;

  private View closeView;

  @UiThread
  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.profileContent = Utils.findRequiredViewAsType(source, R.id.profile_content, "field 'profileContent'", TextView.class);
    // profile is looked up by R.id.percentage, so the layout must hold a TextView under that id or
    // construction throws.
    target.profile = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'profile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because onViewClicked here takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileContent = null;
    target.profile = null;
    target.close = null;

    // Detaching the listener releases the anonymous object that holds the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
