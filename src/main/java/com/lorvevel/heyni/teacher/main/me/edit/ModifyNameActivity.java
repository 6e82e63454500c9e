/*
 * Form for editing first and last name, prefilled from the two extras. On next_step both trimmed
 * values must be non-empty, otherwise a snackbar appears. Valid names are returned as RESULT_OK
 * under "firstName" and "lastName", which EditUserInfoActivity reads under REQUEST_NAME and then
 * saves. This screen makes no network call.
 */
package com.lorvevel.heyni.teacher.main.me.edit;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;

public class ModifyNameActivity extends BaseActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.first_name)
    EditText firstNameEt;
    @BindView(R.id.last_name)
    EditText lastNameEt;


    /**
     * These keys are used only for the incoming prefill. The result uses the separate "firstName"
     * and "lastName" keys.
     */
    public static final String KEY_FIRST_NAME = "KEY_FIRST_NAME";
    public static final String KEY_LAST_NAME = "KEY_LAST_NAME";


    public static void start(Activity context, String firstName, String lastName, int requestCode) {
        Intent starter = new Intent(context, ModifyNameActivity.class);
        starter.putExtra(KEY_FIRST_NAME, firstName);
        starter.putExtra(KEY_LAST_NAME, lastName);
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
        setContentView(R.layout.aty_modify_name);
    }

    @Override
    public void setListener() {
        String firstName = getIntent().getStringExtra(KEY_FIRST_NAME);
        String lastName = getIntent().getStringExtra(KEY_LAST_NAME);
        firstNameEt.setText(firstName);
        lastNameEt.setText(lastName);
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
                String firstName = firstNameEt.getText().toString().trim();
                String lastName = lastNameEt.getText().toString().trim();
                // Input of only spaces, such as "  ", trims to an empty string and is rejected
                // like a blank field.
                if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) {
                    Snackbar.make(view, R.string.name_no_empty, Snackbar.LENGTH_SHORT)
                            .setAction(R.string.close, null)
                            .show();
                } else {
                    // Reuses the launching intent, so the result also still carries the old KEY_
                    // extras next to the new names.
                    Intent intent = getIntent();
                    intent.putExtra("firstName", firstName);
                    intent.putExtra("lastName", lastName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
