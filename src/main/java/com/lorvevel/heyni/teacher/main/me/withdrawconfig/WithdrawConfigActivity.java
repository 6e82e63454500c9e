/*
 * Lets the user choose PayPal or Alipay as a withdrawal method and opens the matching setup
 * screen. It forwards the account details that arrived in the launch intent. The WithdrawBeginData
 * extra is read into beginData and passed on when a provider is clicked. A missing extra still
 * opens the setup screen, with null. The activity also listens on the default EventBus and closes
 * itself when a ConfigWithdrawEvent arrives, so a setup finished elsewhere also takes the user
 * past this screen.
 */
package com.lorvevel.heyni.teacher.main.me.withdrawconfig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.activity.WebViewActivity;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.entity.event.ConfigWithdrawEvent;
import com.lorvevel.heyni.teacher.main.me.withdraw.WithdrawBeginData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawConfigActivity extends BaseActivity {

    /**
     * Intent extra key under which start stores the parcelable WithdrawBeginData that setListener
     * reads back.
     */
    public static final String KEY_DATA = "KEY_DATA";
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.paypal)
    TextView paypal;
    @BindView(R.id.alipay)
    TextView alipay;

    public static void start(Context context, WithdrawBeginData data) {
        Intent starter = new Intent(context, WithdrawConfigActivity.class);
        starter.putExtra(KEY_DATA, data);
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
    protected void loadViewLayout() {
        setContentView(R.layout.aty_withdraw_config);
    }

    @Override
    public void setListener() {
        // beginData is null when the activity was launched without the extra, which the click
        // handler checks before forwarding.
        beginData = getIntent().getParcelableExtra(KEY_DATA);
    }

    private WithdrawBeginData beginData;

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.icon_back, R.id.right_text, R.id.paypal, R.id.alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.right_text:
                // The explanation page's address is taken from the user info held by the
                // application and shown under the "direction" title.
                String webUrl = GApplication.getInstance().getUserInfo().withdraws_url;
                WebViewActivity.start(context, webUrl, getString(R.string.direction));
                break;
            case R.id.paypal:
                // Each provider button forwards only its own part of beginData; with no data the
                // setup screen starts empty.
                if (beginData != null) {
                    ConfigPayPalActivity.start(WithdrawConfigActivity.this, beginData.paypal);
                } else {
                    ConfigPayPalActivity.start(WithdrawConfigActivity.this, null);
                }
                break;
            case R.id.alipay:
                if (beginData != null) {
                    ConfigAlipayActivity.start(WithdrawConfigActivity.this, beginData.alipay);
                } else {
                    ConfigAlipayActivity.start(WithdrawConfigActivity.this, null);
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard matters because EventBus throws an exception when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops the bus from holding and calling into a finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigSuccess(ConfigWithdrawEvent event) {
        finish();
    }
}
