package com.lorvevel.heyni.teacher.activity;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;
import com.lorvevel.heyni.teacher.mvp.view.BaseView;

/**
 * MVP 的 Activity 基类：presenter 在 initIntent 中创建，早于 setListener 和 initLogic
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity {

    public P presenter;

    @Override
    public void initIntent() {
        presenter = initPresenter();
    }

    public abstract P initPresenter();
}
