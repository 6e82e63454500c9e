/*
 * Final confirmation screen for a withdrawal. It reads the account, method label and amount from
 * the launching intent, shows them, asks for a password in a dialog, and lets the presenter check
 * and submit the request. The presenter pulls the method code, password and amount back through
 * this view's getters, so the fields filled here are shared state the request depends on. On
 * success it posts a fresh UserBean on the event bus, shows a snackbar and opens the completion
 * screen.
 */
package com.lorvevel.heyni.teacher.main.me.withdraw.confirm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.entity.UserBean;
import com.lorvevel.heyni.teacher.main.me.withdraw.WithdrawCompleteActivity;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class WithdrawConfirmActivity extends BaseMvpActivity<WithdrawConfirmView, WithdrawConfirmPresenter> implements WithdrawConfirmView {

    @BindView(R.id.icon_back)
    ImageView iconBack;

    @BindView(R.id.button)
    Button button;

    /**
     * Filled from the intent in setListener. password is set only by the dialog's confirm button,
     * so it is null until then.
     */
    String account;
    double money;
    String type;
    String password;

    /**
     * Extra keys shared by start() and setListener(); changing one side without the other leaves
     * these fields null or zero.
     */
    public static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_MONEY = "KEY_MONEY";

    @BindView(R.id.can_withdraw_money)
    TextView canWithdrawMoney;
    @BindView(R.id.withdraw_type)
    TextView withdrawType;
    @BindView(R.id.withdraw_account)
    TextView withdrawAccount;
    @BindView(R.id.root_view)
    View rootView;

    @Override
    public void finishData(WithdrawConfirmData data) {
        EventBus.getDefault().post(new UserBean());
        showSnackbar(getResources().getString(R.string.withdraw_apply_complete), rootView);
        startActivity(new Intent(getApplicationContext(), WithdrawCompleteActivity.class));
    }

    @Override
    public String getWithdrawType() {
        // Maps the displayed method label to the code sent as withdraw_type: the first label gives
        // "alipay" and "PayPal" gives "paypal". Any other label, or null, gives null, which makes
        // the presenter skip the request.
        return "支付宝".equals(type) ? "alipay" : "PayPal".equals(type) ? "paypal" : null;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public double getAmount() {
        return money;
    }

    @Override
    public WithdrawConfirmPresenter initPresenter() {
        return new WithdrawConfirmPresenter(this, this);
    }

    public static void start(Context context, String account, String type, double canWithdrawMoney) {
        Intent starter = new Intent(context, WithdrawConfirmActivity.class);
        starter.putExtra(KEY_ACCOUNT, account);
        starter.putExtra(KEY_TYPE, type);
        starter.putExtra(KEY_MONEY, canWithdrawMoney);
        context.startActivity(starter);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_withdraw_confirm);
    }

    @Override
    public void setListener() {
        Intent intent = getIntent();
        account = intent.getStringExtra(KEY_ACCOUNT);
        // A missing amount extra defaults to 0, which the presenter rejects, so no request is
        // sent.
        money = intent.getDoubleExtra(KEY_MONEY, 0D);
        type = intent.getStringExtra(KEY_TYPE);
        // "##0.00" keeps at least one integer digit and exactly two decimals, using
        // DecimalFormat's default HALF_EVEN rounding; for example, 12.5 shows as "12.50" and 0.126
        // as "0.13".
        DecimalFormat fnum = new DecimalFormat("##0.00");
        canWithdrawMoney.setText(String.format(getString(R.string.monetary_unit), fnum.format(money)));
        withdrawType.setText(type);
        withdrawAccount.setText(account);
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.icon_back, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.button:
                showPasswordDialog();
                break;
        }
    }

    private void showPasswordDialog() {
        View view = View.inflate(this, R.layout.dialog_edittext, null);
        EditText editText = view.findViewById(R.id.edit_password);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.input_heyni_password);
        builder.setView(view);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The entered text is stored before the presenter is called, because applyWithdraw
                // reads it back through getPassword(); an empty entry stops the request with no
                // message.
                password = editText.getText().toString();
                presenter.applyWithdraw();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }
}
