/*
 * ButterKnife view binder for SetLanguageActivity. The constructor finds each annotated view under
 * the source view and assigns it to the activity's fields. It also routes clicks on the back icon
 * and the next text to onViewClicked. It keeps those two clickable views so that unbind can detach
 * their listeners after nulling the fields.
 */
package com.lorvevel.heyni.teacher.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class SetLanguageActivity_ViewBinding implements Unbinder {
  private SetLanguageActivity target;

  private View iconBackView;
  private View nextStepView;

  @UiThread
  public SetLanguageActivity_ViewBinding(SetLanguageActivity target) {
    // The one-argument form searches the whole window, so the layout must be set before this runs
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLanguageActivity_ViewBinding(final SetLanguageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in the message;
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // on next does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Views without click handlers are only looked up and cast; the binder keeps no reference to
    // them.
    target.radioChineseCn = Utils.findRequiredViewAsType(source, R.id.radio_chinese_cn, "field 'radioChineseCn'", RadioButton.class);
    target.radioChineseHk = Utils.findRequiredViewAsType(source, R.id.radio_chinese_hk, "field 'radioChineseHk'", RadioButton.class);
    target.radioEnglish = Utils.findRequiredViewAsType(source, R.id.radio_english, "field 'radioEnglish'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLanguageActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.nextStep = null;
    target.radioChineseCn = null;
    target.radioChineseHk = null;
    target.radioEnglish = null;
    target.radioGroup = null;
    target.rootView = null;

    // Listeners are removed so these views stop calling back into the activity after unbinding.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
