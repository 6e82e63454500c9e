/*
 * Wraps a dialog's root view and caches findViewById results by id in a SparseArray, so repeated
 * getView calls for the same id search the tree only once.
 */
package com.lorvevel.heyni.teacher.widget.dialog;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;

/**
 * NiceDialog 的 view 缓存
 */
public class ViewHolder {

    private SparseArray<View> views;
    private View convertView;

    private ViewHolder(View view) {
        convertView = view;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // A lookup that finds nothing stores null, so the next call for that id searches again.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the result is used.
        return (T) view;
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        // An id missing from the layout gives a NullPointerException here.
        getView(viewId).setOnClickListener(listener);
    }
}
