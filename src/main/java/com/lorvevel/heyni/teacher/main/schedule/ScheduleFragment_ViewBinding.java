/*
 * Binds a ScheduleFragment's two radio buttons, radio group, frame and right-hand text view from a
 * given root view, and routes taps on that text view to onViewClicked. unbind nulls the same
 * fields, removes the listener, and throws if it is called a second time.
 */
package com.lorvevel.heyni.teacher.main.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ScheduleFragment target;

  private View view2131755647;

  @UiThread
  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    View view;
    target.radioAlready = Utils.findRequiredViewAsType(source, R.id.radio_already, "field 'radioAlready'", AppCompatRadioButton.class);
    target.radioEnable = Utils.findRequiredViewAsType(source, R.id.radio_enable, "field 'radioEnable'", AppCompatRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.scheduleFrame = Utils.findRequiredViewAsType(source, R.id.schedule_frame, "field 'scheduleFrame'", FrameLayout.class);
    // One lookup serves both the rightText field and the click handler, and castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.schedule_right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.schedule_right_text, "field 'rightText'", TextView.class);
    // Kept so that unbind can still reach the view after rightText has been nulled.
    view2131755647 = view;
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
    ScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioAlready = null;
    target.radioEnable = null;
    target.radioGroup = null;
    target.scheduleFrame = null;
    target.rightText = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    view2131755647.setOnClickListener(null);
    view2131755647 = null;
  }
}
