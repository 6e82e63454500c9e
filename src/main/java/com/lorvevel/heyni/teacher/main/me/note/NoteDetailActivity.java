/*
 * Shows one note's full text on a screen that slides in from the bottom and leaves the same way.
 * startSelf passes the text under PROFILE_CONTENT, setListener puts it into the text view, and the
 * close icon calls finish.
 */
package com.lorvevel.heyni.teacher.main.me.note;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;

public class NoteDetailActivity extends BaseActivity {
    public static final String PROFILE_CONTENT = "PROFILE_CONTENT";
    @BindView(R.id.profile_content)
    TextView profileContent;
    @BindView(R.id.percentage)
    TextView profile;
    @BindView(R.id.close)
    ImageView close;

    /**
     * The transition is set right after startActivity so the bottom animation applies to this
     * launch.
     */
    public static void startSelf(Activity context, String content) {
        Intent intent = new Intent(context, NoteDetailActivity.class);
        intent.putExtra(PROFILE_CONTENT,content);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_teacher_profile);
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void setListener() {
        profileContent.setText(getIntent().getStringExtra(PROFILE_CONTENT));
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
    /**
     * Overriding finish applies the bottom animation on every exit that calls finish, not only
     * through the close icon.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
    }

}
