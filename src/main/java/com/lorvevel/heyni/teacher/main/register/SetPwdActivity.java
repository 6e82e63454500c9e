/*
 * Password step of registration: receives the partly filled RegisterParams, adds time zone,
 * language and password, and posts the registration through RegisterPresenter. The presenter calls
 * back into getRegisterParams, which checks the password and returns null to stop the request. On
 * success finishData switches the resources' locale to the chosen language. It then opens
 * RegisterSuccessActivity in a fresh task with the same params, so the user can log in with that
 * email.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.utils.MatchesUtil;

import java.util.Locale;
import java.util.TimeZone;

public class SetPwdActivity extends BaseMvpActivity<RegisterView, RegisterPresenter> implements RegisterView {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.password)
    EditText passwordEt;
    @BindView(R.id.show_password)
    CheckBox showPassword;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.root_view)
    View rootView;

    private RegisterParams registerParams;

    public static void startSelf(Context context, RegisterParams registerParams) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("REGISTER_EXTRA", registerParams);
        context.startActivity(intent);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public RegisterPresenter initPresenter() {
        return new RegisterPresenter(this, this);
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_set_pwd);
    }

    @Override
    public void setListener() {
        // Checked sets the hidden password type with the "show" label; unchecked makes the text
        // visible with the "gone" label.
        showPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    showPassword.setText(R.string.show);
                } else {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    showPassword.setText(R.string.gone);
                }
                // Puts the cursor at the end of the text and focus back on the field after the
                // input type changes.
                passwordEt.setSelection(passwordEt.getText().toString().length());
                passwordEt.requestFocus();
            }
        });
    }

    @Override
    public void initLogic() {
        // getRegisterParams and finishData both write to or read from this object, so they rely on
        // the extra being present.
        registerParams = getIntent().getParcelableExtra("REGISTER_EXTRA");
    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void finishData(RegisterData data) {
        showToast(getString(R.string.register_success));
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // Simplified Chinese is the fallback when default_lang matches none of the three codes.
        config.locale = Locale.SIMPLIFIED_CHINESE;
        if ("zh-CN".equals(registerParams.default_lang)) {
            config.locale = Locale.SIMPLIFIED_CHINESE;
        } else if ("zh-HK".equals(registerParams.default_lang)) {
            config.locale = Locale.TRADITIONAL_CHINESE;
        } else if ("en".equals(registerParams.default_lang)) {
            config.locale = Locale.ENGLISH;
        }
        // Applies the chosen locale to the resources' configuration before moving to the next
        // screen.
        resources.updateConfiguration(config, dm);
        goLogin(data);
    }

    private void goLogin(RegisterData data) {
        // data is not used; the next screen needs only registerParams, whose email becomes the
        // login account.
        Intent intent = new Intent(context, RegisterSuccessActivity.class);
        intent.putExtra("REGISTER_EXTRA", registerParams);
        // Clearing the task removes the registration screens, so back from the success screen does
        // not return here.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public RegisterParams getRegisterParams() {
        // Time zone and language are written into the shared params before the password checks, so
        // they stay set even when null is returned. For example, a device set to zh_TW in
        // Asia/Taipei gives time_zone "Asia/Taipei" and default_lang "zh-HK".
        TimeZone tz = TimeZone.getDefault();
        registerParams.time_zone = tz.getID();
        registerParams.default_lang = getLanguage();

        String password = passwordEt.getText().toString();
        // An empty password and one failing MatchesUtil.matchesPassword each show their own
        // snackbar and return null, so RegisterPresenter sends nothing.
        if (TextUtils.isEmpty(password)) {
            showSnackbar(getString(R.string.please_input_pwd), rootView);
            return null;
        }
        if (!MatchesUtil.matchesPassword(password)) {
            showSnackbar(getString(R.string.illegal_password), rootView);
            return null;
        }

        registerParams.password = password;
        return registerParams;
    }

    @Override
    public void showTips(String msg) {
        showSnackbar(msg, rootView);
    }

    @OnClick({R.id.icon_back, R.id.next_step, R.id.root_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.next_step:
                presenter.postRegister();
                break;
            // Taps on the background are bound here but take no action.
            case R.id.root_view:
                break;
        }
    }

    /**
     * Same locale-to-code mapping as RegisterSuccessActivity: zh with country CN gives "zh-CN", zh
     * elsewhere gives "zh-HK", and every other language gives "en".
     */
    public String getLanguage() {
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
}
