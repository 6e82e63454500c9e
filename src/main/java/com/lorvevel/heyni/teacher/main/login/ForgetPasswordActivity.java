/*
 * Screen where the user enters an email address to request a password-reset email. A tap on the
 * right-hand text trims the address and checks it with MatchesUtil.matchesEmail. It then sends the
 * address, with a language tag taken from the device locale, through HttpData.forgetPassword. When
 * that call succeeds it opens ForgetPasswordCompleteActivity. The back icon just closes the
 * screen.
 */
package com.lorvevel.heyni.teacher.main.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;
import com.lorvevel.heyni.teacher.utils.MatchesUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.withdraw_content)
    TextView withdrawContent;
    @BindView(R.id.edit_email_address)
    EditText editEmailAddress;

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_forget_password);
    }

    @Override
    public void setListener() {
        withdrawContent.setText(R.string.forget_password_rule);
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.icon_back, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.right_text:
                String account = editEmailAddress.getText().toString().trim();
                // An address that fails the check shows a snackbar and returns before the request
                // map is built, so no network call is made.
                if (!MatchesUtil.matchesEmail(account)) {
                    showSnackbar(getString(R.string.input_right_email), rootView);
                    return;
                }
                Map<String, String> maps = new HashMap<>();
                maps.put("email", account);
                maps.put("default_lang", getLanguage());
                // Only the success callback is overridden here, so any failure is left to
                // BaseObserver and this screen stays open.
                HttpData.getInstance().forgetPassword(maps, new BaseObserver<IsOk>(context) {
                    @Override
                    public void onSuccess(IsOk isOk) {
                        startActivity(new Intent(getApplicationContext(), ForgetPasswordCompleteActivity.class));
                    }
                });

                break;
        }
    }


    /**
     * 获取语言
     *
     * @return string
     */
    public String getLanguage() {
        // Maps the configured locale to one of three server tags. Chinese with country CN gives
        // "zh-CN". Any other Chinese locale, such as zh_TW or zh with no country, gives "zh-HK".
        // Every other language falls back to "en".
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
}
