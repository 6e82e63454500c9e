/*
 * A ready-made BaseNiceDialog whose layout id and filling code come from chained setters, not from
 * a subclass. Both are stored in the saved Bundle and restored after the base class has restored
 * its own options.
 */
package com.lorvevel.heyni.teacher.widget.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

/**
 * NiceDialog.init().setLayoutId(..).setConvertListener(..).show(fm)
 */
public class NiceDialog extends BaseNiceDialog {

    private static final String LAYOUT = "layout_id";
    private static final String LISTENER = "listener";

    private int layoutId;
    private ViewConvertListener convertListener;

    /**
     * Returns a new instance on each call, with no layout set.
     */
    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Without a listener the inflated views stay as they are in the layout.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super runs first and restores the dim and bottom options under its own keys.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt(LAYOUT);
            // The restored listener comes from ViewConvertListener.CREATOR.
            convertListener = savedInstanceState.getParcelable(LISTENER);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(LAYOUT, layoutId);
        // Needs a Parcelable, which is why ViewConvertListener implements it.
        outState.putParcelable(LISTENER, convertListener);
    }
}
