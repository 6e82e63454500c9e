/*
 * Starts a withdrawal. The screen loads the balance, the notice text and the configured payout
 * accounts, and offers a choice only for accounts that exist. The main button validates the amount
 * and the chosen method, then opens the confirm screen. beginData holds the last response, and
 * every click handler reads it. The data loads in setListener and loads again on each
 * ConfigWithdrawEvent, which the EventBus registration made in onCreate delivers until onDestroy.
 */
package com.lorvevel.heyni.teacher.main.me.withdraw;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.entity.event.ConfigWithdrawEvent;
import com.lorvevel.heyni.teacher.main.me.withdraw.confirm.WithdrawConfirmActivity;
import com.lorvevel.heyni.teacher.main.me.withdrawconfig.WithdrawConfigActivity;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawBeginActivity extends BaseMvpActivity<WithdrawBeginView, WithdrawBeginPresenter>
        implements WithdrawBeginView {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.withdraw_content)
    TextView withdrawContent;
    @BindView(R.id.can_withdraw_money)
    TextView canWithdrawMoney;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.config)
    TextView config;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.radio_paypal)
    RadioButton radioPaypal;
    @BindView(R.id.radio_alipay)
    RadioButton radioAlipay;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.root_view)
    View rootView;

    /**
     * Last successful response; until it arrives, the main button does nothing.
     */
    private WithdrawBeginData beginData;

    /**
     * Keeps the response and shows each payout option only when its account is non-null, so a
     * method with no account cannot be picked.
     */
    @Override
    public void finishData(WithdrawBeginData data) {
        if (data != null) {
            beginData = data;
            if (data.alipay != null && data.alipay.account != null) {
                radioAlipay.setVisibility(View.VISIBLE);
            } else {
                radioAlipay.setVisibility(View.GONE);
            }
            if (data.paypal != null && data.paypal.account != null) {
                radioPaypal.setVisibility(View.VISIBLE);
            } else {
                radioPaypal.setVisibility(View.GONE);
            }
            // The whole group is hidden when neither option is shown, for example when no account
            // is configured yet.
            if (radioPaypal.getVisibility() == View.VISIBLE || radioAlipay.getVisibility() == View.VISIBLE) {
                radioGroup.setVisibility(View.VISIBLE);
            } else {
                radioGroup.setVisibility(View.GONE);
            }
            // Two fixed decimals inside the monetary_unit format; for example, 100 shows as
            // "100.00".
            DecimalFormat fnum = new DecimalFormat("##0.00");
            canWithdrawMoney.setText(String.format(getString(R.string.monetary_unit), fnum.format(data.available)));
            withdrawContent.setText(data.content);
        }
    }

    @Override
    public WithdrawBeginPresenter initPresenter() {
        return new WithdrawBeginPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_withdraw_begin);
    }

    @Override
    public void setListener() {
        // Loads the screen data once the listeners are set; the result arrives in finishData.
        presenter.getWithdrawBegin();
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    /**
     * Handles clicks from the three views that WithdrawBeginActivity_ViewBinding wires to this
     * method.
     */
    @OnClick({R.id.icon_back, R.id.button, R.id.config})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.button:
                if (beginData == null) {
                    break;
                }
                // The alert text is shown first. Only a positive answer with is_apply equal to 1
                // goes on to the amount checks; there is no negative action.
                showDefaultDialog(beginData.alert_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (beginData.is_apply == 1) {
                            goConfirm();
                        }
                    }
                }, null);
                break;
            case R.id.config:
                // Passes the current response to the config screen.
                WithdrawConfigActivity.start(this, beginData);
                break;
        }
    }

    private void goConfirm() {
        // Checks run in order: empty or unreadable amount, amount above the balance, then the
        // selected method.
        String moneyContent = editMoney.getText().toString();
        if (TextUtils.isEmpty(moneyContent)) {
            showSnackbar(getString(R.string.please_input_withdraw_money), rootView);
        } else {
            double money;
            try {
                money = Double.parseDouble(moneyContent);
            } catch (NumberFormatException e) {
                // not a number, e.g. a lone "."
                showSnackbar(getString(R.string.please_input_withdraw_money), rootView);
                return;
            }
            // Compared with the loaded balance: if the balance is 50.00, then 50.01 is refused and
            // 50.00 passes.
            if (money > beginData.available) {
                showSnackbar(getString(R.string.do_not_exceed_money), rootView);
            } else {
                String account;
                String type;
                // Returns -1 when no option is checked, which falls through to the last branch.
                int viewId = radioGroup.getCheckedRadioButtonId();
                if (viewId == R.id.radio_alipay) {
                    if (beginData != null && beginData.alipay != null) {
                        // The bean's name is sent as the method type and its account as the
                        // destination.
                        account = beginData.alipay.account;
                        type = beginData.alipay.name;
                    } else {
                        showSnackbar(getString(R.string.no_config_alipay), rootView);
                        return;
                    }
                } else if (viewId == R.id.radio_paypal) {
                    if (beginData != null && beginData.paypal != null) {
                        account = beginData.paypal.account;
                        type = beginData.paypal.name;
                    } else {
                        showSnackbar(getString(R.string.no_config_paypal), rootView);
                        return;
                    }
                } else {
                    showSnackbar(getString(R.string.please_select_withdraw_type), rootView);
                    return;
                }

                // Opens the confirm screen with the account, the method name and the parsed
                // amount; this screen stays open.
                WithdrawConfirmActivity.start(this, account, type, money);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigSuccess(ConfigWithdrawEvent event) {
        presenter.getWithdrawBegin();
    }
}
