/*
 * Shows the signed-in teacher's settings and routes taps to the password, feedback, about, time
 * zone and web page screens. The time zone text and default language come from the application's
 * user bean. The language dialog saves the choice locally through LocalManageUtil, posts the code
 * to the server and restarts MainActivity once the server answers. A changed time zone comes back
 * as a SetTimeZoneEvent on the EventBus, which this screen joins in loadViewLayout and leaves in
 * onDestroy. Logging out ends the NIM session, overwrites the stored access token and starts
 * FirstActivity in a new task.
 */
package com.lorvevel.heyni.teacher.main.me.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.activity.WebViewActivity;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.constant.Constant;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.entity.UserInfo;
import com.lorvevel.heyni.teacher.entity.event.SetTimeZoneEvent;
import com.lorvevel.heyni.teacher.main.login.FirstActivity;
import com.lorvevel.heyni.teacher.main.me.setting.timezone.TimeZoneActivity;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;
import com.lorvevel.heyni.teacher.utils.LocalManageUtil;
import com.lorvevel.heyni.teacher.widget.GTitleBar;
import com.lorvevel.heyni.teacher.widget.dialog.BaseNiceDialog;
import com.lorvevel.heyni.teacher.widget.dialog.NiceDialog;
import com.lorvevel.heyni.teacher.widget.dialog.ViewConvertListener;
import com.lorvevel.heyni.teacher.widget.dialog.ViewHolder;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//设置
public class SettingActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.set_time_zone)
    TextView setTimeZone;
    @BindView(R.id.set_time_zone_layout)
    RelativeLayout setTimeZoneLayout;
    @BindView(R.id.set_default_language)
    TextView setDefaultLanguage;
    @BindView(R.id.set_default_language_layout)
    RelativeLayout setDefaultLanguageLayout;
    @BindView(R.id.set_notice)
    TextView setNotice;
    @BindView(R.id.set_update_version)
    TextView setUpdateVersion;
    @BindView(R.id.set_update_version_layout)
    RelativeLayout setUpdateVersionLayout;
    @BindView(R.id.set_about_app)
    TextView setAboutApp;
    @BindView(R.id.set_exit)
    TextView setExit;
    @BindView(R.id.set_feedback)
    TextView setFeedback;
    private UserInfo userInfo;

    /**
     * Label of the language picked in the dialog, written to setDefaultLanguage after OK.
     */
    private String selectLanaguage;
    /**
     * Language code picked in the dialog and posted to the server, one of ZH_CN, ZH_HK or ENGLISH.
     */
    String defaultLang;
    private Locale localLang;

    /**
     * The three codes the user bean's default_lang is compared with, both for the label in
     * initLogic and for the pre-checked radio button in the dialog.
     */
    private static final String ZH_CN = "zh-CN";
    private static final String ZH_HK = "zh-HK";
    private static final String ENGLISH = "en";
    /**
     * Both URLs are filled from the intent in initLogic; a null or empty one makes its row do
     * nothing when tapped.
     */
    private String privacyPolicyUrl;
    private String tutorAgreementUrl;
    public static final String KEY_PRIVACY_URL = "KEY_PRIVACY_URL";
    public static final String KEY_TUTOR_URL = "KEY_TUTOR_URL";

    /**
     * The first argument is stored under KEY_TUTOR_URL and the second under KEY_PRIVACY_URL.
     * initLogic reads them back by key, so these keys and that read have to be kept in step.
     */
    public static void start(Context context, String tutorAgreementUrl, String privacyPolicyUrl) {
        Intent starter = new Intent(context, SettingActivity.class);
        starter.putExtra(KEY_TUTOR_URL, tutorAgreementUrl);
        starter.putExtra(KEY_PRIVACY_URL, privacyPolicyUrl);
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
        setContentView(R.layout.aty_setting);
        // greenrobot EventBus throws if the same subscriber registers twice, so the check keeps a
        // repeated call from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering lets the bus drop its reference to this finished screen, so no later
        // SetTimeZoneEvent reaches its views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initLogic() {

        // A missing extra comes back as null, which TextUtils.isEmpty in onViewClicked treats like
        // an empty URL.
        tutorAgreementUrl = getIntent().getStringExtra(KEY_TUTOR_URL);
        privacyPolicyUrl = getIntent().getStringExtra(KEY_PRIVACY_URL);

        // This is only the starting text; a successful change in TimeZoneActivity replaces it
        // through onSetTimeZoneEvent.
        setTimeZone.setText(GApplication.getInstance().getUserBean().time_zone_text);
        String defaultLang = GApplication.getInstance().getUserBean().default_lang;
        // Known codes get a translated label, for example "zh-HK" shows R.string.chinese_hk, while
        // any other code, such as "fr", is shown as the raw string.
        if(ZH_CN.equals(defaultLang)){
            setDefaultLanguage.setText(R.string.chines_cn);
        }else if(ZH_HK.equals(defaultLang)){
            setDefaultLanguage.setText(R.string.chinese_hk);
        }else if(ENGLISH.equals(defaultLang)){
            setDefaultLanguage.setText(R.string.english);
        }else{
            setDefaultLanguage.setText(defaultLang);
        }
    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.set_modify_password, R.id.set_time_zone_layout, R.id.set_default_language_layout, R.id.set_feedback,
            R.id.set_about_app, R.id.set_update_version_layout, R.id.set_exit, R.id.set_notice,
            R.id.set_tutor_agreement, R.id.set_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_time_zone_layout:
                // No result is expected back: TimeZoneActivity reports a saved zone by posting
                // SetTimeZoneEvent, which onSetTimeZoneEvent handles.
                startActivity(new Intent(getApplicationContext(), TimeZoneActivity.class));
                break;
            case R.id.set_default_language_layout:
                showLanguageDialog();
                break;
            case R.id.set_modify_password:
                startActivity(new Intent(getApplicationContext(), ModifyPasswordActivity.class));
                break;
            case R.id.set_feedback:
                startActivity(new Intent(getApplicationContext(), FeedBackActivity.class));
                break;
            case R.id.set_tutor_agreement:
                if (!TextUtils.isEmpty(tutorAgreementUrl))  {
                    // The second argument is the URL and the third is the title taken from
                    // resources.
                    WebViewActivity.start(context, tutorAgreementUrl,getString(R.string.tutor_agreement));
                }
                break;
            case R.id.set_privacy_policy:
                if (!TextUtils.isEmpty(privacyPolicyUrl))  {
                    WebViewActivity.start(context, privacyPolicyUrl,getString(R.string.privacy));
                }
                break;
            case R.id.set_about_app:
                startActivity(new Intent(getApplicationContext(), AboutActivity.class));
                break;
            case R.id.set_exit:
                //退出网易IM登录
                NIMClient.getService(AuthService.class).logout();
                SharedPreferencesUtil.getInstance(context).setAccessToken("");
                Intent intent = new Intent(getApplicationContext(), FirstActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity of the old task, so
                // Back from FirstActivity cannot return to the signed-in screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // finish is still called, so this activity is closed even apart from the task
                // being cleared.
                finish();
                break;
        }
    }

    /**
     * Posted by TimeZoneActivity.finishPutData after the server accepts the zone; MAIN delivery is
     * needed because the handler writes to a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetTimeZoneEvent(SetTimeZoneEvent event) {
        // The event carries the chosen time_zone value, so this can differ from the time_zone_text
        // shown on opening.
        setTimeZone.setText(event.timeZone);
    }

    /**
     * Opens a bottom dialog with three radio buttons; the choice is applied only when OK is
     * pressed, and cancel just closes it.
     */
    public void showLanguageDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_language)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        RadioGroup radioGroup = holder.getView(R.id.rb_language_group);
                        RadioButton rbZh = holder.getView(R.id.rb_language_zh_cn);
                        RadioButton rbEn = holder.getView(R.id.rb_language_en);
                        RadioButton rbFan = holder.getView(R.id.rb_language_zh_fan);
                        // The user bean is read each time the dialog view is built; if its code
                        // matches none of the three, no button starts checked.
                        String langString = GApplication.getInstance().getUserBean().default_lang;
                        if(ZH_CN.equals(langString)){
                            rbZh.setChecked(true);
                        }else if(ZH_HK.equals(langString)){
                            rbFan.setChecked(true);
                        } else if(ENGLISH.equals(langString)){
                            rbEn.setChecked(true);
                        }
                        holder.setOnClickListener(R.id.base_dialog_ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog closes before the choice is read, and it stays closed
                                // even if nothing was checked.
                                dialog.dismiss();
                                switch(radioGroup.getCheckedRadioButtonId()){
                                    case R.id.rb_language_zh_cn:
                                        selectLanaguage = getString(R.string.chines_cn);
                                        defaultLang = ZH_CN;
                                        // For example, choosing the traditional Chinese button
                                        // below sets "zh-HK", Locale.TAIWAN and
                                        // LanguageType.TRADITIONAL together.
                                        localLang = Locale.SIMPLIFIED_CHINESE;
                                        // The local language setting is saved here, before and
                                        // regardless of the server post below.
                                        selectLanguage(Constant.LanguageType.CHINESE);
                                        break;
                                    case R.id.rb_language_zh_fan:
                                        selectLanaguage = getString(R.string.chinese_hk);
                                        defaultLang = ZH_HK;
                                        localLang = Locale.TAIWAN;
                                        selectLanguage(Constant.LanguageType.TRADITIONAL);
                                        break;
                                    case R.id.rb_language_en:
                                        selectLanaguage = getString(R.string.english);
                                        defaultLang = ENGLISH;
                                        localLang = Locale.ENGLISH;
                                        selectLanguage(Constant.LanguageType.ENGLISH);
                                        break;
                                    default:
                                        // nothing checked: nothing is saved or sent
                                        return;
                                }
                                // The label changes at once, before the server answers; it is not
                                // put back if the post fails.
                                setDefaultLanguage.setText(selectLanaguage);
                                // Only onSuccess is overridden, so MainActivity is restarted only
                                // when the server accepts the code; failures are left to
                                // BaseObserver.
                                HttpData.getInstance().postDefaultLang(defaultLang,new BaseObserver<IsOk>(context) {
                                    @Override
                                    public void onSuccess(IsOk isOk) {
                                        MainActivity.reStart(SettingActivity.this);
                                    }
                                });

                            }
                        });
                        holder.setOnClickListener(R.id.base_dialog_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Stores one Constant.LanguageType value through LocalManageUtil for this context.
     */
    private void selectLanguage(int select) {

        LocalManageUtil.saveSelectLanguage(this, select);
    }

}
