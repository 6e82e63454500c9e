/*
 * A base for DialogFragments that builds the dialog from a subclass's layout and fills it through
 * a ViewHolder. The dim amount and bottom placement are set by chained setters, applied to the
 * window in onStart, and kept across re-creation through the saved Bundle.
 */
package com.lorvevel.heyni.teacher.widget.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lorvevel.heyni.teacher.R;

/**
 * 通用 dialog: the layout from intLayoutId(), filled by convertView(); optional dim amount and
 * bottom placement.
 */
public abstract class BaseNiceDialog extends DialogFragment {

    /**
     * Bundle keys for the two options. Subclasses must use other keys.
     */
    private static final String DIM = "dim_amount";
    private static final String BOTTOM = "show_bottom";

    /**
     * Used when setDimAmount is never called.
     */
    private float dimAmount = 0.5f;
    private boolean showBottom;

    @LayoutRes
    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NiceDialog);
        if (savedInstanceState != null) {
            dimAmount = savedInstanceState.getFloat(DIM);
            showBottom = savedInstanceState.getBoolean(BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the view itself.
        View view = inflater.inflate(intLayoutId(), container, false);
        // Runs every time the view is made, including after re-creation, so the filling code must
        // be repeatable.
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only after the dialog is created, so the attributes are applied here
        // and not in onCreate.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            // The width spans the screen and the height follows the content. Without showBottom
            // the window keeps the gravity of its theme.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            if (showBottom) {
                lp.gravity = Gravity.BOTTOM;
            }
            window.setAttributes(lp);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a re-created dialog keeps the same dim and placement.
        outState.putFloat(DIM, dimAmount);
        outState.putBoolean(BOTTOM, showBottom);
    }

    /**
     * 背景灰度 [0-1]
     */
    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * 是否显示在底部
     */
    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // The time in milliseconds is used as the tag, so each call adds a new fragment and
        // earlier ones are not replaced.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
