/*
 * Binds EditUserInfoActivity's profile screen: the avatar, the name, sex, date, location, phone
 * and email text views, and the root view. Clicks from eight views go to the single onViewClicked:
 * the avatar, the back icon, and six row layouts for name, sex, date, email, location and phone.
 * The back icon and the row layouts have no field on the activity; they are held only here, under
 * the names shown, so unbind can detach their listeners. onViewClicked must switch on the clicked
 * view's id, because every source shares one handler. unbind nulls the eight activity fields and
 * the eight held views, and it throws if called again.
 */
package com.lorvevel.heyni.teacher.main.me.edit;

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
 * Binds the profile rows of aty_edit_userinfo and routes their clicks to onViewClicked.
 */
public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  /**
   * Clickable-view references kept only for unbind; each is paired with one setOnClickListener in
   * the constructor.
   */
  private View userAvatarView;

  /**
   * Holds the back-icon view found at R.id.icon_back; the field keeps this name, unlike the other
   * view fields.
   */
  private View view2131755220;

  private View userNameLayoutView;

  private View userSexLayoutView;

  private View userDateLayoutView;

  private View userEmailLayoutView;

  private View userLocationLayoutView;

  private View userPhoneLayoutView;

  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // Uses the decor view root, so the layout must already be set when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click source; the lookup is done once and then cast.
    view = Utils.findRequiredView(source, R.id.user_avatar, "field 'userAvatar' and method 'onViewClicked'");
    target.userAvatar = Utils.castView(view, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    userAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views display values and get no listeners; clicks land on the matching row
    // layouts instead.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", TextView.class);
    target.userDate = Utils.findRequiredViewAsType(source, R.id.user_date, "field 'userDate'", TextView.class);
    target.userLocation = Utils.findRequiredViewAsType(source, R.id.user_location, "field 'userLocation'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", TextView.class);
    // rootView is bound without a cast, so any view type at root_view works.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // The back icon is click-only, so it is looked up without a cast and stored in view2131755220.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClicked'");
    view2131755220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each row layout is the click target for the text view inside it; the row's id is what
    // onViewClicked receives.
    view = Utils.findRequiredView(source, R.id.user_name_layout, "method 'onViewClicked'");
    userNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sex_layout, "method 'onViewClicked'");
    userSexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_date_layout, "method 'onViewClicked'");
    userDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_email_layout, "method 'onViewClicked'");
    userEmailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_location_layout, "method 'onViewClicked'");
    userLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone row is the last click source bound; a missing id anywhere above stops binding
    // before this point.
    view = Utils.findRequiredView(source, R.id.user_phone_layout, "method 'onViewClicked'");
    userPhoneLayoutView = view;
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
    EditUserInfoActivity target = this.target;
    // Clearing target first means a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userName = null;
    target.userSex = null;
    target.userDate = null;
    target.userLocation = null;
    target.userPhone = null;
    target.userEmail = null;
    target.rootView = null;

    // Listeners are cleared in constructor order, and each held view is set to null right after.
    userAvatarView.setOnClickListener(null);
    userAvatarView = null;
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    userNameLayoutView.setOnClickListener(null);
    userNameLayoutView = null;
    userSexLayoutView.setOnClickListener(null);
    userSexLayoutView = null;
    userDateLayoutView.setOnClickListener(null);
    userDateLayoutView = null;
    userEmailLayoutView.setOnClickListener(null);
    userEmailLayoutView = null;
    userLocationLayoutView.setOnClickListener(null);
    userLocationLayoutView = null;
    userPhoneLayoutView.setOnClickListener(null);
    userPhoneLayoutView = null;
  }
}
