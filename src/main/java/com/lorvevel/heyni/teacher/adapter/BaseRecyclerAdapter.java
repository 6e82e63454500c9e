/*
 * Generic RecyclerView adapter base, typed by its view holder, that holds the context and
 * view-holder listener passed at construction as protected fields for subclasses.
 */
package com.lorvevel.heyni.teacher.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lorvevel.heyni.teacher.iinterface.ViewHolderListener;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>{

    protected Context context;
    protected ViewHolderListener viewHolderListener;

    public BaseRecyclerAdapter(Context context, ViewHolderListener viewHolderListener) {
        this.context = context;
        this.viewHolderListener = viewHolderListener;
    }

}
