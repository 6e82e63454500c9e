/*
 * Shows a teacher's profile as labelled rows and lets each row be edited and saved one field at a
 * time. setListener starts presenter.getProfile, and finishData stores the result in userBean and
 * fills every row through setViewData, which marks each label as filled or empty. A tap on a row
 * opens a text editor or picker activity (answered in onActivityResult), a single-choice dialog
 * (dialogChoice) or a multi-choice dialog (dialogMoreChoice2). Each confirmed edit updates the row
 * and userBean, then posts just that field with submitSingleInfo, whose success reloads the whole
 * profile. An intro video can be recorded, uploaded to an OSS bucket through the client built in
 * loadViewLayout, and its object key then reported to the server.
 */
package com.lorvevel.heyni.teacher.main.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.netease.nim.uikit.business.session.activity.CaptureVideoActivity;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.lorvevel.heyni.teacher.BuildConfig;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.constant.Constant;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.entity.UserBean;
import com.lorvevel.heyni.teacher.main.teacher.call.CallReadyData;
import com.lorvevel.heyni.teacher.main.teacher.mandarin.MandarinActivity;
import com.lorvevel.heyni.teacher.main.teacher.profile.EditBriefActivity;
import com.lorvevel.heyni.teacher.main.teacher.profile.SelectJobActivity;
import com.lorvevel.heyni.teacher.main.teacher.teachercerts.TeacherCertActivity;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;
import com.lorvevel.heyni.teacher.utils.LogUtil;
import com.lorvevel.heyni.teacher.utils.record.activity.AudioRecorderActivity;
import com.lorvevel.heyni.teacher.utils.record.activity.CustomRecordActivity;
import com.lorvevel.heyni.teacher.widget.GTitleBar;
import com.lorvevel.heyni.teacher.widget.dialog.BaseListDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view half of a presenter pair: the presenter calls back finishData and
 * finishListData, and reads getTeacherId and getUrl from here.
 */
public class TeacherDetailActivity extends BaseMvpActivity<TeacherDetailView, TeacherDetailPresenter> implements TeacherDetailView {

