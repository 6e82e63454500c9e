/*
 * Abstract expandable-list adapter base that stores the context and view-holder listener given at
 * construction in protected fields for subclasses.
 */
package com.lorvevel.heyni.teacher.adapter;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import com.lorvevel.heyni.teacher.iinterface.ViewHolderListener;

public abstract class BaseExpandListAdapter extends BaseExpandableListAdapter {

    protected Context context;
    protected ViewHolderListener viewHolderListener;

    public BaseExpandListAdapter(Context context, ViewHolderListener viewHolderListener) {
        this.context = context;
        this.viewHolderListener = viewHolderListener;
    }
}
