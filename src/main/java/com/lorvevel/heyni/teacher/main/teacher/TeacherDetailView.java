/*
 * Contract a teacher-detail screen implements to receive profile data, config lists and call-ready
 * data, and to supply the teacher id and url it holds.
 */
package com.lorvevel.heyni.teacher.main.teacher;

import com.lorvevel.heyni.teacher.main.teacher.call.CallReadyData;
import com.lorvevel.heyni.teacher.mvp.view.BaseView;

import java.util.ArrayList;

public interface TeacherDetailView extends BaseView {

	void finishData(TeacherProfileData data);

	void finishCallReadyData(CallReadyData data);

	/**
	 * The url is passed back with the list so that one handler can serve several config requests.
	 */
	void finishListData(ArrayList<CommonBean> data,String url);

	String getTeacherId();

	String getUrl();


}
