/*
 * Connects TeacherCertActivity's annotated fields to the views in a given root and sends clicks on
 * five of them to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * activity window's decor view as the root, so the layout must already be set. Each clickable view
 * is also kept in a field of this class, so unbind can remove its listener after clearing the
 * activity's fields. All the listeners are DebouncingOnClickListener instances, which filter out
 * rapid repeated clicks.
 */
package com.lorvevel.heyni.teacher.main.teacher.teachercerts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class TeacherCertActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private TeacherCertActivity target;

    /**
     * Only views given a click listener are kept here, because unbind must reach them to remove
     * it; the other bound views need no field.
     */
    private View view2131755220;
    private View view2131755662;
    private View view2131755349;
    private View view2131755350;
    private View view2131755353;

    @UiThread
    public TeacherCertActivity_ViewBinding(TeacherCertActivity target) {
        // Every id is looked up under the whole window, so this must run after setContentView or
        // the lookups will not find the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherCertActivity_ViewBinding(final TeacherCertActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the root, and the description string
        // names the field and method for that error; castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
        target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
        view2131755220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
        target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        view2131755662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one call and are not kept by this
        // class.
        target.hobby = Utils.findRequiredViewAsType(source, R.id.hobby, "field 'hobby'", TextView.class);
        target.hobbyValue = Utils.findRequiredViewAsType(source, R.id.hobby_value, "field 'hobbyValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.has_cert_layout, "field 'hasCertLayout' and method 'onViewClicked'");
        target.hasCertLayout = Utils.castView(view, R.id.has_cert_layout, "field 'hasCertLayout'", RelativeLayout.class);
        view2131755349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.certName = Utils.findRequiredViewAsType(source, R.id.cert_name, "field 'certName'", TextView.class);
        target.certNameValue = Utils.findRequiredViewAsType(source, R.id.cert_name_value, "field 'certNameValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cert_name_layout, "field 'certNameLayout' and method 'onViewClicked'");
        target.certNameLayout = Utils.castView(view, R.id.cert_name_layout, "field 'certNameLayout'", RelativeLayout.class);
        view2131755350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.certLocation = Utils.findRequiredViewAsType(source, R.id.cert_location, "field 'certLocation'", TextView.class);
        target.certLocationValue = Utils.findRequiredViewAsType(source, R.id.cert_location_value, "field 'certLocationValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cert_location_layout, "field 'certLocationLayout' and method 'onViewClicked'");
        target.certLocationLayout = Utils.castView(view, R.id.cert_location_layout, "field 'certLocationLayout'", RelativeLayout.class);
        view2131755353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TeacherCertActivity target = this.target;
        // A second unbind call throws here instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any code that reads them later gets
        // null.
        target.iconBack = null;
        target.titleRightText = null;
        target.hobby = null;
        target.hobbyValue = null;
        target.hasCertLayout = null;
        target.certName = null;
        target.certNameValue = null;
        target.certNameLayout = null;
        target.certLocation = null;
        target.certLocationValue = null;
        target.certLocationLayout = null;
        target.rootView = null;

        // Removing each listener stops clicks from reaching the activity once the bindings are
        // cleared.
        view2131755220.setOnClickListener(null);
        view2131755220 = null;
        view2131755662.setOnClickListener(null);
        view2131755662 = null;
        view2131755349.setOnClickListener(null);
        view2131755349 = null;
        view2131755350.setOnClickListener(null);
        view2131755350 = null;
        view2131755353.setOnClickListener(null);
        view2131755353 = null;
    }
}
