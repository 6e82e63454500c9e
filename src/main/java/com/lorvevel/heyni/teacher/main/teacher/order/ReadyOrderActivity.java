/*
 * Shows an order summary handed in through the intent and, when the pay button is tapped, asks the
 * presenter to confirm the order on the server. startSelf packs a ReadyOrderData and a teacher id
 * as extras, initLogic reads them into fields, and the presenter later pulls them through
 * getTeacherId and getBooksId. The server reply returns to finishData, which either opens the
 * Braintree Drop-in payment screen with the returned token or goes straight to
 * CompleteOrderActivity. The Drop-in outcome comes back through onActivityResult under
 * PAY_REQUEST_CODE, and only RESULT_OK there moves on to CompleteOrderActivity.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.utils.GlideUtil;
import com.lorvevel.heyni.teacher.utils.LogUtil;
import com.lorvevel.heyni.teacher.widget.dialog.BaseNiceDialog;
import com.lorvevel.heyni.teacher.widget.dialog.NiceDialog;
import com.lorvevel.heyni.teacher.widget.dialog.ViewConvertListener;
import com.lorvevel.heyni.teacher.widget.dialog.ViewHolder;

public class ReadyOrderActivity extends BaseMvpActivity<ReadyOrderView, ReadyOrderPresenter>
        implements ReadyOrderView{
    /**
     * Used both to launch Drop-in and to pick its reply out in onActivityResult; results with any
     * other request code are ignored there.
     */
    public final static int PAY_REQUEST_CODE = 0x201;
    public final static String ORDER_DATA = "ORDER_DATA";
    public final static String TEACHER_ID = "TEACHER_ID";
    /**
     * Filled in initLogic from the ORDER_DATA extra and stays null if that extra was absent;
     * getBooksId reads it directly.
     */
    private ReadyOrderData orderData;
    private String teacherId;

    /**
     * The extra keys must match the ones initLogic reads back; ReadyOrderData travels as a
     * Parcelable.
     */
    public static void startSelf(Context context, ReadyOrderData readyOrderData, String teacherId) {
        Intent intent = new Intent(context, ReadyOrderActivity.class);
        intent.putExtra(ORDER_DATA, readyOrderData);
        intent.putExtra(TEACHER_ID, teacherId);
        context.startActivity(intent);
    }

    @Override
    public void finishData(ConfirmOrderData data) {
        // A null reply does nothing: no payment screen and no navigation. Drop-in opens only when
        // both an amount above zero and a non-empty token are present; for example pay_price 0
        // goes straight to the completion screen without payment.
        if (data != null) {
            if (data.pay_price > 0 && !TextUtils.isEmpty(data.pay_token)) {
                onBraintreeSubmit(data.pay_token);
            } else {
                startActivity(new Intent(getApplicationContext(), CompleteOrderActivity.class));
            }
        }
    }

    @Override
    public String getTeacherId() {
        return teacherId;
    }

    @Override
    public String getBooksId() {
        // Called by the presenter when the pay button is tapped; an empty value makes the
        // presenter refuse the request.
        return orderData.book_ids;
    }

    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.btn_payment)
    Button btnPayment;
    @BindView(R.id.check_detail)
    TextView checkDetail;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.teacher_name)
    TextView teacherName;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.teacher_avatar)
    ImageView teacherAvatar;

    @Override
    public ReadyOrderPresenter initPresenter() {
        // The presenter gets this activity both as its view callbacks and as the Context its model
        // hands to the network observer.
        return new ReadyOrderPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_ready_order);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initLogic() {
        orderData = getIntent().getParcelableExtra(ORDER_DATA);
        teacherId = getIntent().getStringExtra(TEACHER_ID);
        if (orderData != null) {
            // sum + "" turns the float into a String before it is formatted into the dollar text.
            totalTime.setText(String.format(getString(R.string.time_slot), orderData.count));//数量
            totalPrice.setText(String.format(getString(R.string.dollar), orderData.sum + ""));//总价
            // last_name and first_name are joined with no space between them, then two spaces,
            // then name.
            teacherName.setText(orderData.last_name + orderData.first_name + "  " + orderData.name);//姓名
            GlideUtil.getInstance().loadCornerImage(getApplicationContext(), teacherAvatar, orderData.logo, 20);
            // The balance line reports the available wallet balance and the remaining difference
            // still to pay, both in dollars.
            balance.setText("钱包余额为" + orderData.available + "美元，还需要支付" + orderData.difference + "美元");
        }
    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.icon_back, R.id.btn_payment
            , R.id.check_detail
    })
    public void onViewClicked(View view) {
        // check_detail is bound to this handler but falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.btn_payment:
                // Validation and the request happen in the presenter; the reply comes back through
                // finishData.
                presenter.postConfirmOrder();
                break;
            default:
                break;
        }
    }

    public void showDialog() {
        // Shows a bottom-anchored dialog holding the payment radio group over a background dimmed
        // to 0.3.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_payment)// 设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        RadioGroup radioGroup = (RadioGroup) holder.getView(R.id.radio_group_payment);
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch (checkedId){
                                    default:
                                        return;
                                }
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)   // 调节灰色背景透明度[0-1]
                .setShowBottom(true)  // 是否在底部显示弹出Dialog
                .show(getSupportFragmentManager());
    }

    public void onBraintreeSubmit(String clientToken) {
        // The client token from the server reply authorizes the Drop-in UI, whose result arrives
        // in onActivityResult under PAY_REQUEST_CODE.
        DropInRequest dropInRequest = new DropInRequest().clientToken(clientToken);
        startActivityForResult(dropInRequest.getIntent(this), PAY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PAY_REQUEST_CODE) {
            // On success the DropInResult is read and its device data logged before moving to the
            // completion screen. Cancel only logs and stays here, so the user can tap pay again;
            // any other result code reads and logs the error extra.
            if (resultCode == RESULT_OK) {
                DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
                LogUtil.e("asker", "支付成功" + result.getDeviceData());
                startActivity(new Intent(getApplicationContext(),CompleteOrderActivity.class));
            } else if (resultCode == RESULT_CANCELED) {
                LogUtil.e("asker", "取消");
            } else {
                Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                LogUtil.e("asker", "支付失败" + error.getLocalizedMessage());
            }
        }
    }
}
