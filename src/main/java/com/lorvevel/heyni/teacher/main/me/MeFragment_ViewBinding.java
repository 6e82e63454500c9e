/*
 * Binds MeFragment's profile header and menu to the fragment's fields and sends clicks from ten
 * views to the single onViewClicked. The header views are avatar, online-state icon, name, level,
 * balance, stars, comment count, location, percentage, price and learn time, and they are
 * display-only. Seven menu entries are both fields and click sources. Three other clickable views,
 * swicth_online_state, menu_my_profile_layout and menu_my_mark, have no field on the fragment and
 * are held only here. Only the (target, source) constructor exists, so the caller passes the
 * fragment's inflated root view, and every id must be present in it. unbind nulls the fragment's
 * nineteen view fields, detaches all ten listeners and drops the held views. It can run once only,
 * because target is cleared at its start.
 */
package com.lorvevel.heyni.teacher.main.me;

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

/**
 * Binds the views of frag_me and routes the menu clicks to onViewClicked.
 */
public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * One field per clickable view, kept only so unbind can call setOnClickListener(null) on it.
   */
  private View menuMyReviewsView;

  private View menuMyWalletView;

  private View menuMyHelpView;

  private View menuMyInviteView;

  private View menuMySettingView;

  private View menuMyAboutView;

  private View editInfoView;

  /**
   * The spelling swicth comes from the view id R.id.swicth_online_state, and the field takes the
   * same name.
   */
  private View swicthOnlineStateView;

  private View menuMyProfileLayoutView;

  private View menuMyMarkView;

  /**
   * All eighteen lookups are required, so a missing id or wrong type aborts binding at the first
   * failure, leaving the earlier fields set.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // These twelve header views are only displayed; the fragment fills them in, and none of them
    // gets a listener.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.onlineState = Utils.findRequiredViewAsType(source, R.id.online_state, "field 'onlineState'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.teacherLevel = Utils.findRequiredViewAsType(source, R.id.teacher_level, "field 'teacherLevel'", TextView.class);
    target.balanceOutstanding = Utils.findRequiredViewAsType(source, R.id.balance_outstanding, "field 'balanceOutstanding'", TextView.class);
    target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCount'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.percentState = Utils.findRequiredViewAsType(source, R.id.percent_state, "field 'percentState'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.learnTime = Utils.findRequiredViewAsType(source, R.id.learn_time, "field 'learnTime'", TextView.class);
    // Each menu entry is looked up once, cast into the fragment field, stored here and given a
    // listener, so all three references point to the same view.
    view = Utils.findRequiredView(source, R.id.menu_my_reviews, "field 'menuMyReviews' and method 'onViewClicked'");
    target.menuMyReviews = Utils.castView(view, R.id.menu_my_reviews, "field 'menuMyReviews'", TextView.class);
    menuMyReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_my_wallet, "field 'menuMyWallet' and method 'onViewClicked'");
    // The wallet entry is cast to RelativeLayout, unlike the other menu entries, which are
    // TextViews; the layout must keep that type for menu_my_wallet.
    target.menuMyWallet = Utils.castView(view, R.id.menu_my_wallet, "field 'menuMyWallet'", RelativeLayout.class);
    menuMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_my_help, "field 'menuMyHelp' and method 'onViewClicked'");
    target.menuMyHelp = Utils.castView(view, R.id.menu_my_help, "field 'menuMyHelp'", TextView.class);
    menuMyHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_my_invite, "field 'menuMyInvite' and method 'onViewClicked'");
    target.menuMyInvite = Utils.castView(view, R.id.menu_my_invite, "field 'menuMyInvite'", TextView.class);
    menuMyInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settings entry follows the same pattern and reports its id to onViewClicked like the
    // others.
    view = Utils.findRequiredView(source, R.id.menu_my_setting, "field 'menuMySetting' and method 'onViewClicked'");
    target.menuMySetting = Utils.castView(view, R.id.menu_my_setting, "field 'menuMySetting'", TextView.class);
    menuMySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_my_about, "field 'menuMyAbout' and method 'onViewClicked'");
    target.menuMyAbout = Utils.castView(view, R.id.menu_my_about, "field 'menuMyAbout'", TextView.class);
    menuMyAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editInfo is a TextView field and also a click source, so onViewClicked receives it with id
    // R.id.edit_info.
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'editInfo' and method 'onViewClicked'");
    target.editInfo = Utils.castView(view, R.id.edit_info, "field 'editInfo'", TextView.class);
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only view: it has no cast and no fragment field, so onViewClicked sees it only through
    // its id.
    view = Utils.findRequiredView(source, R.id.swicth_online_state, "method 'onViewClicked'");
    swicthOnlineStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The profile layout row is click-only as well; the fragment cannot reach it except as the
    // View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.menu_my_profile_layout, "method 'onViewClicked'");
    menuMyProfileLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click source; the mark menu entry is handled the same way as the other click-only
    // views.
    view = Utils.findRequiredView(source, R.id.menu_my_mark, "method 'onViewClicked'");
    menuMyMarkView = view;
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
    MeFragment target = this.target;
    // A second unbind throws here instead of failing later on a null listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the nineteen fields set in the constructor, so the fragment holds no views once it is
    // unbound.
    target.avatar = null;
    target.onlineState = null;
    target.name = null;
    target.teacherLevel = null;
    target.balanceOutstanding = null;
    target.stars = null;
    target.commentCount = null;
    target.location = null;
    target.percentage = null;
    target.percentState = null;
    target.priceValue = null;
    target.learnTime = null;
    target.menuMyReviews = null;
    target.menuMyWallet = null;
    target.menuMyHelp = null;
    target.menuMyInvite = null;
    target.menuMySetting = null;
    target.menuMyAbout = null;
    target.editInfo = null;

    // Ten listeners are detached in constructor order; each held view is dropped right after its
    // listener is cleared.
    menuMyReviewsView.setOnClickListener(null);
    menuMyReviewsView = null;
    menuMyWalletView.setOnClickListener(null);
    menuMyWalletView = null;
    menuMyHelpView.setOnClickListener(null);
    menuMyHelpView = null;
    menuMyInviteView.setOnClickListener(null);
    menuMyInviteView = null;
    menuMySettingView.setOnClickListener(null);
    menuMySettingView = null;
    menuMyAboutView.setOnClickListener(null);
    menuMyAboutView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    // The click-only views are released here as well, since the fragment has no field for them.
    swicthOnlineStateView.setOnClickListener(null);
    swicthOnlineStateView = null;
    menuMyProfileLayoutView.setOnClickListener(null);
    menuMyProfileLayoutView = null;
    menuMyMarkView.setOnClickListener(null);
    menuMyMarkView = null;
  }
}
