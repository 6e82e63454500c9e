/*
 * Email-and-password login screen that acts as the view for LoginPresenter. A button tap makes the
 * presenter read the account, password and language back through the getters here and post them
 * through LoginModel; the reply then arrives in finishLogin. finishLogin stores the language and
 * user data, then logs into the NetEase IM service with the returned accid and token.
 * Notifications are configured and MainActivity opens as a fresh task only after that second login
 * succeeds.
 */
package com.lorvevel.heyni.teacher.main.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.analytics.MobclickAgent;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.nim.DemoCache;
import com.lorvevel.heyni.teacher.nim.preference.Preferences;
import com.lorvevel.heyni.teacher.nim.preference.UserPreferences;
import com.lorvevel.heyni.teacher.utils.LocalManageUtil;
import com.lorvevel.heyni.teacher.utils.LogUtil;
import com.lorvevel.heyni.teacher.utils.MatchesUtil;
import com.lorvevel.heyni.teacher.widget.GEditText;

import java.util.Locale;
import java.util.TimeZone;

public class LoginActivity extends BaseMvpActivity<LoginView, LoginPresenter> implements LoginView {

    @BindView(R.id.login_account)
    GEditText loginAccount;
    @BindView(R.id.login_password)
    GEditText loginPassword;
    @BindView(R.id.to_forget)
    TextView toForget;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.root_view)
    View rootView;

    @Override
    public void finishLogin(LoginData loginData) {

        // The server's default_lang becomes the same codes SetLanguageActivity saves: 1 for zh-CN,
        // 2 for zh-HK, 3 for en. Any other value leaves the saved choice unchanged.
        if ("zh-CN".equals(loginData.user.default_lang)) {
            LocalManageUtil.saveSelectLanguage(context, 1);
        } else if ("zh-HK".equals(loginData.user.default_lang)) {
            LocalManageUtil.saveSelectLanguage(context, 2);
        } else if ("en".equals(loginData.user.default_lang)) {
            LocalManageUtil.saveSelectLanguage(context, 3);
        }
        // The analytics sign-in id joins user id and name with a dash, e.g. id 42 and name "T"
        // give "42-T".
        MobclickAgent.onProfileSignIn(loginData.user.id + "-" + loginData.user.name);
        // User data is placed on the application object before the IM login starts, so it is
        // already set when MainActivity opens from the callback.
        GApplication.getInstance().setUserBean(loginData.user);
        GApplication.getInstance().setUserInfo(loginData);

        final LoginInfo info = new LoginInfo(loginData.user.accid, loginData.user.wy_token);

        LogUtil.e("asker", "网易accid " + loginData.user.accid);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        LogUtil.e("asker", "云信登录" + param);
                        // On IM success the account goes into DemoCache, and the account and token
                        // into Preferences. NimUIKit is told of the login before notification
                        // settings are applied.
                        DemoCache.setAccount(param.getAccount());
                        Preferences.saveUserAccount(param.getAccount());
                        Preferences.saveUserToken(param.getToken());
                        NimUIKit.loginSuccess(param.getAccount());
                        initNotificationConfig();
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        // CLEAR_TASK together with NEW_TASK discards the login back stack, so Back
                        // from MainActivity does not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtil.e("asker", "云信登录错误" + code);
                        // Failure codes and exceptions are handled alike: the token is overwritten
                        // with an empty string and the user stays here with a snackbar.
                        SharedPreferencesUtil.getInstance(context).setAccessToken("");
                        showSnackbar(R.string.im_login_fail, rootView);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtil.e("asker", "云信登录错误" + exception);
                        SharedPreferencesUtil.getInstance(context).setAccessToken("");
                        showSnackbar(R.string.im_login_fail, rootView);
                    }
                };
        // The IM login is asynchronous. The line below runs before the callback; a failed IM login
        // clears the saved access token again.
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);

        SharedPreferencesUtil.getInstance(context).setAccessToken(loginData.token);

    }

    /**
     * Applies the stored notification toggle, then the stored status-bar config. When no config is
     * stored yet, the DemoCache config is saved into UserPreferences first, so later reads find
     * it.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 初始化状态栏通知
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);

    }

    @Override
    public String getPassword() {
        // An empty or all-space password shows a snackbar and returns null, which LoginPresenter
        // takes as a reason to stop.
        String password = loginPassword.getText().trim();
        if (TextUtils.isEmpty(password)) {
            showSnackbar(R.string.please_input_pwd, rootView);
            return null;
        }
        return password;
    }

    @Override
    public String getAccount() {
        // Checks run in order: empty input gets the enter-email message and a malformed address
        // gets the email error. Either case returns null, so the presenter stops before reading
        // the password.
        String account = loginAccount.getText().trim();
        if (TextUtils.isEmpty(account)) {
            showSnackbar(R.string.please_input_email, rootView);
            return null;
        }
        if (!MatchesUtil.matchesEmail(account)) {
            showSnackbar(R.string.emai_error, rootView);
            return null;
        }
        return account;
    }

    @Override
    public String getLanguage() {
        // Same locale mapping as the forget-password screen: zh_CN gives "zh-CN", other Chinese
        // locales give "zh-HK", and everything else gives "en".
        Locale sysLocale = getResources().getConfiguration().locale;
        String lang = sysLocale.getLanguage();
        String country = sysLocale.getCountry();
        if ("zh".equals(lang)) {
            if ("CN".equals(country)) {
                return "zh-CN";
            } else {
                return "zh-HK";
            }
        } else if ("en".equals(lang)) {
            return "en";
        }
        return "en";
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

        setContentView(R.layout.aty_login);
    }

    @Override
    public void setListener() {
        // Only logs the device time zone's long name and ID; the presenter reads the ID again when
        // it builds the request.
        TimeZone tz = TimeZone.getDefault();
        String text = "TimeZone   " + tz.getDisplayName(false, TimeZone.LONG) + " Timezon value :: " + tz.getID();
        LogUtil.e("asker","    "+text);
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }


    @OnClick({R.id.button, R.id.to_forget, R.id.icon_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.button:
                // Validation and the request happen in the presenter, which reads the fields back
                // through the getters above.
                presenter.postLogin();
                break;
            case R.id.to_forget:
                Intent intent = new Intent(getApplicationContext(), ForgetPasswordActivity.class);
                startActivity(intent);
                break;
        }
    }
}
