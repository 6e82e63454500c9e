/*
 * Shows a profile text passed in its launch intent and closes from a close button. It uses the
 * same bottom-view animations when opening and closing, and swipe-back is turned off. startSelf is
 * the way to open it. The text is written in setListener, while initIntent, initLogic and
 * initRefPush are left empty.
 */
package com.lorvevel.heyni.teacher.main.teacher;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;

public class TeacherProfileActivity extends BaseActivity {
	public static final String PROFILE_CONTENT = "PROFILE_CONTENT";

	@BindView(R.id.close)
	ImageView close;
	/**
	 * The field named profile is bound to the percentage id; nothing in this class writes to it.
	 */
	@BindView(R.id.percentage)
	TextView profile;
	@BindView(R.id.profile_content)
	TextView profileContent;

	public static void startSelf(Activity context,String content) {
		Intent intent = new Intent(context, TeacherProfileActivity.class);
		intent.putExtra(PROFILE_CONTENT,content);
		context.startActivity(intent);
		// Called right after startActivity, so the animations apply to this opening transition.
		context.overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
	}

	@Override
	public void initIntent() {

	}

	@Override
	protected void loadViewLayout() {
		setContentView(R.layout.aty_teacher_profile);
	}

	@Override
	public boolean getSwipeBackEnable() {
		return false;
	}

	@Override
	public void setListener() {
		// If the extra is missing, the string is null and the TextView shows no text.
		String content = getIntent().getStringExtra(PROFILE_CONTENT);
		profileContent.setText(content);
	}

	@Override
	public void initLogic() {

	}

	@Override
	public void initRefPush() {

	}


	@OnClick(R.id.close)
	public void onViewClicked() {
		finish();
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so that the closing transition uses the same animations as
		// startSelf instead of the default ones.
		overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
	}
}
