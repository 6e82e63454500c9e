/*
 * Confirmation screen shown after an email change request succeeds. It reuses the
 * withdraw-complete layout with its title and body replaced in setListener. Both the back icon and
 * the button call goMain.
 */
package com.lorvevel.heyni.teacher.main.me.edit;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.activity.MainActivity;

public class ModifyEmailCompleteActivity extends BaseActivity {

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
        completeContent.setText(R.string.already_send_email);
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
                goMain();
                break;
            case R.id.button:
                goMain();
                break;
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes every activity above an existing MainActivity in the task,
     * including the email screens. finish also closes this screen when MainActivity is started
     * fresh.
     */
    public void goMain(){
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
