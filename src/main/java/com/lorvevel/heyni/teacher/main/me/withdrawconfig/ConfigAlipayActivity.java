/*
 * Lets the user enter or edit an Alipay account and account holder name, confirm them in a dialog,
 * and bind them through HttpData. Existing values arrive as a parcelable
 * WithdrawBeginData.AlipayBean extra and prefill the fields. Checks run when the top-right text is
 * tapped: account first, then name, and each failure shows a snackbar. A successful bind shows a
 * snackbar, posts ConfigWithdrawEvent on the event bus and closes the screen.
 */
package com.lorvevel.heyni.teacher.main.me.withdrawconfig;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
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
import com.lorvevel.heyni.teacher.entity.event.ConfigWithdrawEvent;
import com.lorvevel.heyni.teacher.main.me.withdraw.WithdrawBeginData;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConfigAlipayActivity extends BaseActivity {


    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.edit_zhifubao_account)
    EditText editZhifubaoAccount;
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.textView2)
    TextView textView2;

    /**
     * The key is private, so callers must go through start() to pass the bean.
     */
    private static final String KEY_ALIPAY = "KEY_ALIPAY";

    /**
     * A null bean is allowed. setListener reads the bean back with getParcelableExtra, so it must
     * travel as a Parcelable.
     */
    public static void start(Context context, WithdrawBeginData.AlipayBean alipayBean) {
        Intent starter = new Intent(context, ConfigAlipayActivity.class);
        starter.putExtra(KEY_ALIPAY, alipayBean);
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
    public void setListener() {
        // With no extra, both inputs start blank.
        WithdrawBeginData.AlipayBean alipayBean = getIntent().getParcelableExtra(KEY_ALIPAY);
        if (alipayBean != null) {
            editZhifubaoAccount.setText(alipayBean.account);
            editName.setText(alipayBean.account_name);
        }
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_input_zhifubao_info);
    }

    @OnClick({R.id.icon_back, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.right_text:
                // The checks run in order, so an empty account is reported before an empty name. A
                // value of only spaces is not empty and passes.
                String account = editZhifubaoAccount.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    showSnackbar(getString(R.string.error_empty_account), rootView);
                } else {
                    String name = editName.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        showSnackbar(getString(R.string.error_empty_name), rootView);
                    } else {
                        showConfirmDialog(account, name);
                    }
                }
                break;
        }
    }

    private void showConfirmDialog(final String account, final String name) {
        View view = View.inflate(this, R.layout.dialog_confirm_alipay, null);
        TextView accountTitle = view.findViewById(R.id.input_account);
        TextView accountValue = view.findViewById(R.id.input_account_value);

        accountTitle.setText(R.string.your_alipay_info);
        // Puts the name above the account; for example, name "N" and account "A" display as
        // "N\nA".
        accountValue.setText(name + "\n" + account);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // Only the submit button sends the bind request. The modify button just closes the dialog,
        // so the inputs can be edited again.
        builder.setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                bindAlipay(name, account);
            }
        });
        builder.setNegativeButton(R.string.modify, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    /**
     * Sends account_name and account to HttpData.bindAlipay. Only onSuccess is overridden, so
     * after a failure the screen stays open with its inputs.
     */
    private void bindAlipay(String name, String account) {
        Map<String, String> params = new HashMap<>();
        params.put("account_name", name);
        params.put("account", account);
        HttpData.getInstance().bindAlipay(params, new BaseObserver<IsOk>(this) {
            @Override
            public void onSuccess(IsOk isOk) {
                showSnackbar(getString(R.string.bind_alipay_success), rootView);
                // ConfigWithdrawEvent tells event bus subscribers that the account changed. The
                // snackbar is shown just before finish, on a screen that is about to close.
                EventBus.getDefault().post(new ConfigWithdrawEvent());
                finish();
            }
        });
    }
}
