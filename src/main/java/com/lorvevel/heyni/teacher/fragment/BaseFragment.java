/*
 * onAttach caches the host activity, which is also stored as context, and the application
 * instance. onCreateView then inflates the layout through initView, binds ButterKnife fields on
 * it, and runs setListener and initData before returning the view. The toast and loading methods
 * forward to the host activity.
 */
package com.lorvevel.heyni.teacher.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.application.GApplication;

/**
 * Fragment 基类：initView → ButterKnife 绑定 → setListener → initData
 */
public abstract class BaseFragment extends Fragment {

    protected Context context;
    protected Activity activity;
    protected GApplication gApplication;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity is the host passed to onAttach, so context and activity hold the same
        // object.
        activity = getActivity();
        this.context = activity;
        gApplication = GApplication.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container);
        // Bound fields are set before setListener and initData run.
        ButterKnife.bind(this, view);
        setListener();
        // Runs again whenever the view is recreated, for example after a detach and attach.
        initData();
        return view;
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container);//设置布局

    protected abstract void setListener();//设置监听

    protected abstract void initData();//初始化数据

    //BaseView 的实现交给宿主 Activity
    public void showToast(String text) {
        ((BaseActivity) getActivity()).showToast(text);
    }

    /**
     * The host must be a BaseActivity for this cast to succeed, and the fragment must still be
     * attached.
     */
    public void showLoading(int actionFlag) {
        ((BaseActivity) getActivity()).showLoading(actionFlag);
    }

    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }
}
