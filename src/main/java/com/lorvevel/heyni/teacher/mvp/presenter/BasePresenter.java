/*
 * Base for presenters tied to a BaseView type; it gives each presenter the application object as
 * its context.
 */
package com.lorvevel.heyni.teacher.mvp.presenter;

import android.content.Context;

import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.mvp.view.BaseView;

/**
 * Presenter 基类。context 在子类构造函数执行前就已可用（应用的 context）
 */
public abstract class BasePresenter<V extends BaseView> {

    protected Context context = GApplication.getInstance();
}
