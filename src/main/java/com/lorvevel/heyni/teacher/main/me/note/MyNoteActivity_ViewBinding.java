/*
 * Assigns MyNoteActivity's title bar, note list and swipe layout from the given root view, the
 * window's decor view by default, and clears them on unbind. Each lookup throws if its id is
 * missing or the view has another type.
 */
package com.lorvevel.heyni.teacher.main.me.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.widget.GTitleBar;

public class MyNoteActivity_ViewBinding implements Unbinder {
    private MyNoteActivity target;

    @UiThread
    public MyNoteActivity_ViewBinding(MyNoteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyNoteActivity_ViewBinding(MyNoteActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
        target.noteRecycler = Utils.findRequiredViewAsType(source, R.id.note_list, "field 'noteRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNoteActivity target = this.target;
        // Calling unbind twice throws rather than clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.noteRecycler = null;
        target.refreshLayout = null;
    }
}
