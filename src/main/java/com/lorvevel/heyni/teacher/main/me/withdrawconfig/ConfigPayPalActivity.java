/*
 * PayPal counterpart of the Alipay setup screen, with only an account field. It prefills from a
 * parcelable WithdrawBeginData.PaypalBean extra, checks that the account is non-empty, confirms it
 * in a dialog and binds it through HttpData. Success shows a snackbar, posts ConfigWithdrawEvent
 * and finishes the screen.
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

public class ConfigPayPalActivity extends BaseActivity {


    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.edit_paypal_account)
    EditText editPaypalAccount;
    @BindView(R.id.root_view)
    View rootView;


    /**
     * Private extra key, written by start() and read back in setListener().
     */
    private static final String KEY_PAYPAL = "KEY_PAYPAL";

    public static void start(Context context, WithdrawBeginData.PaypalBean paypalBean) {
        Intent starter = new Intent(context, ConfigPayPalActivity.class);
        starter.putExtra(KEY_PAYPAL, paypalBean);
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
        // Only the account is prefilled; a null bean leaves the field blank.
        WithdrawBeginData.PaypalBean paypalBean = getIntent().getParcelableExtra(KEY_PAYPAL);
        if (paypalBean != null) {
            editPaypalAccount.setText(paypalBean.account);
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
        setContentView(R.layout.aty_input_paypal_info);
    }

    @OnClick({R.id.icon_back, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.right_text:
                // Only an empty string fails, so input of only spaces reaches the dialog. The
                // error snackbar here takes a resource id, unlike the success snackbar, which
                // passes a resolved string.
                final String account = editPaypalAccount.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    showSnackbar(R.string.error_empty_account, rootView);
                } else {
                    showConfirmDialog(account);
                }
                break;
        }
    }

    private void showConfirmDialog(final String account) {
        // Reuses the Alipay confirmation layout, with a new title and only the account shown.
        View view = View.inflate(this, R.layout.dialog_confirm_alipay, null);
        TextView accountTitle = view.findViewById(R.id.input_account);
        TextView accountValue = view.findViewById(R.id.input_account_value);

        accountTitle.setText(R.string.your_input_paypal);
        accountValue.setText(account);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // The confirm button sends the bind request. Modify only dismisses the dialog, leaving the
        // typed account in place for editing.
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                bindPaypal(account);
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
     * Sends a single account parameter. Only success is handled, so after a failed request the
     * screen stays open.
     */
    private void bindPaypal(String account) {
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        HttpData.getInstance().bindPaypal(params, new BaseObserver<IsOk>(this) {
            @Override
            public void onSuccess(IsOk isOk) {
                showSnackbar(getString(R.string.bind_paypal_success), rootView);
                // This is the same event the Alipay screen posts, so one subscriber can handle
                // either binding.
                EventBus.getDefault().post(new ConfigWithdrawEvent());
                finish();
            }
        });
    }
}
