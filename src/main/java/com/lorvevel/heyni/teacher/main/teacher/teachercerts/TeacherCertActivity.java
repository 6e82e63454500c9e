/*
 * Lets a teacher set a certification status and, for status "2", a certificate name and region,
 * then saves them to the server. start passes the status list, current name, status and location
 * as extras, and setListener reads them to fill the screen. Tapping the status row opens a list
 * dialog, and tapping the name or location row opens EditBriefActivity, whose reply
 * onActivityResult writes back. Tapping the title-bar text runs submitSingleInfo, which checks the
 * fields, posts them through HttpData and returns RESULT_OK. The field selectState holds the
 * chosen status, and it drives which rows show, what is checked and what is sent.
 */
package com.lorvevel.heyni.teacher.main.teacher.teachercerts;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.constant.Constant;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.entity.UserBean;
import com.lorvevel.heyni.teacher.main.teacher.CommonBean;
import com.lorvevel.heyni.teacher.main.teacher.mandarin.SelectJobAdapter;
import com.lorvevel.heyni.teacher.main.teacher.profile.EditBriefActivity;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TeacherCertActivity extends BaseActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.hobby)
    TextView hobby;
    @BindView(R.id.hobby_value)
    TextView hobbyValue;
    @BindView(R.id.has_cert_layout)
    RelativeLayout hasCertLayout;
    @BindView(R.id.cert_name)
    TextView certName;
    @BindView(R.id.cert_name_value)
    TextView certNameValue;
    @BindView(R.id.cert_name_layout)
    RelativeLayout certNameLayout;
    @BindView(R.id.cert_location)
    TextView certLocation;
    @BindView(R.id.cert_location_value)
    TextView certLocationValue;
    @BindView(R.id.cert_location_layout)
    RelativeLayout certLocationLayout;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    private List<CommonBean> dataList = new ArrayList<>();
    /**
     * Status options, which setListener reads from the KEY_STATE extra; ids "1" and "2" supply the
     * labels for the two statuses the screen shows.
     */
    private List<CommonBean> stateList = new ArrayList<>();
    private CommonBean selectCommonBean;
    private SelectJobAdapter adapter;
    /**
     * Its name is set from currentName in setListener.
     */
    private CommonBean selectData = new CommonBean();
    public static final String KEY_CERT_LOCATION = "KEY_CERT_LOCATION";
    public static final String KEY_CERT_STATE = "KEY_CERT_STATE";
    public static final String KEY_STATE = "KEY_STATE";
    public static final String KEY_LIST = "KEY_LIST";
    public static final String KEY_CURRENT = "KEY_CURRENT";
    private String currentName;
    /**
     * Passed to showItemDialog; only a TYPE_STATE pick changes selectState and row visibility,
     * while any other type only records selectCommonBean.
     */
    public static final int TYPE_STATE = 257;
    public static final int TYPE_DATA = 258;

    /**
     * setListener treats currentState 0 as nothing chosen and 2 as certified with name and
     * location shown; any other value shows the label of the id "1" entry.
     */
    public static void start(Activity activity, ArrayList<CommonBean> dataList, ArrayList<CommonBean> dataStateList, String currentName, int currentState, String location, int requestCode) {
        Intent intent = new Intent(activity, TeacherCertActivity.class);
        intent.putExtra(KEY_LIST, dataList);
        intent.putParcelableArrayListExtra(KEY_STATE, dataStateList);
        intent.putExtra(KEY_CURRENT, currentName);
        intent.putExtra(KEY_CERT_STATE, currentState);
        intent.putExtra(KEY_CERT_LOCATION, location);
        activity.startActivityForResult(intent, requestCode);
    }

    private String location;
    private int state;
    /**
     * The status as text, starting as String.valueOf(state) and replaced by the id of a dialog
     * pick; "0" blocks submitting.
     */
    private String selectState;

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_teacher_cert);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    /**
     * All extras are read here rather than in initIntent; a missing KEY_CERT_STATE counts as 1, so
     * the screen opens on the id "1" label.
     */
    @Override
    public void setListener() {
        Intent intent = getIntent();
        dataList = intent.getParcelableArrayListExtra(KEY_LIST);
        stateList = intent.getParcelableArrayListExtra(KEY_STATE);
        currentName = intent.getStringExtra(KEY_CURRENT);
        state = intent.getIntExtra(KEY_CERT_STATE, 1);
        location = intent.getStringExtra(KEY_CERT_LOCATION);
        // Both detail rows start hidden, and only the state 2 branch below shows them again.
        certNameLayout.setVisibility(View.GONE);
        certLocationLayout.setVisibility(View.GONE);
        selectState = String.valueOf(state);
        selectData.name = currentName;
        // State 0 shows the please_choice prompt in place of a status label.
        if (state == 0) {
            hobbyValue.setText(R.string.please_choice);
            certNameLayout.setVisibility(View.GONE);
            certLocationLayout.setVisibility(View.GONE);
        } else {
            // Both labels stay null if stateList has no entry with that id, so the status row is
            // then left without text.
            String noCertName = null;
            String hasCertName = null;
            for (CommonBean commonBean : stateList) {
                if (TextUtils.equals("1", commonBean.id)) {
                    noCertName = commonBean.name;
                } else if (TextUtils.equals("2", commonBean.id)) {
                    hasCertName = commonBean.name;
                }
                // selectCommonBean is the entry whose id equals the state as text, and it stays
                // null if none matches. submitSingleInfo sends selectState.
                if (TextUtils.equals(commonBean.id, String.valueOf(state))) {
                    selectCommonBean = commonBean;
                }
            }
            // For example, state 2 with name "A" and location "B" shows the id "2" label, fills
            // the rows with "A" and "B" and makes both visible.
            if (state == 2) {
                hobbyValue.setText(hasCertName);
                certNameValue.setText(currentName);
                certLocationValue.setText(location);
                certNameLayout.setVisibility(View.VISIBLE);
                certLocationLayout.setVisibility(View.VISIBLE);
            } else {
                hobbyValue.setText(noCertName);
                certNameLayout.setVisibility(View.GONE);
                certLocationLayout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void initLogic() {

    }


    @Override
    public void initRefPush() {
    }


    /**
     * onActivityResult uses request codes REQUEST_CODE_TEACHER_CERT_NAME and
     * REQUEST_CODE_TEACHER_CERT_LOCATION to choose which field receives the edited text.
     */
    @OnClick({R.id.icon_back, R.id.title_right_text, R.id.has_cert_layout, R.id.cert_name_layout, R.id.cert_location_layout})
    public void onViewClicked(View view) {
        // Each case matches one of the five ids in the OnClick annotation above.
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.has_cert_layout:
                showItemDialog(stateList, TYPE_STATE);

                break;
            case R.id.cert_name_layout:
                String name = certNameValue.getText().toString();
                // The "input" placeholder counts as empty, so the editor opens blank rather than
                // showing the placeholder as text.
                if (TextUtils.isEmpty(name) || TextUtils.equals(name, getString(R.string.input))) {
                    EditBriefActivity.start(this, Constant.Extra.REQUEST_CODE_TEACHER_CERT_NAME, "", getString(R.string.cert_name), 100);
                } else {
                    EditBriefActivity.start(this, Constant.Extra.REQUEST_CODE_TEACHER_CERT_NAME, certNameValue.getText().toString(), getString(R.string.cert_name), 100);
                }
                break;
            case R.id.cert_location_layout:
                String value = certLocationValue.getText().toString();
                if (TextUtils.isEmpty(value) || TextUtils.equals(value, getString(R.string.input))) {
                    EditBriefActivity.start(this, Constant.Extra.REQUEST_CODE_TEACHER_CERT_LOCATION, "", getString(R.string.cert_location), 100);
                } else {
                    EditBriefActivity.start(this, Constant.Extra.REQUEST_CODE_TEACHER_CERT_LOCATION, certLocationValue.getText().toString(), getString(R.string.cert_location), 100);
                }
                break;
            // The title-bar text acts as the save button.
            case R.id.title_right_text:
                submitSingleInfo();
                break;
        }
    }

    /**
     * A null or empty list shows no dialog. The items are built in list order, so the index the
     * dialog reports is also the index into commonBeans.
     */
    private void showItemDialog(List<CommonBean> commonBeans, final int whichType) {
        if (commonBeans == null || commonBeans.size() == 0) {
            return;
        }
        final String[] items = new String[commonBeans.size()];
        for (int i = 0; i < commonBeans.size(); i++) {
            items[i] = commonBeans.get(i).name;
        }
        AlertDialog.Builder listDialog = new AlertDialog.Builder(context);
        listDialog.setTitle(R.string.please_choice);
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonBean commonBean = commonBeans.get(which);
                selectCommonBean = commonBean;
                // Picking id "2" reveals the name and location rows, and any other pick hides
                // them. Hidden rows keep their text, but submitSingleInfo only sends it for "2".
                if (whichType == TYPE_STATE) {
                    selectState = commonBean.id;
                    if (TextUtils.equals(commonBean.id, String.valueOf(2))) {
                        certLocationLayout.setVisibility(View.VISIBLE);
                        certNameLayout.setVisibility(View.VISIBLE);
                    } else {
                        certNameLayout.setVisibility(View.GONE);
                        certLocationLayout.setVisibility(View.GONE);
                    }
                    hobbyValue.setText(commonBean.name);
                }
            }
        });
        AlertDialog dialog = listDialog.create();
        dialog.show();
        // The button is looked up after show(), because AlertDialog sets up its buttons when it is
        // shown.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.parseColor("#1E82D2"));
    }

    /**
     * "0" stops with a snackbar, and "1" sends only the status. "2" also needs a name and a
     * location that are neither empty nor the "input" placeholder. Any other value is sent as the
     * status alone.
     */
    public void submitSingleInfo() {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.equals(selectState, String.valueOf(0))) {
            showSnackbar(R.string.no_choice, rootView);
            return;
        } else if (TextUtils.equals(selectState, String.valueOf(1))) {
        } else if (TextUtils.equals(selectState, String.valueOf(2))) {
            String name = certNameValue.getText().toString();
            if (TextUtils.isEmpty(name) || TextUtils.equals(name, getString(R.string.input))) {
                showSnackbar(R.string.input, rootView);
                return;
            }
            String location = certLocationValue.getText().toString();
            if (TextUtils.isEmpty(location) || TextUtils.equals(location, getString(R.string.input))) {
                showSnackbar(R.string.input, rootView);
                return;
            }
            params.put("teacher_cert_name", name);
            params.put("teacher_cert_region", location);
        }
        // The sent state is the incoming one or the dialog pick, even when no list entry matched.
        params.put("teacher_cert_state", selectState);
        HttpData.getInstance().postEditProfile(params, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                // The result reuses the launching intent, so the extras from start go back as
                // well. For state 2, "content" is "name,location", e.g. "A,B"; otherwise it is the
                // state name shown.
                Intent intent = getIntent();
                if (TextUtils.equals(selectState, String.valueOf(2))) {
                    intent.putExtra("content", certNameValue.getText().toString() + "," + certLocationValue.getText().toString());
                } else {
                    intent.putExtra("content", hobbyValue.getText().toString());
                }
                setResult(RESULT_OK, intent);
                finish();
                // An empty UserBean is posted on the default EventBus once the result is set and
                // finish has been called.
                EventBus.getDefault().post(new UserBean());
            }

            // Only the base failure handling runs, and the screen stays open with its fields
            // unchanged.
            @Override
            public void onFailure(int errCode, String msg) {
                super.onFailure(errCode, msg);
            }
        });
    }


    /**
     * Only RESULT_OK replies are used, and the text is read from "KEY_CONTENT". A reply with any
     * other request code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String value = data.getStringExtra("KEY_CONTENT");
            if (requestCode == Constant.Extra.REQUEST_CODE_TEACHER_CERT_NAME) {
                certNameValue.setText(value);
            } else if (requestCode == Constant.Extra.REQUEST_CODE_TEACHER_CERT_LOCATION) {
                certLocationValue.setText(value);
            }
        }
    }
}
