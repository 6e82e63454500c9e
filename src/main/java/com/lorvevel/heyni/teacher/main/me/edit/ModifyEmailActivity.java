/*
 * Screen for entering a new email address. It reuses the forgot-password layout, and setListener
 * relabels its title, hint and description and prefills any email passed in. Tapping the
 * right-hand text trims the input and checks it with MatchesUtil.matchesEmail. Invalid input shows
 * a snackbar. Valid input is sent with editEmail, and on success the completion screen opens.
 */
package com.lorvevel.heyni.teacher.main.me.edit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.Map;

public class ModifyEmailActivity extends BaseActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.textView2)
    TextView textView;
    @BindView(R.id.edit_email_address)
    EditText editEmailAddress;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.withdraw_content)
    TextView withdrawContent;


    /**
     * Carries the current email into this screen; EditUserInfoActivity also reads the returned
     * email under this key.
     */
    public static final String KEY_EMAIL = "KEY_EMAIL";

    /**
     * Started for a result, so the caller's requestCode decides which onActivityResult branch
     * handles the return.
     */
    public static void start(Activity context, String email, int requestCode) {
        Intent starter = new Intent(context, ModifyEmailActivity.class);
        starter.putExtra(KEY_EMAIL, email);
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
        // The bound views must exist in this reused layout, otherwise ButterKnife binding fails.
        setContentView(R.layout.aty_forget_password);
    }

    @Override
    public void setListener() {
        editEmailAddress.setHint(getString(R.string.input_email));
        textView.setText(R.string.update_your_email);
        withdrawContent.setText(R.string.modify_email_desc);
        String email = getIntent().getStringExtra(KEY_EMAIL);
        if (!TextUtils.isEmpty(email)) {
            editEmailAddress.setText(email);
        }
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.icon_back, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.right_text:
                // Trimming means stray leading or trailing spaces do not fail the email check.
                String emailAddress = editEmailAddress.getText().toString().trim();
                if (!MatchesUtil.matchesEmail(emailAddress)) {
                    showSnackbar(getString(R.string.input_right_email), rootView);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("email", emailAddress);
                    HttpData.getInstance().editEmail(params, new BaseObserver<IsOk>(context) {
                        @Override
                        public void onSuccess(IsOk isOk) {
                            // The application context needs no Activity, but this screen stays on
                            // the back stack under the completion screen.
                            startActivity(new Intent(getApplicationContext(), ModifyEmailCompleteActivity.class));
                        }
                    });
                }
                break;
        }
    }
}
