/*
 * Shows the aty_call_end layout and binds its close icon and two text views, but fills in no data.
 * The only behaviour is closing the screen when the close icon is tapped, wired through the
 * generated binding class.
 */
package com.lorvevel.heyni.teacher.main.teacher.call;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;

/**
 * 评论Activity
 */

public class VideoChatCommentActivity extends BaseActivity {
    @BindView(R.id.icon_close)
    ImageView iconClose;
    @BindView(R.id.call_time)
    TextView callTime;
    @BindView(R.id.call_fee)
    TextView callFee;

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        // This is the same layout CallEndActivity uses, so its ids must include icon_close,
        // call_time and call_fee for the binding to succeed.
        setContentView(R.layout.aty_call_end);
    }

    @Override
    public void setListener() {


    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }


    /**
     * Only icon_close is wired here; the binding class attaches this method through a debouncing
     * listener.
     */
    @OnClick(R.id.icon_close)
    public void onViewClicked() {
        finish();
    }
}
