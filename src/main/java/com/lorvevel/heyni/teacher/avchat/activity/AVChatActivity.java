/*
 * incomingCall packs the caller account, the chat id as a string and the display name into the
 * intent, and initIntent reads them back. loadViewLayout finds the views so setListener can attach
 * the two handlers. A successful answer request stores the order id, and that field alone decides
 * which path hangUp takes.
 */
package com.lorvevel.heyni.teacher.avchat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.main.teacher.call.CallEndActivity;
import com.lorvevel.heyni.teacher.main.teacher.call.CallEndData;
import com.lorvevel.heyni.teacher.main.teacher.call.CallStartData;
import com.lorvevel.heyni.teacher.main.videocall.chatkit.constant.AVChatExtras;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.HashMap;
import java.util.Map;

/**
 * 来电界面: caller name, answer and hang up. Answering starts the call on the server, hanging up
 * after that ends it and shows CallEndActivity; hanging up before answering only closes.
 */
public class AVChatActivity extends BaseActivity {

    private static final String KEY_CHAT_ID = "chat_id";
    private static final String KEY_DISPLAY_NAME = "display_name";

    private TextView nameText;
    private TextView stateText;
    private Button answerButton;
    private Button hangupButton;

    private String account;
    private String chatId;
    private String displayName;
    // 接听后服务端返回的订单号; null until answered
    private String orderId;

    /**
     * 来电, opened from AVChatProfile with the application context
     */
    public static void incomingCall(Context context, AVChatData data, String displayName, int source) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(AVChatExtras.EXTRA_ACCOUNT, data.getAccount());
        // String.valueOf stores the chat id as a string extra, which matches getStringExtra in
        // initIntent.
        intent.putExtra(KEY_CHAT_ID, String.valueOf(data.getChatId()));
        intent.putExtra(KEY_DISPLAY_NAME, displayName);
        // NEW_TASK is required when starting from a non-activity context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean getSwipeBackEnable() {
        // Swipe-back is turned off on the call screen.
        return false;
    }

    @Override
    public void initIntent() {
        account = getIntent().getStringExtra(AVChatExtras.EXTRA_ACCOUNT);
        chatId = getIntent().getStringExtra(KEY_CHAT_ID);
        displayName = getIntent().getStringExtra(KEY_DISPLAY_NAME);
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_avchat);
        nameText = findViewById(R.id.avchat_name);
        stateText = findViewById(R.id.avchat_state);
        answerButton = findViewById(R.id.avchat_answer);
        // Views are looked up right after setContentView, so setListener and initLogic can use
        // them.
        hangupButton = findViewById(R.id.avchat_hangup);
    }

    @Override
    public void setListener() {
        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer();
            }
        });
        hangupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangUp();
            }
        });
    }

    @Override
    public void initLogic() {
        // Falls back to the account when no display name was passed.
        nameText.setText(displayName != null ? displayName : account);
        stateText.setText(R.string.avchat_incoming);
    }

    @Override
    public void initRefPush() {

    }

    // 接听
    private void answer() {
        Map<String, String> params = new HashMap<>();
        params.put("accid", account);
        params.put("chat_id", chatId);
        // Until onSuccess runs, the answer button stays visible and orderId stays null. Once it
        // runs, hangUp switches to the server path.
        HttpData.getInstance().postCallSuccess(params, new BaseObserver<CallStartData>(this) {
            @Override
            public void onSuccess(CallStartData callStartData) {
                orderId = callStartData.order_id;
                stateText.setText(R.string.avchat_in_call);
                answerButton.setVisibility(View.GONE);
            }
        });
    }

    // 挂断
    private void hangUp() {
        // The call was not answered, or the answer request has not succeeded yet, so there is
        // nothing to end on the server.
        if (orderId == null) {
            finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("chat_id", chatId);
        // finish is called only inside onSuccess. CallEndActivity starts first with the returned
        // summary, and only then does this screen close.
        HttpData.getInstance().getCallEnd(params, new BaseObserver<CallEndData>(this) {
            @Override
            public void onSuccess(CallEndData callEndData) {
                CallEndActivity.start(AVChatActivity.this, callEndData);
                finish();
            }
        });
    }
}
