/*
 * Collects the registrant's email, checks its format as the user types and asks the server to
 * accept it before moving on. It receives the shared RegisterParams under the REGISTER_EXTRA
 * intent extra, writes the email into it and hands it to SetPwdActivity once authEmail succeeds.
 * The check icon's visibility is the only record of whether the current text passes
 * MatchesUtil.matchesEmail, so the text watcher and the next-step handler depend on each other.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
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

/**
 * description : 填邮箱
 */
public class WhatEmailActivity extends BaseActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.email_address)
    EditText emailAddress;
    @BindView(R.id.email_check)
    ImageView emailCheck;
    @BindView(R.id.agree)
    Switch agree;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    private RegisterParams registerParams;

    /**
     * Puts the params under REGISTER_EXTRA, the same key initIntent reads back; getParcelableExtra
     * there requires RegisterParams to be Parcelable.
     */
    public static void startSelf(Context context, RegisterParams registerParams) {
        Intent intent = new Intent(context, WhatEmailActivity.class);
        intent.putExtra("REGISTER_EXTRA", registerParams);
        context.startActivity(intent);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {
        registerParams = getIntent().getParcelableExtra("REGISTER_EXTRA");
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_what_email);
    }

    @Override
    public void setListener() {
        emailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so deleting one character can hide the icon again; the
                // next-step handler reads this visibility as "format valid".
                if (MatchesUtil.matchesEmail(s.toString())) {
                    emailCheck.setVisibility(View.VISIBLE);
                } else {
                    emailCheck.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initLogic() {
    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.icon_back, R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.next_step:
                String email = emailAddress.getText().toString();
                // The tap is rejected when the text is empty or the last format check failed, and
                // nothing is written to the params in that case.
                if (TextUtils.isEmpty(email) || emailCheck.getVisibility() != View.VISIBLE) {
                    Snackbar.make(rootView, R.string.emai_error, Snackbar.LENGTH_SHORT)
                            .setActionTextColor(Color.WHITE)
                            .setAction("", null).show();
                    return;
                }
                // The email is stored before the server replies, so it stays in registerParams if
                // authEmail does not succeed, until a later valid tap overwrites it.
                registerParams.email = email;
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                // default_lang is taken from the device locale by getLanguage.
                params.put("default_lang",getLanguage());
                // Only the success result is handled here, and it opens the password screen with
                // the params that now hold the email; any other outcome is left to BaseObserver.
                HttpData.getInstance().authEmail(params, new BaseObserver<IsOk>(context) {
                    @Override
                    public void onSuccess(IsOk isOk) {
                        SetPwdActivity.startSelf(WhatEmailActivity.this, registerParams);
                    }
                });
                break;
        }
    }

    /**
     * Maps the device locale to one of three codes. Chinese with country CN gives "zh-CN", and
     * Chinese with any other country or none, for example zh_TW, gives "zh-HK". Every other
     * language gives "en", so fr_FR yields "en".
     */
    public String getLanguage(){
        String cn = "zh-CN";
        String hk = "zh-HK";
        String en = "en";
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = configuration.locale;
        String language = locale.getLanguage();
        String country = locale.getCountry();
        //中文自动识别是简体还是繁体
        if("zh".equals(language)){
            if("CN".equals(country)){
                return cn;
            }else{
                return hk;
            }
        } else if("en".equals(language)){
            return en;
        }
        return en;
    }
}
