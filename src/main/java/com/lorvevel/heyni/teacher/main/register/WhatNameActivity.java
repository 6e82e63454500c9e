/*
 * Collects first and last name and passes the RegisterParams received under REGISTER_EXTRA on to
 * WhatSexActivity. Both names are trimmed and must be non-empty, and each missing one gets its own
 * snackbar. Nothing is written to the params until both checks pass.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;

/**
 * description : 填姓名
 */
public class WhatNameActivity extends BaseActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.first_name)
    EditText firstNameEt;
    @BindView(R.id.last_name)
    EditText lastNameEt;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    private RegisterParams registerParams;

    /**
     * Puts the params under REGISTER_EXTRA, the key initIntent reads back.
     */
    public static void startSelf(Context context, RegisterParams registerParams) {
        Intent intent = new Intent(context, WhatNameActivity.class);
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
        setContentView(R.layout.aty_what_name);
    }

    @Override
    public void setListener() {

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
                // Because of the trim, input made only of spaces counts as empty; "  " becomes ""
                // and is rejected.
                String firstName = firstNameEt.getText().toString().trim();
                String lastName = lastNameEt.getText().toString().trim();
                // First name is checked before last name, so with both blank only the first-name
                // message appears.
                if (TextUtils.isEmpty(firstName)) {
                    Snackbar.make(rootView, R.string.input_first_name, Snackbar.LENGTH_SHORT)
                            .setActionTextColor(Color.WHITE)
                            .setAction("", null).show();
                    return;
                }
                if (TextUtils.isEmpty(lastName)) {
                    Snackbar.make(rootView, R.string.input_last_name, Snackbar.LENGTH_SHORT)
                            .setActionTextColor(Color.WHITE)
                            .setAction("", null).show();
                    return;
                }
                registerParams.first_name = firstName;
                registerParams.last_name = lastName;

                // Passes the same params onward, now holding learn_reason from the reasons screen
                // plus both names.
                WhatSexActivity.startSelf(this, registerParams);
                break;
        }
    }
}
