/*
 * Binds the welcome activity's pager and next button from a given root view, and sends the
 * button's clicks through a debouncing listener to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the activity fields and the
 * click listener.
 */
package com.lorvevel.heyni.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class WelcomeTeacherActivity_ViewBinding implements Unbinder {
    private WelcomeTeacherActivity target;
    private View view2131755423;

    @UiThread
    public WelcomeTeacherActivity_ViewBinding(WelcomeTeacherActivity target) {
        // The decor view must already hold the activity's content, or the required lookups below
        // fail with an exception.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeTeacherActivity_ViewBinding(final WelcomeTeacherActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.welcome_viewpager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.next, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.next, "field 'button'", Button.class);
        // The clicked view is kept so that unbind can detach its listener later.
        this.view2131755423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeTeacherActivity target = this.target;
        // A second call finds target null and throws, so each binding can be unbound only once.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.viewPager = null;
            target.button = null;
            this.view2131755423.setOnClickListener(null);
            this.view2131755423 = null;
        }
    }
}
