/*
 * A RelativeLayout that inflates view_empty into itself and offers setters for its picture, title
 * and description, each taking a resource id. Views are bound in the constructor, so the setters
 * work as soon as the view exists, whether it is built in code or from XML through the
 * two-argument constructor.
 */
package com.lorvevel.heyni.teacher.widget.wheel;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvevel.heyni.teacher.R;

public class EmptyView extends RelativeLayout {
    @BindView(R.id.empty_picture)
    ImageView emptyPicture;
    @BindView(R.id.empty_title)
    TextView emptyTitle;
    @BindView(R.id.empty_desc)
    TextView emptyDesc;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = View.inflate(context, R.layout.view_empty, this);
        // View.inflate with this as root returns this, so the binding searches this view's own
        // children.
        ButterKnife.bind(this, view);
    }

    public void setPicture(@DrawableRes int resId) {
        emptyPicture.setImageResource(resId);
    }

    public void setTitle(@StringRes int resId) {
        emptyTitle.setText(resId);
    }

    public void setDesc(@StringRes int resId) {
        emptyDesc.setText(resId);
    }
}
