/*
 * Lets the user pick a Mandarin certificate state and, only for state "2", a certificate type,
 * then saves the choice to the profile and hands the shown text back to the caller. start() packs
 * the type list, the state list, the current type name and the numeric state into the launching
 * intent. setListener() reads those extras and draws the initial selection. Clicks open dialogs
 * that rewrite selectState and selectData. submitSingleInfo() reads those two fields, posts them,
 * and on success sets the result, finishes and posts a UserBean event.
 */
package com.lorvevel.heyni.teacher.main.teacher.mandarin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.entity.UserBean;
import com.lorvevel.heyni.teacher.main.teacher.CommonBean;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MandarinActivity extends BaseActivity {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.hobby)
    TextView hobby;
    @BindView(R.id.hobby_value)
    TextView hobbyValue;
    @BindView(R.id.hobby_cert)
    TextView hobbyCert;
    @BindView(R.id.hobby_cert_value)
    TextView hobbyCertValue;
    @BindView(R.id.hobby_layout)
    RelativeLayout hobbyLayout;
    @BindView(R.id.hobby_cert_layout)
    RelativeLayout hobbyCertLayout;
    @BindView(R.id.root_view)
    View rootView;
    private SelectJobAdapter adapter;

    /**
     * Set to the tapped bean in showItemDialog and to the preselected state bean in setListener.
     */
    private CommonBean selectCommonBean;
    /**
     * Kept as a string because dialog picks copy a bean's id; submitSingleInfo compares it against
     * "0" and "2".
     */
    private String selectState;
    private int state;
    /**
     * Intent extra keys shared by start() and setListener(); a rename must change both sides
     * together.
     */
    public static final String KEY_LIST = "KEY_LIST";
    public static final String KEY_STATE = "KEY_STATE";
    public static final String KEY_MANDARIN_STATE = "KEY_MANDARIN_STATE";

    public static final String KEY_CURRENT = "KEY_CURRENT";

    private List<CommonBean> dataList = new ArrayList<>();
    private List<CommonBean> stateList = new ArrayList<>();

    /**
     * dataList holds the certificate types and dataStateList the states. currentName is the
     * current type's name, matched by name rather than id. A state of 0 means nothing has been
     * chosen yet.
     */
    public static void start(Activity context, ArrayList<CommonBean> dataList,
                             ArrayList<CommonBean> dataStateList, String currentName, int state, int requestCode) {
        Intent starter = new Intent(context, MandarinActivity.class);
        starter.putExtra(KEY_LIST, dataList);
        starter.putParcelableArrayListExtra(KEY_STATE, dataStateList);
        starter.putExtra(KEY_CURRENT, currentName);
        starter.putExtra(KEY_MANDARIN_STATE, state);

        context.startActivityForResult(starter, requestCode);
    }

    /**
     * Passed to showItemDialog; only TYPE_STATE makes a pick update the state label and the
     * visibility of the certificate row.
     */
    public static final int TYPE_STATE = 0X101;
    public static final int TYPE_DATA = 0X102;


    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_select_hobby);
    }

    private String currentName;
    /**
     * Starts as a placeholder that carries only a name; setListener or the type dialog replaces it
     * with a dataList bean whose id submitSingleInfo sends.
     */
    private CommonBean selectData = new CommonBean();

    /**
     * Reads the intent and draws the first screen. It writes to the bound views directly, so the
     * ButterKnife fields must already be set when it runs.
     */
    @Override
    public void setListener() {
        Intent intent = getIntent();
        dataList = intent.getParcelableArrayListExtra(KEY_LIST);
        stateList = intent.getParcelableArrayListExtra(KEY_STATE);
        currentName = intent.getStringExtra(KEY_CURRENT);
        // A missing extra counts as state 1, which shows the "no certificate" label rather than
        // the "please choose" prompt.
        state = intent.getIntExtra(KEY_MANDARIN_STATE, 1);
        selectState = String.valueOf(state);
        // Giving the placeholder the current name lets dialogChoice pre-check that entry even when
        // no dataList bean matched.
        selectData.name = currentName;
        hobby.setText(R.string.has_mandarin_cert);


        hobbyCert.setText(R.string.cert_type);
        String noCertName = null;
        String hasCertName = null;
        // State 0 hides the type row, so only the state can be picked until a state with id "2" is
        // chosen.
        if (state == 0) {
            hobbyValue.setText(R.string.please_choice);
            hobbyCertLayout.setVisibility(View.GONE);

        } else {
            // Ids "1" and "2" supply the two labels. The bean whose id equals state becomes the
            // preselected state.
            for (CommonBean bean : stateList) {
                if (TextUtils.equals("1", bean.id)) {
                    noCertName = bean.name;
                } else if (TextUtils.equals("2",bean.id)) {
                    hasCertName = bean.name;
                }
                if (TextUtils.equals(bean.id, String.valueOf(state))){
                    selectCommonBean = bean;
                }
            }
            if (state == 2) {
                hobbyValue.setText(hasCertName);
                hobbyCertLayout.setVisibility(View.VISIBLE);
                hobbyCertValue.setText(currentName);

                // No break, so with duplicate names the last match wins; with no match selectData
                // keeps the name-only placeholder.
                for (CommonBean bean : dataList) {
                    if (TextUtils.equals(currentName, bean.name)) {
                        selectData = bean;
                    }
                }

            } else {
                hobbyValue.setText(noCertName);
                hobbyCertLayout.setVisibility(View.GONE);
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
     * Wired by MandarinActivity_ViewBinding; the right title text acts as the save button.
     */
    @OnClick({R.id.icon_back, R.id.title_right_text, R.id.hobby_layout, R.id.hobby_cert_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.hobby_layout:
                showItemDialog(stateList, TYPE_STATE);
                break;
            case R.id.hobby_cert_layout:
                dialogChoice(dataList, selectData.name);
                break;
            case R.id.title_right_text:
                submitSingleInfo();
                break;
            default:
                break;
        }
    }

    private void showItemDialog(List<CommonBean> commonBeans, int type) {
        // A null or empty list opens nothing, so the tap does nothing.
        if (commonBeans == null || commonBeans.size() == 0) {
            return;
        }

        String[] dataArray = new String[commonBeans.size()];
        for (int i = 0; i < commonBeans.size(); i++) {
            dataArray[i] = commonBeans.get(i).name;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.please_choice);
        builder.setItems(dataArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The which index maps straight into commonBeans because dataArray was filled in
                // the same order.
                CommonBean commonBean = commonBeans.get(which);
                selectCommonBean = commonBean;
                if (type == TYPE_STATE) {
                    selectState = commonBean.id;
                    // Choosing state "2" only reveals the type row; the earlier selectData stays
                    // in place, so a type picked before still counts at submit.
                    if (TextUtils.equals(commonBean.id, String.valueOf(2))){
                        hobbyCertLayout.setVisibility(View.VISIBLE);
                    } else {
                        hobbyCertLayout.setVisibility(View.GONE);
                    }
                    hobbyValue.setText(commonBean.name);
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#1E82D2"));
    }

    /**
     * Pre-checks the item whose name equals selectName, otherwise item 0. selectData takes the
     * checked item only on confirm, so confirming without a tap submits the pre-checked item and
     * cancel keeps the current one.
     */
    private void dialogChoice(List<CommonBean> items, String selectName) {
        final String[] itemStr = new String[items.size()];
        int checkedItem = 0;

        // When selectName is null or matches nothing, checkedItem stays 0 and the first item is
        // pre-checked.
        for (int i = 0; i < items.size(); i++) {
            itemStr[i] = items.get(i).name;

            if (selectName != null && selectName.equals(items.get(i).name)) {
                checkedItem = i;
            }
        }
        // start from the item that is pre-checked in the dialog
        final CommonBean[] picked = {items.get(checkedItem)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.please_choice);
        builder.setSingleChoiceItems(itemStr, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Indexes dataList, not items; the only caller passes dataList, so the positions
                // match. A tap is kept until the positive button is pressed.
                picked[0] = dataList.get(which);
            }
        });
        builder.setPositiveButton(R.string.make_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // selectData changes only here, so a tapped item counts only after the positive
                // button is pressed.
                selectData = picked[0];
                hobbyCertValue.setText(selectData.name);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#1E82D2"));
    }

    public void submitSingleInfo() {
        // Example: launched with state 0 and no pick in the state dialog, selectState stays "0",
        // the no_choice snackbar shows and nothing is sent.
        if (TextUtils.equals(selectState, String.valueOf(0))){
            showSnackbar(R.string.no_choice,rootView);
            return;
        }

        Map<String, String> params = new HashMap<>();
        // only the "has certificate" state sends a certificate type
        if (TextUtils.equals(selectState, String.valueOf(2))) {

            // Stops state "2" from being sent without a type id, for example when selectData is
            // still a placeholder with no id.
            if (selectData == null || TextUtils.isEmpty(selectData.id)) {
                showSnackbar(R.string.please_choice, rootView);
                return;
            }
            params.put("putonghua_type", selectData.id);
        }


        // selectState comes from the intent state or from a dialog pick; state "0" has already
        // returned above.
        params.put("putonghua_state", selectState);

        // The request runs asynchronously; the result and finish happen only in onSuccess, so the
        // screen stays open if the call does not succeed.
        HttpData.getInstance().postEditProfile(params, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk isOk) {

                // The result goes back on the launching intent. State 2 returns the type name, any
                // other state returns the state name shown.
                Intent intent = getIntent();
                if (TextUtils.equals(selectState,String.valueOf(2))){
                    // For state "2" the caller gets the type name rather than the state label.
                    intent.putExtra("content", selectData.name);
                } else {
                    intent.putExtra("content", hobbyValue.getText().toString());
                }
                setResult(RESULT_OK, intent);
                finish();
                // Posted after finish() so subscribers on the default EventBus learn that the
                // profile changed.
                EventBus.getDefault().post(new UserBean());
            }
        });
    }
}
