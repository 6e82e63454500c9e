/*
 * Email registration screen wired to RegisterPresenter through the RegisterView interface. The
 * register button asks the presenter to post, and the presenter reads the parameters back through
 * getRegisterParams. A non-null RegisterData arriving in finishData shows a toast and moves to
 * login. The login link takes the same route without registering.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.main.login.LoginActivity;

public class RegisterActivity extends BaseMvpActivity<RegisterView, RegisterPresenter> implements RegisterView {


    @BindView(R.id.register_email)
    EditText registerEmail;
    @BindView(R.id.register_password)
    EditText registerPassword;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.go_login)
    TextView goLoginText;

    @Override
    public RegisterPresenter initPresenter() {
        // This activity is passed as both the view callbacks and the context that the model's
        // network observer uses.
        return new RegisterPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_register);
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

    @OnClick({R.id.button, R.id.go_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                presenter.postRegister();
                break;
            case R.id.go_login:
                goLogin();
                break;
        }
    }

    @Override
    public void finishData(RegisterData data) {
        // With null data no toast is shown and the user stays on this screen.
        if (data != null) {
            showToast("注册成功");
            goLogin();
        }
    }

    private void goLogin() {
        // Clearing the task leaves login as the only screen, so back does not return to
        // registration.
        startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public RegisterParams getRegisterParams() {
        return null;
    }

    @Override
    public void showTips(String msg) {

    }
}
