/*
 * Shows the withdrawal-complete screen with swipe-back turned off, and sends the user back to the
 * main activity from either the back icon or the button.
 */
package com.lorvevel.heyni.teacher.main.me.withdraw;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.activity.MainActivity;

public class WithdrawCompleteActivity extends BaseActivity {


    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.button)
    Button button;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_withdraw_complete);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    /**
     * Both bound views lead to the same exit, so the back icon does not return to the confirm
     * screen beneath this one.
     */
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

    public void goMain() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
        // task, including the withdrawal screens, before bringing it forward; the finish() below
        // also drops this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
