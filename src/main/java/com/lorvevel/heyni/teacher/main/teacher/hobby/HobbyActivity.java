/*
 * Hobby selection screen, opened for a result with the current value under KEY_JOB. setListener
 * fetches the option list from a config endpoint and stores it in hobbyList. It passes the list to
 * the adapter only when the adapter exists. Views are bound in onCreate after super.onCreate
 * returns, and all four header and row views share one click handler.
 */
package com.lorvevel.heyni.teacher.main.teacher.hobby;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.main.teacher.CommonBean;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.ArrayList;
import java.util.List;

public class HobbyActivity extends BaseActivity {
    public static final String KEY_JOB = "KEY_JOB";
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
    private SelectJobAdapter adapter;
    private List<CommonBean> hobbyList = new ArrayList<>();
    @BindView(R.id.icon_back)
    ImageView iconBack;
    private String currentJob;

    /**
     * Uses startActivityForResult, so the caller receives this screen's result in onActivityResult
     * under requestCode.
     */
    public static void start(Activity context, String job, int requestCode) {
        Intent starter = new Intent(context, HobbyActivity.class);
        starter.putExtra(KEY_JOB, job);
        context.startActivityForResult(starter, requestCode);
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
        setContentView(R.layout.aty_select_hobby);
    }

    @Override
    public void setListener() {
        // The endpoint path is passed as a string; a successful response arrives as a list of
        // CommonBean options.
        HttpData.getInstance().getConfigList("api/v1/teacher/teacher/my/hobby", new BaseObserver<ArrayList<CommonBean>>(context) {
            @Override
            public void onSuccess(ArrayList<CommonBean> data) {
                // A null response leaves hobbyList as it was, which at first is the empty list
                // created with the field.
                if (data != null) {
                    hobbyList = data;
                    // The list is stored even when no adapter exists, and it is passed to an
                    // adapter only when one has been created.
                    if (adapter != null) {
                        adapter.setNewData(hobbyList);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Failure gets only BaseObserver's default handling, so the list stays as it was.
                super.onFailure(code, message);
            }
        });


    }

    @Override
    public void initLogic() {

    }


    @Override
    public void initRefPush() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; every field here uses BindView, so binding before the
        // content view is set would fail to find the required views.
        ButterKnife.bind(this);
    }

    /**
     * The back icon, the title's right text and both row layouts send their clicks here, and the
     * handler tells them apart by view id.
     */
    @OnClick({R.id.icon_back, R.id.title_right_text, R.id.hobby_layout, R.id.hobby_cert_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
}
