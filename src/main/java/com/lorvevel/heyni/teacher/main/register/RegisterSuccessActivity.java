/*
 * Final step after registration: shows the new account's name and email, takes the password again
 * and logs in through LoginPresenter under the LoginView contract. The RegisterParams from
 * SetPwdActivity arrives as the "REGISTER_EXTRA" parcel and supplies the account email. On a
 * successful app login, finishLogin stores the language choice, user data and access token, then
 * signs in to the NIM messaging service. Only after that sign-in succeeds does it clear the task
 * and open MainActivity.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.analytics.MobclickAgent;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.main.login.LoginData;
import com.lorvevel.heyni.teacher.main.login.LoginPresenter;
import com.lorvevel.heyni.teacher.main.login.LoginView;
import com.lorvevel.heyni.teacher.nim.DemoCache;
import com.lorvevel.heyni.teacher.nim.preference.Preferences;
import com.lorvevel.heyni.teacher.utils.LocalManageUtil;
import com.lorvevel.heyni.teacher.utils.LogUtil;
import com.lorvevel.heyni.teacher.widget.GEditText;

import java.util.Locale;

public class RegisterSuccessActivity extends BaseMvpActivity<LoginView, LoginPresenter> implements LoginView {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.default_avatar)
    ImageView defaultAvatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.password_et)
    GEditText passwordEt;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.root_view)
    View rootView;

    private RegisterParams registerParams;

    /**
     * Uses the same extra key that initLogic reads and that SetPwdActivity.goLogin writes.
     */
    public static void startSelf(Context context, RegisterParams registerParams) {
        Intent intent = new Intent(context, RegisterSuccessActivity.class);
        intent.putExtra("REGISTER_EXTRA", registerParams);
        context.startActivity(intent);
    }

    @Override
    public void finishLogin(LoginData loginData) {
        // Maps the server's language code to the stored selection: "zh-CN" to 1, "zh-HK" to 2,
        // "en" to 3. Any other code leaves the saved choice unchanged.
        if ("zh-CN".equals(loginData.user.default_lang)) {
            LocalManageUtil.saveSelectLanguage(context, 1);
        } else if ("zh-HK".equals(loginData.user.default_lang)) {
            LocalManageUtil.saveSelectLanguage(context, 2);
        } else if ("en".equals(loginData.user.default_lang)) {
            LocalManageUtil.saveSelectLanguage(context, 3);
        }
        // The analytics profile id joins the user id and name with a dash, e.g. id 42 and name Ann
        // give "42-Ann".
        MobclickAgent.onProfileSignIn(loginData.user.id + "-" + loginData.user.name);
        GApplication.getInstance().setUserBean(loginData.user);
        GApplication.getInstance().setUserInfo(loginData);
        // Session state is saved before the NIM login starts, so it stays set even when that login
        // fails.
        SharedPreferencesUtil.getInstance(context).setAccessToken(loginData.token);
        // The NIM credentials are the accid and wy_token from the app login response.
        LoginInfo loginInfo = new LoginInfo(loginData.user.accid, loginData.user.wy_token);
        RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(final LoginInfo param) {
                LogUtil.e("asker", "云信登录" + param);

                // Caches and saves the account and token the NIM SDK confirmed, then tells the UI
                // kit which account is active.
                DemoCache.setAccount(param.getAccount());
                Preferences.saveUserAccount(param.getAccount());
                Preferences.saveUserToken(param.getToken());

                NimUIKit.loginSuccess(param.getAccount());
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK with CLEAR_TASK leaves MainActivity as the only screen in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                finish();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.e("asker", "云信登录错误" + code);
            }

            @Override
            public void onException(final Throwable exception) {
                LogUtil.e("asker", "云信登录错误" + exception);
            }
        };
        NIMClient.getService(AuthService.class)
                .login(loginInfo)
                .setCallback(callback);
    }

    @Override
    public String getPassword() {
        String password = passwordEt.getText();
        // An empty entry shows a snackbar and returns null instead of the empty string.
        if (TextUtils.isEmpty(password)) {
            showSnackbar(getString(R.string.please_input_pwd), rootView);
            password = null;
        }
        return password;
    }

    @Override
    public String getAccount() {
        // Depends on initLogic having read a non-null registerParams from the intent.
        return registerParams.email;
    }

    @Override
    public String getLanguage() {
        // Takes the code from the current configuration locale. Chinese with country CN gives
        // "zh-CN", and Chinese with any other country, e.g. zh-TW, gives "zh-HK". Every other
        // language gives "en".
        Locale curLocale = getResources().getConfiguration().locale;
        String systemLanguage = curLocale.getLanguage();
        String systemCountry = curLocale.getCountry();
        String language;
        if ("zh".equals(systemLanguage)) {
            if ("CN".equals(systemCountry)) {
                language = "zh-CN";
            } else {
                language = "zh-HK";
            }
        } else {
            if ("en".equals(systemLanguage)) {
                language = "en";
            } else {
                language = "en";
            }
        }
        return language;
    }

    @OnClick({R.id.icon_back, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.button:
                presenter.postLogin();
                break;
        }
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_register_success);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initLogic() {
        // Without this parcel the name and email views keep their layout text.
        registerParams = getIntent().getParcelableExtra("REGISTER_EXTRA");
        if (registerParams != null) {
            // Last name comes first, e.g. first "Wei" and last "Li" display "Li Wei".
            name.setText(registerParams.last_name + " " + registerParams.first_name);
            email.setText(registerParams.email);
        }
    }

    @Override
    public void initRefPush() {

    }
}
