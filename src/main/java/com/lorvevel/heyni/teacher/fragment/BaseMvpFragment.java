/*
 * Subclasses supply initPresenter. onCreate runs before onCreateView, so initData can also rely on
 * the presenter being set.
 */
package com.lorvevel.heyni.teacher.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;
import com.lorvevel.heyni.teacher.mvp.view.BaseView;

/**
 * MVP 的 Fragment 基类：presenter 在 onCreate 中创建，早于 initView / setListener
 */
public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment {

    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so a fragment whose view is rebuilt keeps the same
        // presenter.
        presenter = initPresenter();
    }

    public abstract P initPresenter();
}
