/*
 * Connects ModifyNameActivity's fields and click handler to views in its layout, and undoes that
 * on unbind. The one-argument constructor looks views up from the window's decor view, and the
 * two-argument one does the work for any root view. Taps on the back icon and on the next-step
 * text both reach the activity's single onViewClicked, so that method must tell them apart by the
 * view it receives.
 */
package com.lorvevel.heyni.teacher.main.me.edit;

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

public class ModifyNameActivity_ViewBinding implements Unbinder {
    private ModifyNameActivity target;

    /**
     * Kept only so unbind can detach the click listeners, which hold a reference to the activity.
     */
    private View iconBackView;
    private View nextStepView;

    @UiThread
    public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyNameActivity_ViewBinding(final ModifyNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent from the layout, so a
        // renamed or removed view fails at bind time rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
        target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
        iconBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
        target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.firstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameEt'", EditText.class);
        target.lastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyNameActivity target = this.target;
        // A second call to unbind fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconBack = null;
        target.nextStep = null;
        target.firstNameEt = null;
        target.lastNameEt = null;

        iconBackView.setOnClickListener(null);
        iconBackView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
