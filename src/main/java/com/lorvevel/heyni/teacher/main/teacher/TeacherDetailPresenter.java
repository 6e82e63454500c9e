/*
 * Validates input and forwards teacher-detail requests to a TeacherDetailModel that it builds with
 * the same view and activity. Results reach the view through the model's callbacks, not through
 * this class.
 */
package com.lorvevel.heyni.teacher.main.teacher;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvevel.heyni.teacher.mvp.presenter.BasePresenter;

public class TeacherDetailPresenter extends BasePresenter<TeacherDetailView> {
	/**
	 * Kept in addition to BasePresenter's generic view; this copy is the one the empty-url check
	 * uses to show its toast.
	 */
	private TeacherDetailView view;
	private TeacherDetailModel model;
	private Activity activity;
	
	public TeacherDetailPresenter(TeacherDetailView view,Activity activity) {
		this.view = view;
		this.activity=activity;
		this.model = new TeacherDetailModel(view,activity);
	}

	/**
	 * 获取配置列表
	 */
	public void getConfigList(String url) {
		// TextUtils.isEmpty is true for both null and "", so no request goes out without an
		// address; the user sees a toast instead.
		if (TextUtils.isEmpty(url)) {
			view.showToast("请求地址错误");
			return;
		}
		model.getConfigList(url);
	}

	/**
	 * 获取个人资料
	 */
	public void getProfile() {
		model.getProfile();
	}

}
