/*
 * Collects a piece of feedback text and posts it to the server, closing the screen once the server
 * reports success. All the work happens in onViewClicked. The back icon finishes the screen. The
 * right-hand text trims the input, shows a snackbar on rootView if the result is empty, and
 * otherwise sends it under the key content through HttpData.feedBack.
 */
package com.lorvevel.heyni.teacher.main.me.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈：提交一段文字，空内容不提交。
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.edit_feedback)
    EditText editFeedback;
    @BindView(R.id.root_view)
    View rootView;

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_feedback);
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

    @OnClick({R.id.icon_back, R.id.right_text})
    public void onViewClicked(View view) {
        // Both bound ids land in this one handler, and the switch picks the action from the
        // clicked view's id.
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.right_text:
                // Trimming comes before the empty check, so input of only spaces, for example
                // three spaces, counts as empty and sends no request.
                String content = editFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    // rootView serves only as the anchor view for the snackbar.
                    showSnackbar(getString(R.string.feedback_no_empty), rootView);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("content", content);
                    // finish is called only from onSuccess, so if the request does not succeed the
                    // screen stays open with the typed text still in place.
                    HttpData.getInstance().feedBack(params, new BaseObserver<IsOk>(context) {
                        @Override
                        public void onSuccess(IsOk isOk) {
                            showToast(getString(R.string.feedback_success));
                            finish();
                        }
                    });
                }
                break;
        }
    }
}
