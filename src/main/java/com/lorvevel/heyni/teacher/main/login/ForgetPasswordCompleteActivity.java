/*
 * Confirmation screen shown after a reset email was requested. It reuses the aty_withdraw_complete
 * layout and puts the email-sent title and text into it. Both the back icon and the button return
 * to login through goLogin.
 */
package com.lorvevel.heyni.teacher.main.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;

public class ForgetPasswordCompleteActivity extends BaseActivity {


    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.complete_title)
    TextView completeTitle;
    @BindView(R.id.complete_content)
    TextView completeContent;
    @BindView(R.id.button)
    Button button;

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_withdraw_complete);
    }

    @Override
    public void setListener() {
        completeTitle.setText(R.string.send_email_complete);
        completeContent.setText(R.string.forget_send_email);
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
                goLogin();
                break;
            case R.id.button:
                goLogin();
                break;
        }
    }

    public void goLogin() {
        // FLAG_ACTIVITY_CLEAR_TOP reuses a LoginActivity already in the task and closes the
        // screens above it, such as the forget-password form. finish() also ends this screen if no
        // login screen was below it.
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
