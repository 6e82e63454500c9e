/*
 * Shows an invite text and address taken from the cached user profile, and shares both through the
 * system share chooser. setListener copies share_text and share_url from GApplication's UserInfo
 * into shareText and shareUrl and displays them. onViewClicked later reads those same two fields,
 * so a share sends whatever was cached when the screen was set up.
 */
package com.lorvevel.heyni.teacher.main.me.setting;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.entity.UserInfo;

/**
 * 邀请好友：显示分享文字和地址，通过系统分享发送。
 */
public class InviteFriendActivity extends BaseActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.invite_text)
    TextView inviteText;
    @BindView(R.id.invite_url)
    TextView inviteUrl;
    @BindView(R.id.button)
    Button button;

    /**
     * Filled only in setListener, and read by the share button.
     */
    private String shareText;
    private String shareUrl;

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_invite_friend);
    }

    @Override
    public void setListener() {
        // 个人资料由"我的"页加载后保存在GApplication
        UserInfo userInfo = GApplication.getInstance().getUserInfo();
        // With no cached profile, shareText and shareUrl stay null, both text views receive null
        // text, and string concatenation in a share turns each null into the word null.
        if (userInfo != null) {
            shareText = userInfo.share_text;
            shareUrl = userInfo.share_url;
        }
        inviteText.setText(shareText);
        inviteUrl.setText(shareUrl);
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.icon_back, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.button:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The text and address are joined by a newline: "Join me" and "abc" become "Join
                // me\nabc".
                intent.putExtra(Intent.EXTRA_TEXT, shareText + "\n" + shareUrl);
                // createChooser shows the system's app picker for this plain-text intent, with the
                // invite_friend string as its title.
                startActivity(Intent.createChooser(intent, getString(R.string.invite_friend)));
                break;
        }
    }
}
