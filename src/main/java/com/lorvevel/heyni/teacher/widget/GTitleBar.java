/*
 * A title bar made from an inflated layout, with a left frame, a centre title, right text and a
 * right icon. The constructor reads the two XML texts and, if the hosting context is an
 * OnClickListener, wires the left frame to it. The setters change the text, the visibility and the
 * click targets afterwards.
 */
package com.lorvevel.heyni.teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvevel.heyni.teacher.R;

/**
 * 标题栏: back button (frame_left), centre title, right text or icon.
 * XML: app:gtitle_text (title), app:gtitle_right_text (right text).
 */
public class GTitleBar extends RelativeLayout {

    private View frameLeft;
    private TextView titleText;
    private TextView rightText;
    private ImageView rightIcon;

    public GTitleBar(Context context) {
        this(context, null);
    }

    public GTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the layout's views become children of this bar, so findViewById
        // below finds them.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        frameLeft = findViewById(R.id.frame_left);
        titleText = findViewById(R.id.gtitle_title);
        rightText = findViewById(R.id.gtitle_right_text);
        rightIcon = findViewById(R.id.gtitle_right_icon);

        // A missing attribute gives null, which leaves the title empty and hides the right text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GTitleBar);
        setHeaderTitle(a.getString(R.styleable.GTitleBar_gtitle_text));
        setRightText(a.getString(R.styleable.GTitleBar_gtitle_right_text));
        a.recycle();

        // 默认交给所在的 Activity 处理 (BaseActivity.onClick closes on frame_left)
        if (context instanceof OnClickListener) {
            // Any later call to setOnLeftClickListener replaces this listener.
            frameLeft.setOnClickListener((OnClickListener) context);
        }
    }

    public void setHeaderTitle(String title) {
        titleText.setText(title);
    }

    /**
     * An empty text hides the right text.
     */
    public void setRightText(String text) {
        rightText.setText(text);
        // Null and "" both hide the view, so the right text takes up no space.
        rightText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightIcon(@DrawableRes int resId) {
        rightIcon.setImageResource(resId);
        // The icon only becomes visible here and is never hidden by this class.
        rightIcon.setVisibility(VISIBLE);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        frameLeft.setOnClickListener(listener);
    }

    /**
     * For the right text and the right icon.
     */
    public void setOnRightClickListener(OnClickListener listener) {
        // One listener serves both, so it cannot tell which was tapped unless it checks the view
        // passed to it.
        rightText.setOnClickListener(listener);
        rightIcon.setOnClickListener(listener);
    }
}
