/*
 * Makes the teacher-detail network requests through the HttpData singleton and passes successful
 * results straight to the TeacherDetailView given at construction. A failure runs only
 * BaseObserver's own onFailure handling, so the view gets no callback on error.
 */
package com.lorvevel.heyni.teacher.main.teacher;

import android.content.Context;

import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.ArrayList;

public class TeacherDetailModel{
	TeacherDetailView view;
	/**
	 * Handed to each BaseObserver, which takes it as its only argument.
	 */
	private Context context;
	
	public TeacherDetailModel(TeacherDetailView view,Context context){
		super();
		this.view=view;
		this.context = context;
	}



	/**
	 * 获取配置列表
	 */
	public void getConfigList(final String url) {
		// The url is sent with the request and also given back in finishListData, so the view can
		// tell which of several list requests has finished.
		HttpData.getInstance().getConfigList(url, new BaseObserver<ArrayList<CommonBean>>(context) {
			@Override
			public void onSuccess(ArrayList<CommonBean> data) {
				TeacherDetailModel.this.view.finishListData(data,url);
			}

			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code,msg);
			}

		});
	}

	/**
	 * 获取个人资料数据
	 */
	public void getProfile(){
		HttpData.getInstance().getProfile(new BaseObserver<TeacherProfileData>(context) {
			@Override
			public void onSuccess(TeacherProfileData data) {
				TeacherDetailModel.this.view.finishData(data);
			}

			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code,msg);
			}

		});
	}


}
