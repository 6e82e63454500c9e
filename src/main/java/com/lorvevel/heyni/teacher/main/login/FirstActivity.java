/*
 * Entry screen for a user who is not logged in. It offers two buttons: one opens LoginActivity,
 * the other starts registration at the language-selection step with an empty RegisterParams.
 */
package com.lorvevel.heyni.teacher.main.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.main.register.RegisterParams;

/**
 * 未登录首页: log in, or start the sign-up wizard from the language step.
 */
public class FirstActivity extends BaseActivity {

    @BindView(R.id.to_login)
    Button toLogin;
    @BindView(R.id.to_register)
    Button toRegister;

    /**
     * Returns false to the BaseActivity hook for swipe-back on this entry screen.
     */
    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        // The layout must contain to_login and to_register, or the view binding throws.
        setContentView(R.layout.aty_first);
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

    @OnClick({R.id.to_login, R.id.to_register})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; ids other than the two listed fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.to_login:
                // Starts LoginActivity without finishing this screen, so going back returns here.
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                break;
            case R.id.to_register:
                // 注册: 先选语言, flag 1 继续注册流程
                SetLanguageActivity.start(this, 1, new RegisterParams());
                break;
        }
    }
}
