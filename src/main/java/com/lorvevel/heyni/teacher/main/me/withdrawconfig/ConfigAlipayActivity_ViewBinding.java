/*
 * Binds the ConfigAlipayActivity form. icon_back and right_text are clickable, and both call
 * onViewClicked with the clicked view. The two inputs, textView2 and the root view are only
 * stored. unbind clears the six activity fields, then detaches both listeners through the views
 * kept in view2131755220 and view2131755257.
 */
package com.lorvevel.heyni.teacher.main.me.withdrawconfig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

/**
 * Binds the Alipay form and routes the back and submit clicks to onViewClicked.
 */
public class ConfigAlipayActivity_ViewBinding implements Unbinder {
  private ConfigAlipayActivity target;

  private View view2131755220;

  /**
   * Holds the right_text view only so that unbind can take its listener off again.
   */
  private View view2131755257;

  @UiThread
  public ConfigAlipayActivity_ViewBinding(ConfigAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigAlipayActivity_ViewBinding(final ConfigAlipayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view2131755220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    // right_text is cast to TextView, so a layout with any other view type at that id makes this
    // line throw IllegalStateException.
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view2131755257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener or text watcher is attached to the inputs in this class. They are only located
    // and stored.
    target.editZhifubaoAccount = Utils.findRequiredViewAsType(source, R.id.edit_zhifubao_account, "field 'editZhifubaoAccount'", EditText.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigAlipayActivity target = this.target;
    // Without this check, a second unbind would fail later with a NullPointerException on target.
    // Here it fails with a clear message instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.rightText = null;
    target.editZhifubaoAccount = null;
    target.rootView = null;
    target.editName = null;
    target.textView2 = null;

    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755257.setOnClickListener(null);
    view2131755257 = null;
  }
}
