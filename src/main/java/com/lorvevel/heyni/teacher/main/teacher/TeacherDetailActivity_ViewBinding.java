/*
 * Binds the views of TeacherDetailActivity's layout to its fields and routes clicks on 22 views to
 * the activity's single onViewClicked method, following ButterKnife's Unbinder contract. The
 * constructor looks up each view under a source root and casts the typed ones. For each clickable
 * view it stores a reference in this class and then attaches a debouncing listener. unbind
 * reverses this: it clears the activity's fields and detaches every stored listener. It may run
 * only once per binding, because it nulls target first and throws on a second call.
 */
package com.lorvevel.heyni.teacher.main.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.widget.GTitleBar;

public class TeacherDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private TeacherDetailActivity target;

  /**
   * Each numbered View field keeps one clickable view so that unbind can remove its listener.
   * Eight of them also back an activity field; the other fourteen are held only here.
   */
  private View view2131755409;

  private View view2131755410;

  private View view2131755382;

  private View view2131755376;

  private View view2131755394;

  private View view2131755385;

  private View view2131755388;

  private View view2131755323;

  private View view2131755379;

  private View view2131755406;

  private View view2131755358;

  private View view2131755361;

  private View view2131755364;

  private View view2131755367;

  private View view2131755370;

  private View view2131755326;

  private View view2131755391;

  private View view2131755397;

  private View view2131755400;

  private View view2131755403;

  private View view2131755411;

  private View view2131755373;

  /**
   * Convenience form for an activity: it binds against the window's decor view. setContentView
   * must already have run, or the required lookups find nothing and throw.
   */
  @UiThread
  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each listener is attached right after its view is found. A missing required id aborts binding
   * with an exception that names the field or method from the quoted description, and fields
   * assigned before that point stay set.
   */
  @UiThread
  public TeacherDetailActivity_ViewBinding(final TeacherDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a lookup and a listener.
    View view;
    // rootView is kept as a plain View, so no type check happens. findRequiredView throws
    // IllegalStateException if the id is absent under source.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // findRequiredViewAsType also casts to the given class and throws if the view found there is
    // of another type, for example an ImageView placed at title_bar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.chineseType = Utils.findRequiredViewAsType(source, R.id.chinese_type, "field 'chineseType'", TextView.class);
    target.chineseTypeValue = Utils.findRequiredViewAsType(source, R.id.chinese_type_value, "field 'chineseTypeValue'", TextView.class);
    target.jobValue = Utils.findRequiredViewAsType(source, R.id.job_value, "field 'jobValue'", TextView.class);
    target.jobTextView = Utils.findRequiredViewAsType(source, R.id.job, "field 'jobTextView'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.schoolValue = Utils.findRequiredViewAsType(source, R.id.school_value, "field 'schoolValue'", TextView.class);
    target.lce = Utils.findRequiredViewAsType(source, R.id.lce, "field 'lce'", TextView.class);
    target.lceValue = Utils.findRequiredViewAsType(source, R.id.lce_value, "field 'lceValue'", TextView.class);
    target.secondLanguage = Utils.findRequiredViewAsType(source, R.id.second_language, "field 'secondLanguage'", TextView.class);
    target.secondLanguageValue = Utils.findRequiredViewAsType(source, R.id.second_language_value, "field 'secondLanguageValue'", TextView.class);
    target.beGoodType = Utils.findRequiredViewAsType(source, R.id.be_good_type, "field 'beGoodType'", TextView.class);
    target.beGoodTypeValue = Utils.findRequiredViewAsType(source, R.id.be_good_type_value, "field 'beGoodTypeValue'", TextView.class);
    target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", TextView.class);
    target.profileValue = Utils.findRequiredViewAsType(source, R.id.profile_value, "field 'profileValue'", TextView.class);
    // The description covers both the field and the click method, so the error raised when
    // profile_more is missing names both.
    view = Utils.findRequiredView(source, R.id.profile_more, "field 'profileMore' and method 'onViewClicked'");
    // castView checks the view already found against TextView instead of searching the tree again.
    target.profileMore = Utils.castView(view, R.id.profile_more, "field 'profileMore'", TextView.class);
    // Stored here because unbind must later clear this view's listener, even after the activity's
    // field has been nulled.
    view2131755409 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
    // re-enable step, so a fast double tap calls onViewClicked once. The guard is shared by all
    // such listeners, so taps on two different rows at the same moment also collapse into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener hands the clicked view to the same activity method, which has to tell the
        // rows apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.hobby = Utils.findRequiredViewAsType(source, R.id.hobby, "field 'hobby'", TextView.class);
    target.hobbyValue = Utils.findRequiredViewAsType(source, R.id.hobby_value, "field 'hobbyValue'", TextView.class);
    target.education = Utils.findRequiredViewAsType(source, R.id.education, "field 'education'", TextView.class);
    target.educationValue = Utils.findRequiredViewAsType(source, R.id.education_value, "field 'educationValue'", TextView.class);
    target.briefMe = Utils.findRequiredViewAsType(source, R.id.brief_me, "field 'briefMe'", TextView.class);
    target.briefMeLeft = Utils.findRequiredViewAsType(source, R.id.brief_me_left, "field 'briefMeLeft'", TextView.class);
    // Rows like this one are both an activity field and a click target. The same three steps of
    // find, cast and store, then listen, repeat for the next six layouts.
    view = Utils.findRequiredView(source, R.id.intro_video_layout, "field 'introVideoLayout' and method 'onViewClicked'");
    target.introVideoLayout = Utils.castView(view, R.id.intro_video_layout, "field 'introVideoLayout'", RelativeLayout.class);
    view2131755410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chinese_type_layout, "field 'chineseTypeLayout' and method 'onViewClicked'");
    target.chineseTypeLayout = Utils.castView(view, R.id.chinese_type_layout, "field 'chineseTypeLayout'", RelativeLayout.class);
    view2131755382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_layout, "field 'schoolLayout' and method 'onViewClicked'");
    target.schoolLayout = Utils.castView(view, R.id.school_layout, "field 'schoolLayout'", RelativeLayout.class);
    view2131755376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lce_layout, "field 'lceLayout' and method 'onViewClicked'");
    target.lceLayout = Utils.castView(view, R.id.lce_layout, "field 'lceLayout'", RelativeLayout.class);
    view2131755394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_language_layout, "field 'secondLanguageLayout' and method 'onViewClicked'");
    target.secondLanguageLayout = Utils.castView(view, R.id.second_language_layout, "field 'secondLanguageLayout'", RelativeLayout.class);
    view2131755385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.be_good_type_layout, "field 'beGoodTypeLayout' and method 'onViewClicked'");
    target.beGoodTypeLayout = Utils.castView(view, R.id.be_good_type_layout, "field 'beGoodTypeLayout'", RelativeLayout.class);
    view2131755388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hobby_layout, "field 'hobbyLayout' and method 'onViewClicked'");
    target.hobbyLayout = Utils.castView(view, R.id.hobby_layout, "field 'hobbyLayout'", RelativeLayout.class);
    view2131755323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label and value TextViews below get no listener, so unbind only nulls them.
    target.nativePlace = Utils.findRequiredViewAsType(source, R.id.native_place, "field 'nativePlace'", TextView.class);
    target.nativePlaceValue = Utils.findRequiredViewAsType(source, R.id.native_place_value, "field 'nativePlaceValue'", TextView.class);
    target.permanentResidence = Utils.findRequiredViewAsType(source, R.id.permanent_residence, "field 'permanentResidence'", TextView.class);
    target.permanentResidenceValue = Utils.findRequiredViewAsType(source, R.id.permanent_residence_value, "field 'permanentResidenceValue'", TextView.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", TextView.class);
    target.wechatValue = Utils.findRequiredViewAsType(source, R.id.wechat_value, "field 'wechatValue'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
    target.phoneNumValue = Utils.findRequiredViewAsType(source, R.id.phone_num_value, "field 'phoneNumValue'", TextView.class);
    target.hobbyCert = Utils.findRequiredViewAsType(source, R.id.hobby_cert, "field 'hobbyCert'", TextView.class);
    target.hobbyCertValue = Utils.findRequiredViewAsType(source, R.id.hobby_cert_value, "field 'hobbyCertValue'", TextView.class);
    target.mandarinCert = Utils.findRequiredViewAsType(source, R.id.mandarin_cert, "field 'mandarinCert'", TextView.class);
    target.mandarinCertValue = Utils.findRequiredViewAsType(source, R.id.mandarin_cert_value, "field 'mandarinCertValue'", TextView.class);
    target.isExperience = Utils.findRequiredViewAsType(source, R.id.is_experience, "field 'isExperience'", TextView.class);
    target.isExperienceValue = Utils.findRequiredViewAsType(source, R.id.is_experience_value, "field 'isExperienceValue'", TextView.class);
    target.isChineseExperience = Utils.findRequiredViewAsType(source, R.id.is_chinese_experience, "field 'isChineseExperience'", TextView.class);
    target.isChineseExperienceValue = Utils.findRequiredViewAsType(source, R.id.is_chinese_experience_value, "field 'isChineseExperienceValue'", TextView.class);
    target.onLineTime = Utils.findRequiredViewAsType(source, R.id.on_line_time, "field 'onLineTime'", TextView.class);
    target.onLineTimeValue = Utils.findRequiredViewAsType(source, R.id.on_line_time_value, "field 'onLineTimeValue'", TextView.class);
    target.knowHeyni = Utils.findRequiredViewAsType(source, R.id.know_heyni, "field 'knowHeyni'", TextView.class);
    target.knowHeyniValue = Utils.findRequiredViewAsType(source, R.id.know_heyni_value, "field 'knowHeyniValue'", TextView.class);
    // From here on, views get a listener but no activity field. The stored View below is this
    // class's only reference to each, so the activity reaches them only through the view passed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.brief_about_myself, "method 'onViewClicked'");
    view2131755379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_layout, "method 'onViewClicked'");
    view2131755406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.native_place_layout, "method 'onViewClicked'");
    view2131755358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permanent_residence_layout, "method 'onViewClicked'");
    view2131755361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'onViewClicked'");
    view2131755364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_num_layout, "method 'onViewClicked'");
    view2131755367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_layout, "method 'onViewClicked'");
    view2131755370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hobby_cert_layout, "method 'onViewClicked'");
    view2131755326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mandarin_cert_layout, "method 'onViewClicked'");
    view2131755391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_experience_layout, "method 'onViewClicked'");
    view2131755397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_chinese_experience_layout, "method 'onViewClicked'");
    view2131755400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_line_time_layout, "method 'onViewClicked'");
    view2131755403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.know_heyni_layout, "method 'onViewClicked'");
    view2131755411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.education_layout, "method 'onViewClicked'");
    view2131755373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything bound in the constructor. CallSuper means a subclass that overrides this
   * must still call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailActivity target = this.target;
    // A second unbind on the same binding fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so a repeated call is rejected even if a later step here
    // throws.
    this.target = null;

    // Nulling each bound field drops the activity's hold on the old views, and any later use of
    // them shows up as a NullPointerException.
    target.rootView = null;
    target.titleBar = null;
    target.chineseType = null;
    target.chineseTypeValue = null;
    target.jobValue = null;
    target.jobTextView = null;
    target.school = null;
    target.schoolValue = null;
    target.lce = null;
    target.lceValue = null;
    target.secondLanguage = null;
    target.secondLanguageValue = null;
    target.beGoodType = null;
    target.beGoodTypeValue = null;
    target.profile = null;
    target.profileValue = null;
    target.profileMore = null;
    target.hobby = null;
    target.hobbyValue = null;
    target.education = null;
    target.educationValue = null;
    target.briefMe = null;
    target.briefMeLeft = null;
    target.introVideoLayout = null;
    target.chineseTypeLayout = null;
    target.schoolLayout = null;
    target.lceLayout = null;
    target.secondLanguageLayout = null;
    target.beGoodTypeLayout = null;
    target.hobbyLayout = null;
    target.nativePlace = null;
    target.nativePlaceValue = null;
    target.permanentResidence = null;
    target.permanentResidenceValue = null;
    target.wechat = null;
    target.wechatValue = null;
    target.phoneNum = null;
    target.phoneNumValue = null;
    target.hobbyCert = null;
    target.hobbyCertValue = null;
    target.mandarinCert = null;
    target.mandarinCertValue = null;
    target.isExperience = null;
    target.isExperienceValue = null;
    target.isChineseExperience = null;
    target.isChineseExperienceValue = null;
    target.onLineTime = null;
    target.onLineTimeValue = null;
    target.knowHeyni = null;
    target.knowHeyniValue = null;

    // Each listener's anonymous class captures target, so the listener is removed before the
    // stored reference is dropped. These calls rely on the constructor having completed, since
    // every stored view must be non-null here.
    view2131755409.setOnClickListener(null);
    view2131755409 = null;
    view2131755410.setOnClickListener(null);
    view2131755410 = null;
    view2131755382.setOnClickListener(null);
    view2131755382 = null;
    view2131755376.setOnClickListener(null);
    view2131755376 = null;
    view2131755394.setOnClickListener(null);
    view2131755394 = null;
    view2131755385.setOnClickListener(null);
    view2131755385 = null;
    view2131755388.setOnClickListener(null);
    view2131755388 = null;
    view2131755323.setOnClickListener(null);
    view2131755323 = null;
    view2131755379.setOnClickListener(null);
    view2131755379 = null;
    view2131755406.setOnClickListener(null);
    view2131755406 = null;
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
    view2131755361.setOnClickListener(null);
    view2131755361 = null;
    view2131755364.setOnClickListener(null);
    view2131755364 = null;
    view2131755367.setOnClickListener(null);
    view2131755367 = null;
    view2131755370.setOnClickListener(null);
    view2131755370 = null;
    view2131755326.setOnClickListener(null);
    view2131755326 = null;
    view2131755391.setOnClickListener(null);
    view2131755391 = null;
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
    view2131755400.setOnClickListener(null);
    view2131755400 = null;
    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131755411.setOnClickListener(null);
    view2131755411 = null;
    view2131755373.setOnClickListener(null);
    view2131755373 = null;
  }
}
