/*
 * Shows the fee and duration of a finished call from a CallEndData passed in the intent, then
 * closes on either of two buttons or when the screen stops. start() puts the data under
 * KEY_END_DATA, and setListener reads it back and fills the two text views. When the data is
 * missing, both views keep their layout text.
 */
package com.lorvevel.heyni.teacher.main.teacher.call;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.utils.DateUtils;

import java.text.DecimalFormat;

/**
 * 视频聊天结束
 */

public class CallEndActivity extends BaseActivity {
    private static final String KEY_END_DATA = "KEY_END_DATA";
    @BindView(R.id.icon_close)
    ImageView iconClose;
    @BindView(R.id.call_time)
    TextView callTime;
    @BindView(R.id.call_fee)
    TextView callFee;
    private CallEndData endData;

    public static void start(Context context, CallEndData data) {
        Intent starter = new Intent(context, CallEndActivity.class);
        starter.putExtra(KEY_END_DATA, data);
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

        setContentView(R.layout.aty_call_end);
    }

    @Override
    public void setListener() {
        endData = getIntent().getParcelableExtra(KEY_END_DATA);
        if (endData != null) {
            // The pattern always gives two decimals, with at least one integer digit: 0.5 gives
            // "0.50" and 12.3 gives "12.30".
            DecimalFormat fnum = new DecimalFormat("##0.00");
            callFee.setText(String.format(getString(R.string.monetary_unit), fnum.format(endData.price)));
            callTime.setText(DateUtils.secondToText(endData.total_time,context));
        }
        // The close icon is hidden, and an invisible view gets no touches, so in practice only the
        // finish button closes the screen.
        iconClose.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing in onStop means that leaving the screen closes it, so returning to the app
        // never comes back here.
        finish();
    }

    @OnClick({R.id.icon_close, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_close:
            case R.id.finish:
                finish();
                break;
        }
    }
}
