/*
 * Keeps a swipe-back on/off flag that subclasses can set, while scrollToFinishActivity closes the
 * page with finish whatever the flag holds.
 */
package com.lorvevel.heyni.teacher.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * 侧滑返回的基类。SwipeBackLayout 不可用，这里只保留开关，关闭时直接 finish
 */
public abstract class GSwipeBackActivity extends AppCompatActivity {

    private boolean swipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /**
     * 关闭当前页面（不论是否开启侧滑）
     */
    public void scrollToFinishActivity() {
        finish();
    }
}
