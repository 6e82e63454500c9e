/*
 * Lets the user pick Simplified Chinese, Traditional Chinese or English. Depending on the
 * FROM_FLAG extra given to start, it then continues registration or updates the language on the
 * server. With flag 1 the tag is written into the RegisterParams extra and WhatNameActivity opens.
 * With flag -1 the tag is posted through HttpData, and the screen finishes with RESULT_OK on
 * success. The choice is saved locally through LocalManageUtil before either path.
 */
package com.lorvevel.heyni.teacher.main.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.main.register.RegisterParams;
import com.lorvevel.heyni.teacher.main.register.WhatNameActivity;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;
import com.lorvevel.heyni.teacher.utils.LocalManageUtil;

import java.util.Locale;

public class SetLanguageActivity extends BaseActivity {
    /**
     * Server language tags, matching the ones the login screens derive from the locale.
     */
    private static final String ENGLISH = "en";
    private static final String ZH_CN = "zh-CN";
    private static final String ZH_HK = "zh-HK";
    /**
     * Intent extra keys written by the two start methods and read in setListener and
     * onViewClicked.
     */
    private static final String REGISTER_PARAMS = "REGISTER_PARAMS";
    private static final String FROM_FLAG = "FROM_FLAG";
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.radio_chinese_cn)
    RadioButton radioChineseCn;
    @BindView(R.id.radio_chinese_hk)
    RadioButton radioChineseHk;
    @BindView(R.id.radio_english)
    RadioButton radioEnglish;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    /**
     * Set to "zh-HK" in setListener, so that tag is sent if no radio button is checked when next
     * is tapped.
     */
    String defaultLang;
    /**
     * Mode from FROM_FLAG: 1 continues registration and -1 updates the server. A missing extra
     * reads as 0, and then next makes no request and opens nothing.
     */
    private int flag;
    private Locale localLang;

    public static void start(Context context, int flag) {
        Intent starter = new Intent(context, SetLanguageActivity.class);
        starter.putExtra(FROM_FLAG, flag);
        context.startActivity(starter);
    }

    /**
     * Registration entry point: it carries RegisterParams along so the chosen language can be
     * added before the next step.
     */
    public static void start(Context context, int flag, RegisterParams params) {
        Intent starter = new Intent(context, SetLanguageActivity.class);
        starter.putExtra(FROM_FLAG, flag);
        starter.putExtra(SetLanguageActivity.REGISTER_PARAMS, params);
        context.startActivity(starter);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_set_language);
    }

    @Override
    public void setListener() {
        defaultLang = ZH_HK;
        flag = getIntent().getIntExtra(FROM_FLAG, 0);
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
                // Back opens FirstActivity explicitly instead of returning to the previous screen,
                // then ends this one.
                startActivity(new Intent(getApplicationContext(), FirstActivity.class));
                finish();
                break;
            case R.id.next_step:


                // Each checked button sets the server tag, a Locale and the local code 1, 2 or 3.
                // With nothing checked, the default case keeps "zh-HK" and saves nothing locally.
                int checkedId = radioGroup.getCheckedRadioButtonId();
                switch (checkedId) {
                    case R.id.radio_chinese_cn:
                        defaultLang = ZH_CN;
                        localLang = Locale.SIMPLIFIED_CHINESE;
                        LocalManageUtil.saveSelectLanguage(context, 1);
                        break;
                    case R.id.radio_chinese_hk:
                        defaultLang = ZH_HK;
                        localLang = Locale.TRADITIONAL_CHINESE;
                        LocalManageUtil.saveSelectLanguage(context, 2);
                        break;
                    case R.id.radio_english:
                        defaultLang = ENGLISH;
                        localLang = Locale.ENGLISH;
                        LocalManageUtil.saveSelectLanguage(context, 3);
                        break;
                    default:
                        break;
                }
                if (flag == 1) {
                    // The params come from the extra that the three-argument start adds. The
                    // language is set on the object read here before it is passed to
                    // WhatNameActivity.
                    RegisterParams registerParams = getIntent().getParcelableExtra(REGISTER_PARAMS);
                    registerParams.default_lang = defaultLang;
                    WhatNameActivity.startSelf(this, registerParams);
                } else if (flag == -1) {
                    // The screen stays open until the server confirms; RESULT_OK then tells the
                    // caller that the change went through.
                    HttpData.getInstance().postDefaultLang(defaultLang, new BaseObserver<IsOk>(context) {
                        @Override
                        public void onSuccess(IsOk isOk) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
                break;
        }
    }
}