    /**
     * Extra key under which startSelf passes the UserBean to this screen.
     */
    public static final String TEACHER_INFO = "TEACHER_INFO";
    /**
     * FLAG_HOBBY and FLAG_ZH_TYPE tell dialogMoreChoice2 which profile field a confirmed choice
     * belongs to. For the language and lesson lists the API path plays that part instead, so the
     * same string that fetched a list also routes the dialog's answer.
     */
    public static final String FLAG_HOBBY = "FLAG_HOBBY";
    public static final String FLAG_ZH_TYPE = "FLAG_ZH_TYPE";
    public static final String FLAG_SECOND_LANGUAGE = "FLAG_SECOND_LANGUAGE";
    public static final String FLAG_LESSONS = "FLAG_LESSONS";
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.brief_me_left)
    TextView briefMeLeft;
    @BindView(R.id.brief_me)
    TextView briefMe;
    @BindView(R.id.native_place)
    TextView nativePlace;
    @BindView(R.id.native_place_value)
    TextView nativePlaceValue;
    @BindView(R.id.permanent_residence)
    TextView permanentResidence;
    @BindView(R.id.permanent_residence_value)
    TextView permanentResidenceValue;
    @BindView(R.id.wechat)
    TextView wechat;
    @BindView(R.id.wechat_value)
    TextView wechatValue;
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.phone_num_value)
    TextView phoneNumValue;
    @BindView(R.id.job)
    TextView jobTextView;
    @BindView(R.id.job_value)
    TextView jobValue;
    @BindView(R.id.education)
    TextView education;
    @BindView(R.id.education_value)
    TextView educationValue;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.school_value)
    TextView schoolValue;
    @BindView(R.id.hobby)
    TextView hobby;
    @BindView(R.id.hobby_value)
    TextView hobbyValue;
    @BindView(R.id.hobby_cert)
    TextView hobbyCert;
    @BindView(R.id.hobby_cert_value)
    TextView hobbyCertValue;
    @BindView(R.id.chinese_type)
    TextView chineseType;
    @BindView(R.id.chinese_type_value)
    TextView chineseTypeValue;
    @BindView(R.id.be_good_type)
    TextView beGoodType;
    @BindView(R.id.be_good_type_value)
    TextView beGoodTypeValue;
    @BindView(R.id.mandarin_cert)
    TextView mandarinCert;
    @BindView(R.id.mandarin_cert_value)
    TextView mandarinCertValue;
    @BindView(R.id.lce)
    TextView lce;
    @BindView(R.id.lce_value)
    TextView lceValue;
    @BindView(R.id.is_experience)
    TextView isExperience;
    @BindView(R.id.is_experience_value)
    TextView isExperienceValue;
    @BindView(R.id.is_chinese_experience)
    TextView isChineseExperience;
    @BindView(R.id.is_chinese_experience_value)
    TextView isChineseExperienceValue;
    @BindView(R.id.on_line_time)
    TextView onLineTime;
    @BindView(R.id.on_line_time_value)
    TextView onLineTimeValue;
    @BindView(R.id.profile)
    TextView profile;
    @BindView(R.id.profile_value)
    TextView profileValue;
    @BindView(R.id.know_heyni)
    TextView knowHeyni;
    @BindView(R.id.know_heyni_value)
    TextView knowHeyniValue;

    /**
     * Read only by the profile_more row, which falls back to the profile's introduction while this
     * is null.
     */
    private TeacherDetailData detailData;
    private String teacherId;
    /**
     * The loaded profile. It stays null until finishData runs, so onViewClicked ignores taps
     * before then; result handlers and dialogs write edits back into it so reopening a row shows
     * the latest value.
     */
    private TeacherProfileData userBean;
    /**
     * languageList and lessonList cache the option lists fetched through getConfigList; while a
     * list is empty the row asks the presenter for it again on each tap.
     */
    private List<CommonBean> languageList = new ArrayList<>();
    private ArrayList<CommonBean> certList = new ArrayList<>();
    private List<CommonBean> lessonList = new ArrayList<>();
    private List<CommonBean> zhTypeList = new ArrayList<>();
    private UserBean.ZhTypeBean zhTypeListSelect;
    private List<CommonBean> languageListSelect = new ArrayList<>();
    private List<CommonBean> certListSelect = new ArrayList<>();
    private List<CommonBean> lessonListSelect = new ArrayList<>();
    @BindView(R.id.hobby_layout)
    RelativeLayout hobbyLayout;
    @BindView(R.id.chinese_type_layout)
    RelativeLayout chineseTypeLayout;
    @BindView(R.id.second_language)
    TextView secondLanguage;
    @BindView(R.id.second_language_value)
    TextView secondLanguageValue;
    @BindView(R.id.second_language_layout)
    RelativeLayout secondLanguageLayout;
    @BindView(R.id.be_good_type_layout)
    RelativeLayout beGoodTypeLayout;
    @BindView(R.id.lce_layout)
    RelativeLayout lceLayout;
    @BindView(R.id.profile_more)
    TextView profileMore;
    @BindView(R.id.intro_video_layout)
    RelativeLayout introVideoLayout;
    @BindView(R.id.school_layout)
    RelativeLayout schoolLayout;
    /**
     * videoFile carries a capture from the moment it is started to its result:
     * chooseVideoFromCamera sets it before the capture screen opens and onCaptureVideoResult reads
     * it back. videoPath holds the local file that submitInfo uploads.
     */
    private File videoFile;
    /**
     * OSS client built once in loadViewLayout; asyncPutVideo uses it, so uploads can only run
     * after the layout has loaded.
     */
    private OSS mOss;
    private String videoPath;
    private String videoFilePath;
    /**
     * Created on first use and cleared on every submitSingleInfo call, so each request carries
     * exactly one field.
     */
    private Map<String, String> params;

    /**
     * Opens this screen with the given UserBean as the TEACHER_INFO extra.
     */
    public static void startSelf(Context context, UserBean userBean) {
        Intent intent = new Intent(context, TeacherDetailActivity.class);
        intent.putExtra(TEACHER_INFO, userBean);
        context.startActivity(intent);
    }

    @Override
    public void finishData(TeacherProfileData data) {
        // Storing the profile before setViewData lets later taps, dialogs and result handlers read
        // and update the same object that the rows show.
        userBean = data;
        setViewData(data);
    }

    @Override
    public String getTeacherId() {
        return teacherId;
    }

    @Override
    public void finishCallReadyData(CallReadyData callReadyData) {

    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public void finishListData(ArrayList<CommonBean> data, String url) {
        // A null list leaves the screen unchanged, so the tap that asked for it simply ends
        // without a dialog.
        if (data != null) {
            switch (url) {
                // Caches the fetched list so the next tap on the row opens the dialog without a
                // request, then opens the dialog now to finish the tap that started the fetch. The
                // preselected ids come from the profile's language_ids.
                case "api/v1/teacher/my/language/list":
                    languageList = data;
                    dialogMoreChoice2(languageList, userBean.language_ids, url);
                    break;
                case "api/v1/teacher/my/cert/list":
                    break;
                case "api/v1/teacher/my/lesson/list":
                    // Same pattern for lessons: cache, then open the dialog with the profile's
                    // lesson_ids preselected.
                    lessonList = data;
                    dialogMoreChoice2(lessonList, userBean.lesson_ids, url);
                    break;
            }
        }
    }

    @Override
    public TeacherDetailPresenter initPresenter() {
        return new TeacherDetailPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_teacher_detail);
        // The OSS endpoint comes from the heyni.home_url system property, with a fixed default.
        // submitInfo names the same bucket string for each upload, so the two must stay in step.
        initOSS(System.getProperty("heyni.home_url", "https://oss-us-west-1.aliyuncs.com"), "example-bucket");
    }

    /**
     * Marks a row's label as filled or not: the trailing hook icon is icon_hook_s when isFull is
     * true and icon_hook otherwise. A label containing '*' is also rewritten so the star shows in
     * red.
     */
    private void setDrawableRight(TextView textView, boolean isFull) {
        String text = textView.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            // Example: the label "School(*)" loses its brackets to become "School*", the last
            // character is cut to give "School", and a red " *" is appended. The cut relies on the
            // star being the last character once the brackets are gone.
            if (text.contains("*")) {
                text = text.replace("(", "");
                text = text.replace(")", "");
                String substring = text.substring(0, text.length() - 1);
                Spanned spanned = Html.fromHtml(substring + "<font color='#ff0000'> *</font>");
                textView.setText(spanned);
            }
        }
        int drawableId = R.drawable.icon_hook;
        if (isFull) {
            drawableId = R.drawable.icon_hook_s;
        }
        // setCompoundDrawables draws with the drawable's own bounds, which start empty, so they
        // are set to its minimum size first; without that the icon would not appear.
        Drawable checkIcon = getResources().getDrawable(drawableId);
        checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
        textView.setCompoundDrawables(null, null, checkIcon, null);
    }

    @Override
    public void setListener() {
        // Both sides of the title bar just close the screen.
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The profile load starts last, after the listeners are in place; its answer arrives in
        // finishData and repaints every row.
        presenter.getProfile();
    }

    /**
     * Fills each row's value from the profile and sets its label icon by whether that value is
     * empty. A null profile leaves all rows as they were.
     */
    private void setViewData(TeacherProfileData userBean) {
        if (userBean != null) {
            nativePlaceValue.setText(userBean.birthplace);
            setDrawableRight(nativePlace, !TextUtils.isEmpty(userBean.birthplace));
            permanentResidenceValue.setText(userBean.residence);
            setDrawableRight(permanentResidence, !TextUtils.isEmpty(userBean.residence));
            wechatValue.setText(userBean.wechat);
            setDrawableRight(wechat, !TextUtils.isEmpty(userBean.wechat));
            phoneNumValue.setText(userBean.phone_number);
            setDrawableRight(phoneNum, !TextUtils.isEmpty(userBean.phone_number));
            jobValue.setText(userBean.industry);
            setDrawableRight(jobTextView, !TextUtils.isEmpty(userBean.industry));
            educationValue.setText(userBean.education_text);
            setDrawableRight(education, !TextUtils.isEmpty(userBean.education_text));
            schoolValue.setText(userBean.school);
            setDrawableRight(school, !TextUtils.isEmpty(userBean.school));
            hobbyValue.setText(userBean.hobby_text);
            setDrawableRight(hobby, !TextUtils.isEmpty(userBean.hobby_text));
            hobbyCertValue.setText(userBean.hobby_cert);
            setDrawableRight(hobbyCert, !TextUtils.isEmpty(userBean.hobby_cert));
            chineseTypeValue.setText(userBean.zh_type_text);
            setDrawableRight(chineseType, !TextUtils.isEmpty(userBean.zh_type_text));
            // These rows show the joined names, while the multi-choice dialogs preselect by
            // language_ids and lesson_ids.
            secondLanguageValue.setText(userBean.languages);
            setDrawableRight(secondLanguage, !TextUtils.isEmpty(userBean.languages));
            beGoodTypeValue.setText(userBean.lessons);
            setDrawableRight(beGoodType, !TextUtils.isEmpty(userBean.lessons));
            mandarinCertValue.setText(userBean.putonghua_text);
            setDrawableRight(mandarinCert, !TextUtils.isEmpty(userBean.putonghua_text));
            lceValue.setText(userBean.teacher_cert_text);
            setDrawableRight(lce, !TextUtils.isEmpty(userBean.teacher_cert_text));
            isExperienceValue.setText(userBean.teaching_experience_text);
            setDrawableRight(isExperience, !TextUtils.isEmpty(userBean.teaching_experience_text));
            isChineseExperienceValue.setText(userBean.foreign_teaching_experience_text);
            setDrawableRight(isChineseExperience, !TextUtils.isEmpty(userBean.foreign_teaching_experience_text));
            onLineTimeValue.setText(userBean.online_time_text);
            setDrawableRight(onLineTime, !TextUtils.isEmpty(userBean.online_time_text));
            profileValue.setText(userBean.introduction);
            setDrawableRight(profile, !TextUtils.isEmpty(userBean.introduction));
            knowHeyniValue.setText(userBean.source_type_text);
            setDrawableRight(knowHeyni, !TextUtils.isEmpty(userBean.source_type_text));
        }
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.hobby_layout, R.id.hobby_cert_layout, R.id.native_place_layout, R.id.permanent_residence_layout, R.id.wechat_layout, R.id.phone_num_layout, R.id.job_layout, R.id.education_layout, R.id.school_layout, R.id.chinese_type_layout, R.id.second_language_layout, R.id.be_good_type_layout, R.id.mandarin_cert_layout, R.id.lce_layout, R.id.is_experience_layout, R.id.is_chinese_experience_layout, R.id.on_line_time_layout, R.id.profile_layout, R.id.profile_more, R.id.intro_video_layout, R.id.know_heyni_layout})
    public void onViewClicked(View view) {
        // Every row needs the profile, so taps do nothing until it has loaded.
        if (userBean == null) return;
        // Index preselected in single-choice dialogs; it stays 0, the first option, when no option
        // id equals the stored value.
        int checkedItem = 0;
        switch (view.getId()) {
            case R.id.hobby_layout:
                // Hobby and Chinese type use option lists that came with the profile, so no fetch
                // is needed; the stored selection is a comma-separated id string.
                dialogMoreChoice2(userBean.hobby_list, userBean.hobby_ids, FLAG_HOBBY);
                break;
            case R.id.hobby_cert_layout:
                // Text rows open EditBriefActivity with a request code, the current value and a
                // title; its answer returns to onActivityResult under the same code, which updates
                // the row and posts the field.
                EditBriefActivity.start(this, Constant.Extra.REQUEST_CODE_HOBBY_CERT, userBean.hobby_cert, getString(R.string.hobby_cert), 100);
                break;
            case R.id.native_place_layout:
                EditBriefActivity.start(this, Constant.Extra.REQUEST_CODE_NATIVE_PACLE, userBean.birthplace, getString(R.string.native_place), 20);
                break;
            case R.id.permanent_residence_layout:
                EditBriefActivity.start(this, Constant.Extra.REQUEST_CODE_RESIDENCE, userBean.residence, getString(R.string.permanent_residence), 20);
                break;
            case R.id.wechat_layout:
                EditBriefActivity.start(this, Constant.Extra.REQUEST_CODE_WECHAT, userBean.wechat, getString(R.string.wechat), 20);
                break;
            case R.id.phone_num_layout:
                EditBriefActivity.start(this, Constant.Extra.REQUEST_CODE_PHONE_NOMBER, userBean.phone_number, getString(R.string.phone_number), 20);
                break;
            case R.id.job_layout:
                // The job picker answers with a CommonBean under the "job" extra, handled in
                // onActivityResult.
                SelectJobActivity.start(this, userBean.industry, Constant.Extra.REQUEST_CODE_JOB);
                break;
            case R.id.education_layout:
                // Finds the option whose id equals the stored education id; for example a stored
                // "2" in a list with ids 1, 2, 3 preselects index 1.
                for (int i = 0; i < userBean.education_list.size(); i++) {
                    if (TextUtils.equals(userBean.education_list.get(i).id, userBean.education)) {
                        checkedItem = i;
                        break;
                    }
                }
                // The key "education" both picks the branch in dialogChoice and names the field
                // posted to the server.
                dialogChoice(userBean.education_list, checkedItem, "education");
                break;
            case R.id.school_layout:
                // Prefilled from the displayed text rather than userBean.school. setViewData and
                // the REQUEST_CODE_SCHOOL result keep the two equal.
                EditBriefActivity.start(this, Constant.Extra.REQUEST_CODE_SCHOOL, schoolValue.getText().toString(), getString(R.string.school), 100);
                break;
            case R.id.chinese_type_layout:
                dialogMoreChoice2(userBean.zh_type_list, userBean.zh_type, FLAG_ZH_TYPE);
                break;
            case R.id.second_language_layout:
                // Uses the cached list when present; otherwise requests it, and finishListData
                // opens the dialog once the list arrives, so one tap still ends in a dialog.
                if (languageList != null && languageList.size() > 0) {
                    dialogMoreChoice2(languageList, userBean.language_ids, "api/v1/teacher/my/language/list");
                } else {
                    presenter.getConfigList("api/v1/teacher/my/language/list");
                }
                break;
            case R.id.be_good_type_layout:
                if (lessonList != null && lessonList.size() > 0) {
                    dialogMoreChoice2(lessonList, userBean.lesson_ids, "api/v1/teacher/my/lesson/list");
                } else {
                    presenter.getConfigList("api/v1/teacher/my/lesson/list");
                }
                break;
            case R.id.mandarin_cert_layout:
                // The Mandarin and teacher cert screens get the option lists and current values;
                // their results reload the profile rather than posting a field from here.
                MandarinActivity.start(this, userBean.putonghua_type_list, userBean.putonghua_state_list, userBean.putonghua_text, userBean.putonghua_state, Constant.Extra.REQUEST_CODE_MANDARIN);
                break;
            case R.id.lce_layout:
                TeacherCertActivity.start(this, certList, userBean.teacher_cert_state_list,
                        userBean.teacher_cert_name,
                        userBean.teacher_cert_state,
                        userBean.teacher_cert_region,
                        Constant.Extra.REQUEST_CODE_TEACHER_CERT);
                break;
            case R.id.is_experience_layout:
                for (int i = 0; i < userBean.teaching_experience_list.size(); i++) {
                    // The stored value goes through String.valueOf before being compared with the
                    // option ids, which are strings.
                    if (TextUtils.equals(userBean.teaching_experience_list.get(i).id, String.valueOf(userBean.teaching_experience))) {
                        checkedItem = i;
                        break;
                    }
                }
                dialogChoice(userBean.teaching_experience_list, checkedItem, "teaching_experience");
                break;
            case R.id.is_chinese_experience_layout:
                for (int i = 0; i < userBean.foreign_teaching_experience_list.size(); i++) {
                    if (TextUtils.equals(userBean.foreign_teaching_experience_list.get(i).id,
                            String.valueOf(userBean.foreign_teaching_experience))) {
                        checkedItem = i;
                        break;
                    }
                }
                dialogChoice(userBean.foreign_teaching_experience_list, checkedItem, "foreign_teaching_experience");
                break;
            case R.id.on_line_time_layout:
                for (int i = 0; i < userBean.online_time_list.size(); i++) {
                    if (TextUtils.equals(userBean.online_time_list.get(i).id, String.valueOf(userBean.online_time))) {
                        checkedItem = i;
                        break;
                    }
                }
                dialogChoice(userBean.online_time_list, checkedItem, "online_time");
                break;
            case R.id.profile_layout:
                // The introduction is edited in the same EditBriefActivity as the short rows, with
                // a larger last argument.
                EditBriefActivity.start(this, Constant.Extra.REQUEST_CODE_PROFILE, userBean.introduction, getString(R.string.profile), 1000);
                break;
            case R.id.profile_more:
                // detailData is not loaded here; the profile row's whole introduction shows instead.
                TeacherProfileActivity.startSelf(this, detailData != null ? detailData.profile : userBean.introduction);
                break;
            case R.id.intro_video_layout:
                startVideo();
                break;
            case R.id.know_heyni_layout:
                for (int i = 0; i < userBean.source_type_list.size(); i++) {
                    if (TextUtils.equals(userBean.source_type_list.get(i).id, String.valueOf(userBean.source_type))) {
                        checkedItem = i;
                        break;
                    }
                }
                dialogChoice(userBean.source_type_list, checkedItem, "source_type");
                break;
        }
    }

    /**
     * Opens the audio recorder without waiting for a result.
     */
    private void startAudio() {
        Intent intent = new Intent();
        intent.setClass(this, AudioRecorderActivity.class);
        startActivity(intent);
    }

    /**
     * Offers recording always and watching only when the profile has an intro_url. The choice is
     * matched by its displayed string, so the labels built here and those compared in onSelect
     * must come from the same string resources.
     */
    private void startVideo() {
        String[] items;
        if (!TextUtils.isEmpty(userBean.intro_url)) {
            items = new String[]{getString(R.string.record_video), getString(R.string.watch_video)};
        } else {
            items = new String[]{getString(R.string.record_video)};
        }
        BaseListDialog baseListDialog = new BaseListDialog();
        baseListDialog.setDataList(Arrays.asList(items));
        // The select listener is attached after show, which is enough because onSelect only fires
        // on a later tap.
        baseListDialog.show(getSupportFragmentManager(), "di");
        baseListDialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
            @Override
            public void onSelect(String value, int which) {
                if (TextUtils.equals(getString(R.string.record_video), value)) {
                    reconverIntent();
                } else if (TextUtils.equals(getString(R.string.watch_video), value)) {
                    // Plays userBean.intro_url; after a new recording that is the local file path
                    // stored in onActivityResult.
                    VideoPlayActivity.start(TeacherDetailActivity.this, userBean.intro_url);
                }
            }
        });
    }

    //跳转到录制界面
    public void reconverIntent() {
        // Request code REQUEST_RECORD_VIDEO; the recorder's result carries the file path in the
        // "videoPath" extra.
        Intent intent = new Intent(getApplicationContext(), CustomRecordActivity.class);
        startActivityForResult(intent, Constant.Extra.REQUEST_RECORD_VIDEO);
    }

    /**
     * Builds a time-stamped .mp4 path in a HeyniTeacher folder under the public DCIM directory,
     * creating the folder if needed, and keeps it in videoFile as well as returning it. With no
     * mounted external storage it shows a snackbar and returns null.
     */
    private File getOutputMediaFile() {
        String externalStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
            File mediaStorageDir = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "HeyniTeacher");
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            // The name carries the time to the second, in the form VID_yyyyMMdd_HHmmss.mp4.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            videoFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + ".mp4");
            return videoFile;
        } else {
            showSnackbar("Please check SDCard", rootView);
            return null;
        }
    }

    /**
     * Runs only when StorageUtil reports room for a video: picks a temp path with a random UUID
     * name, keeps it in videoFile, and starts the capture screen with REQUEST_CODE_RECORD_VIDEO.
     * When space is short nothing starts.
     */
    protected void chooseVideoFromCamera() {
        if (StorageUtil.hasEnoughSpaceForWrite(context, StorageType.TYPE_VIDEO, true)) {
            videoFilePath = StorageUtil.getWritePath(context, StringUtil.get36UUID() + ".mp4", StorageType.TYPE_TEMP);
            videoFile = new File(videoFilePath);
            CaptureVideoActivity.start(this, videoFilePath, Constant.Extra.REQUEST_CODE_RECORD_VIDEO);
        }
    }

    //录制捕获视频,在 activity 中处理
    public void onCaptureVideoResult(Intent data) {
        // Checks the file at the path chosen in chooseVideoFromCamera rather than anything in the
        // intent: an empty file is deleted with no message, a non-empty one becomes videoPath and
        // is uploaded, and a missing one shows the failure snackbar.
        if (videoFile != null && videoFile.exists()) {
            if (videoFile.length() <= 0) {
                videoFile.delete();
            } else {
                videoPath = videoFile.getPath();
                submitInfo();
            }
        } else {
            showSnackbar(getString(R.string.recorder_video_fail), rootView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled editor leaves the row, userBean and
        // server untouched. Each text case runs in the same order: read KEY_CONTENT, show it,
        // store it in userBean, set the icon, then post the one field.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constant.Extra.REQUEST_CODE_HOBBY_CERT:
                    // An empty answer is still stored and posted; only the icon shows the row as
                    // unfilled.
                    String hobbyCertValue = data.getStringExtra("KEY_CONTENT");
                    this.hobbyCertValue.setText(hobbyCertValue);
                    userBean.hobby_cert = hobbyCertValue;
                    setDrawableRight(hobbyCert, !TextUtils.isEmpty(hobbyCertValue));
                    submitSingleInfo("hobby_cert", hobbyCertValue);
                    break;
                case Constant.Extra.REQUEST_CODE_NATIVE_PACLE:
                    String nativePlaceValue = data.getStringExtra("KEY_CONTENT");
                    this.nativePlaceValue.setText(nativePlaceValue);
                    userBean.birthplace = nativePlaceValue;
                    setDrawableRight(nativePlace, !TextUtils.isEmpty(nativePlaceValue));
                    submitSingleInfo("birthplace", nativePlaceValue);
                    break;
                case Constant.Extra.REQUEST_CODE_RESIDENCE:
                    String residenceValue = data.getStringExtra("KEY_CONTENT");
                    this.permanentResidenceValue.setText(residenceValue);
                    userBean.residence = residenceValue;
                    setDrawableRight(permanentResidence, !TextUtils.isEmpty(residenceValue));
                    submitSingleInfo("residence", residenceValue);
                    break;
                case Constant.Extra.REQUEST_CODE_WECHAT:
                    String wechatValue = data.getStringExtra("KEY_CONTENT");
                    this.wechatValue.setText(wechatValue);
                    userBean.wechat = wechatValue;
                    setDrawableRight(wechat, !TextUtils.isEmpty(wechatValue));
                    submitSingleInfo("wechat", wechatValue);
                    break;
                case Constant.Extra.REQUEST_CODE_PHONE_NOMBER:
                    String phoneValue = data.getStringExtra("KEY_CONTENT");
                    this.phoneNumValue.setText(phoneValue);
                    userBean.phone_number = phoneValue;
                    setDrawableRight(phoneNum, !TextUtils.isEmpty(phoneValue));
                    submitSingleInfo("phone_number", phoneValue);
                    break;
                case Constant.Extra.REQUEST_CODE_JOB:
                    // The job row shows and stores the name but posts the id under industry_id. A
                    // null bean only clears the icon and sends nothing.
                    CommonBean commonBean = data.getParcelableExtra("job");
                    if (commonBean != null) {
                        jobValue.setText(commonBean.name);
                        userBean.industry = commonBean.name;
                        submitSingleInfo("industry_id", commonBean.id);
                        setDrawableRight(jobTextView, true);
                    } else {
                        setDrawableRight(jobTextView, false);
                    }
                    break;
                case Constant.Extra.REQUEST_CODE_PROFILE:
                    String profileValue = data.getStringExtra("KEY_CONTENT");
                    this.profileValue.setText(profileValue);
                    userBean.introduction = profileValue;
                    setDrawableRight(profile, !TextUtils.isEmpty(profileValue));
                    submitSingleInfo("introduction", profileValue);
                    break;
                case Constant.Extra.REQUEST_CODE_SCHOOL:
                    String schoolValue = data.getStringExtra("KEY_CONTENT");
                    this.schoolValue.setText(schoolValue);
                    userBean.school = schoolValue;
                    setDrawableRight(school, !TextUtils.isEmpty(schoolValue));
                    submitSingleInfo("school", schoolValue);
                    break;
                case Constant.Extra.REQUEST_CODE_HOBBY:
                    // This text result posts under "hobby", while the hobby dialog posts ids under
                    // "hobby_ids".
                    String hobbyValue = data.getStringExtra("KEY_CONTENT");
                    this.hobbyValue.setText(hobbyValue);
                    userBean.hobby_text = hobbyValue;
                    setDrawableRight(hobby, !TextUtils.isEmpty(hobbyValue));
                    submitSingleInfo("hobby", hobbyValue);
                    break;
                // The Mandarin result updates the row and reloads the profile; no field is
                // submitted from here.
                case Constant.Extra.REQUEST_CODE_MANDARIN:
                    String mandarinCert = data.getStringExtra("content");
                    mandarinCertValue.setText(mandarinCert);
                    userBean.putonghua_text = mandarinCert;
                    setDrawableRight(this.mandarinCert, !TextUtils.isEmpty(mandarinCert));
                    presenter.getProfile();
                    break;
                case Constant.Extra.REQUEST_RECORD_VIDEO:
                    // The local path becomes intro_url at once so the watch option appears, then
                    // the file is uploaded.
                    videoPath = data.getStringExtra("videoPath");
                    userBean.intro_url = videoPath;
                    submitInfo();
                    break;
                case Constant.Extra.REQUEST_CODE_TEACHER_CERT:
                    // The cert screen returns its summary under "content", like the Mandarin
                    // screen, and the profile reload brings the other cert fields.
                    String teacherCertValue = data.getStringExtra("content");
                    lceValue.setText(teacherCertValue);
                    setDrawableRight(lce, !TextUtils.isEmpty(teacherCertValue));
                    userBean.teacher_cert_text = teacherCertValue;
                    presenter.getProfile();
                    break;
                case Constant.Extra.REQUEST_CODE_RECORD_VIDEO:
                    onCaptureVideoResult(data);
                    break;
            }
        }
    }

    /**
     * Shows a single-choice dialog of option names with index preselected. The current choice sits
     * in a one-element array so the anonymous listeners can change it. Confirming posts key with
     * the chosen id, then updates the row and userBean for that key; key doubles as the server
     * field name and the switch label.
     */
    private void dialogChoice(List<CommonBean> dataList, int index, final String key) {
        final String[] items = new String[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            items[i] = dataList.get(i).name;
        }
        // Preselects the option at index, so confirming without touching the list posts that same
        // option again.
        final CommonBean[] commonBean = {dataList.get(index)};
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.
                Builder(this);
        builder.setTitle(R.string.please_choice);
        builder.setSingleChoiceItems(items, index, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                commonBean[0] = dataList.get(i);
            }
        });
        builder.setPositiveButton(R.string.make_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (commonBean[0] != null) {
                    // The request goes out before the row changes; its success reloads the whole
                    // profile anyway, repainting the row from the server.
                    submitSingleInfo(key, commonBean[0].id);
                    String values = commonBean[0].name;
                    switch (key) {
                        case "education":
                            educationValue.setText(values);
                            userBean.education = commonBean[0].id;
                            userBean.education_text = commonBean[0].name;
                            setDrawableRight(education, true);
                            break;
                        case "teaching_experience":
                            isExperienceValue.setText(values);
                            userBean.teaching_experience = commonBean[0].id;
                            userBean.teaching_experience_text = commonBean[0].name;
                            setDrawableRight(isExperience, true);
                            break;
                        case "foreign_teaching_experience":
                            isChineseExperienceValue.setText(values);
                            userBean.foreign_teaching_experience = commonBean[0].id;
                            userBean.foreign_teaching_experience_text = commonBean[0].name;
                            setDrawableRight(isChineseExperience, true);
                            break;
                        case "online_time":
                            onLineTimeValue.setText(values);
                            userBean.online_time = commonBean[0].id;
                            userBean.online_time_text = commonBean[0].name;
                            setDrawableRight(onLineTime, true);
                            break;
                        case "source_type":
                            knowHeyniValue.setText(values);
                            userBean.source_type = commonBean[0].id;
                            userBean.source_type_text = commonBean[0].name;
                            setDrawableRight(knowHeyni, true);
                            break;
                    }
                    dialogInterface.dismiss();
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getButton only returns the button once show has built the dialog, so the colour is set
        // afterwards.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#1E82D2"));
    }

    /**
     * Multi-choice dialog that preselects options by comparing names with selectedDataList.
     * Confirming closes it only once at least one option is checked.
     */
    private void dialogMoreChoice(final List<CommonBean> dataList, List<CommonBean> selectedDataList, final String flag) {
        final String[] items = new String[dataList.size()];
        final boolean[] selected = new boolean[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            items[i] = dataList.get(i).name;
            // For each option the inner loop marks true on the first name match and stops; a
            // mismatch writes false while the loop keeps looking.
            for (int j = 0; j < selectedDataList.size(); j++) {
                if (dataList.get(i).name.equals(selectedDataList.get(j).name)) {
                    selected[i] = true;
                    break;
                }
                selected[i] = false;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(R.string.please_choice);
        // The dialog writes each toggle back into selected, so an empty listener is enough and the
        // confirm handler reads that array.
        builder.setMultiChoiceItems(items, selected, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i, boolean b) {
            }
        });
        // The positive button gets no dialog listener here; its click handler is replaced after
        // show so an empty choice can leave the dialog open.
        builder.setPositiveButton(R.string.make_sure, null);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final List<CommonBean> tempList = new ArrayList<>();
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder idString = new StringBuilder();
                for (int j = 0; j < selected.length; j++) {
                    if (selected[j]) {
                        tempList.add(dataList.get(j));
                        stringBuilder.append(items[j] + ",");
                        idString.append(dataList.get(j).id + ",");
                    }
                }
                if (idString.length() > 0 && idString.toString().endsWith(",")) {
                    idString.deleteCharAt(idString.length() - 1);
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                String mapValue = idString.toString();
                if (TextUtils.isEmpty(mapValue)) {
                    showSnackbar(getString(R.string.no_choice), rootView);
                } else {
                    alertDialog.dismiss();
                    switch (flag) {
                        case "api/v1/teacher/my/language/list":
                            break;
                        case "api/v1/teacher/my/cert/list":
                            break;
                        case "api/v1/teacher/my/lesson/list":
                            break;
                    }
                }
            }
        });
    }

    /**
     * 如果仅仅只是个有限列表，可以使用这个方法
     *
     * @param dataList
     * @param selectString
     */
    private void dialogMoreChoice2(final List<CommonBean> dataList, String
            selectString, final String flag) {
        // selectString is a comma-separated id list such as "3,7"; an option starts checked when
        // its id equals one of those parts, so with ids 1 to 8, options 3 and 7 are checked. flag
        // names the profile field that receives the confirmed answer.
        final String[] items = new String[dataList.size()];
        final boolean[] selected = new boolean[dataList.size()];
        String[] selectArray;
        // An empty selection becomes a one-element array so the loop below still runs and fills
        // items.
        if (TextUtils.isEmpty(selectString)) {
            selectArray = new String[]{""};
        } else {
            selectArray = selectString.split(",");
        }
        if (selectArray.length > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                items[i] = dataList.get(i).name;
                for (String aSelectArray : selectArray) {
                    if (dataList.get(i).id.equals(aSelectArray)) {
                        selected[i] = true;
                        break;
                    }
                    selected[i] = false;
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(R.string.please_choice);
        // As in dialogMoreChoice, the dialog itself updates selected on every toggle, which is
        // what the confirm handler reads.
        builder.setMultiChoiceItems(items, selected, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i, boolean b) {
            }
        });
        builder.setPositiveButton(R.string.make_sure, null);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Setting the button's own click listener after show takes over its click, so the dialog
        // no longer closes by itself and the handler decides when to dismiss.
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final List<CommonBean> tempList = new ArrayList<>();
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder idString = new StringBuilder();
                // Collects the checked options: names go to stringBuilder and ids to idString,
                // each followed by a comma, and the trailing comma is then cut. Example: checked
                // "A" (id 2) and "C" (id 5) give the text "A,C" and the ids "2,5".
                for (int j = 0; j < selected.length; j++) {
                    if (selected[j]) {
                        tempList.add(dataList.get(j));
                        stringBuilder.append(items[j] + ",");
                        idString.append(dataList.get(j).id + ",");
                    }
                }
                if (idString.length() > 0 && idString.toString().endsWith(",")) {
                    idString.deleteCharAt(idString.length() - 1);
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                String mapValue = idString.toString();
                // With nothing checked a snackbar asks for a choice and the dialog stays open.
                if (TextUtils.isEmpty(mapValue)) {
                    showSnackbar(getString(R.string.no_choice), rootView);
                } else {
                    alertDialog.dismiss();
                    switch (flag) {
                        case FLAG_HOBBY:
                            // Each case stores the joined names for display and the id string for
                            // the next preselect, then posts the ids; the server keys are
                            // hobby_ids, zh_type, languages and lessons.
                            userBean.hobby_text = stringBuilder.toString();
                            userBean.hobby_ids = mapValue;
                            hobbyValue.setText(stringBuilder.toString());
                            if (!TextUtils.isEmpty(mapValue)) {
                                submitSingleInfo("hobby_ids", mapValue);
                                setDrawableRight(hobby, true);
                            } else {
                                setDrawableRight(hobby, false);
                            }
                            break;
                        case FLAG_ZH_TYPE:
                            userBean.zh_type_text = stringBuilder.toString();
                            userBean.zh_type = mapValue;
                            chineseTypeValue.setText(stringBuilder.toString());
                            if (!TextUtils.isEmpty(mapValue)) {
                                submitSingleInfo("zh_type", mapValue);
                                setDrawableRight(chineseType, true);
                            } else {
                                setDrawableRight(chineseType, false);
                            }
                            break;
                        case "api/v1/teacher/my/language/list":
                            userBean.languages = stringBuilder.toString();
                            userBean.language_ids = mapValue;
                            secondLanguageValue.setText(stringBuilder.toString());
                            // languageListSelect and lessonListSelect keep the chosen beans
                            // alongside the id string.
                            languageListSelect = tempList;
                            if (!TextUtils.isEmpty(mapValue)) {
                                submitSingleInfo("languages", mapValue);
                                setDrawableRight(secondLanguage, true);
                            } else {
                                setDrawableRight(secondLanguage, false);
                            }
                            break;
                        case "api/v1/teacher/my/cert/list":
                            break;
                        case "api/v1/teacher/my/lesson/list":
                            userBean.lessons = stringBuilder.toString();
                            userBean.lesson_ids = mapValue;
                            beGoodTypeValue.setText(stringBuilder.toString());
                            lessonListSelect = tempList;
                            if (!TextUtils.isEmpty(mapValue)) {
                                submitSingleInfo("lessons", mapValue);
                                setDrawableRight(beGoodType, true);
                            } else {
                                setDrawableRight(beGoodType, false);
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Uploads the file at videoPath under the object key intros/ plus its file name, so a file
     * abc.mp4 becomes intros/abc.mp4. An empty videoPath does nothing.
     */
    private void submitInfo() {
        if (!TextUtils.isEmpty(videoPath)) {
            File file = new File(videoPath);
            asyncPutVideo("example-bucket", "intros/" + file.getName(), videoPath);
        }
    }

    /**
     * Posts one profile field. On success it reloads the profile, which repaints every row through
     * finishData, and posts a new UserBean on the default EventBus. On failure only the base
     * observer's handling runs and the row keeps the edited value.
     */
    public void submitSingleInfo(String key, String value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.clear();
        params.put(key, value);
        HttpData.getInstance().postEditProfile(params, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk isOk) {
                LogUtil.e("asker", "修改成功");
                presenter.getProfile();
                EventBus.getDefault().post(new UserBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }

    /********************************阿里云上传视频**********************************/
    public void initOSS(String endpoint, String bucket) {
        // Temporary credentials come from the server's sts-token path, under the heyni.home_url
        // property or BuildConfig.HOME_URL; the SDK asks that address for a token before signing
        // requests.
        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(System.getProperty("heyni.home_url", BuildConfig.HOME_URL) + "api/v1/teacher/my/get/oss/sts-token");
        ClientConfiguration conf = new ClientConfiguration();
        // 15-second connect and socket timeouts, at most 5 parallel requests, and up to 2 retries
        // after a failed request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // An endpoint given as an IP (the heyni.home_url setting) needs its Host header named.
        conf.setIpWithHeader(java.net.URI.create(endpoint).getHost());
        mOss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
    }

    /**
     * Uploads localFile as object into mBucket and, once stored, reports the object key to the
     * server. An empty key or missing file returns before the loading indicator is shown; after
     * showLoading every outcome ends in hideLoading.
     */
    public void asyncPutVideo(String mBucket, String object, String localFile) {
        long begin = System.currentTimeMillis();
        if (object.equals("")) {
            Log.w("AsyncPutImage", "ObjectNull");
            return;
        }
        File file = new File(localFile);
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", localFile);
            return;
        }
        showLoading(Color.TRANSPARENT);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(mBucket, object, localFile);

        // Asks the SDK to verify the upload with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        if ("http://oss-demo.aliyuncs.com:23450" != null) {
            // Adds an upload callback whose body carries the object name through the ${object}
            // placeholder.
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackBody", "filename=${object}");
                }
            });
        }

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // Percent of bytes sent, only alongside the log; for example 512 of 2048 bytes
                // gives 25.
                int progress = (int)  (100*currentSize/totalSize);
            }
        });
        // The outcome arrives through these callbacks rather than a return value, so the method
        // returns as soon as the upload starts.
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Map<String, String> map = new HashMap<>();
                // The server receives the object key, not a full URL. The loading indicator is
                // hidden when this second request answers.
                map.put("intro_url", request.getObjectKey());
                HttpData.getInstance().postVideoPath(map, new BaseObserver<IsOk>(getApplication()) {
                    @Override
                    public void onSuccess(IsOk isOk) {
                        showSnackbar(R.string.upload_video_success, rootView);
                        hideLoading();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        hideLoading();
                    }
                });

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                String info = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                final String message = info;
                // The loading indicator and snackbar are views, so they are updated through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showSnackbar(message, rootView);
                    }
                });
            }
        });
    }

}
