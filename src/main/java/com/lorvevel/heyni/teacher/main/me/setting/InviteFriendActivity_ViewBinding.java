/*
 * Binds InviteFriendActivity's back icon, invite text, invite address and share button from a root
 * view. Debounced listeners on the back icon and the button pass the clicked view to
 * onViewClicked, where the activity switches on its id. The two text views get no listener. unbind
 * nulls the four fields, detaches the listeners kept in view2131755220 and buttonView, and throws
 * if the bindings were already cleared.
 */
package com.lorvevel.heyni.teacher.main.me.setting;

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

/**
 * Binds the share text and address and routes the back and share clicks to onViewClicked.
 */
public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View view2131755220;

  private View buttonView;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // The decor view serves as the root, so the activity's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing icon_back stops construction with an exception that names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view2131755220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity's setListener writes into these two views, so they must be bound before it
    // runs.
    target.inviteText = Utils.findRequiredViewAsType(source, R.id.invite_text, "field 'inviteText'", TextView.class);
    target.inviteUrl = Utils.findRequiredViewAsType(source, R.id.invite_url, "field 'inviteUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    // The button shares onViewClicked with the back icon, and the activity's id switch separates
    // share from finish.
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
    InviteFriendActivity target = this.target;
    // target is the only sign of whether binding is still live, so a null here means unbind
    // already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.inviteText = null;
    target.inviteUrl = null;
    target.button = null;

    // Removing the listeners drops the anonymous objects that captured the activity.
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
