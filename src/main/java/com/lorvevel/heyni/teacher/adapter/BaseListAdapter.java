/*
 * Abstract list adapter base that keeps the constructor's context and view-holder listener in
 * protected fields for its subclasses.
 */
package com.lorvevel.heyni.teacher.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.lorvevel.heyni.teacher.iinterface.ViewHolderListener;

public abstract class BaseListAdapter extends BaseAdapter {

    protected Context context;
    protected ViewHolderListener viewHolderListener;

    public BaseListAdapter(Context context, ViewHolderListener viewHolderListener) {
        this.context = context;
        this.viewHolderListener = viewHolderListener;
    }
}
