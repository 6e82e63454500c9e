/*
 * Connects the dialog fragment's view fields to views found by ID in the inflated layout, and
 * clears them again. The constructor looks up each of the five IDs and fails if one is missing or,
 * for the four typed fields, has the wrong type. unbind nulls the same fields and may run only
 * once.
 */
package com.lorvevel.heyni.teacher.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;

public class ConfirmDialogFragment_ViewBinding implements Unbinder {
    private ConfirmDialogFragment target;

    @UiThread
    public ConfirmDialogFragment_ViewBinding(ConfirmDialogFragment target, View source) {
        this.target = target;

        target.textviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
        target.textviewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textviewContent'", TextView.class);
        target.buttonPositive = Utils.findRequiredViewAsType(source, R.id.button_positive, "field 'buttonPositive'", Button.class);
        // The divider is stored as a plain View, so no type check is made for it.
        target.viewVLine = Utils.findRequiredView(source, R.id.view_v_line, "field 'viewVLine'");
        target.buttonNegative = Utils.findRequiredViewAsType(source, R.id.button_negative, "field 'buttonNegative'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmDialogFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding object is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textviewTitle = null;
        target.textviewContent = null;
        target.buttonPositive = null;
        target.viewVLine = null;
        target.buttonNegative = null;
    }
}
