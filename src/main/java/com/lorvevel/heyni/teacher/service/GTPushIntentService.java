/*
 * Receives callbacks from the push SDK's intent service and turns pass-through payloads into app
 * behaviour. onReceiveMessageData acknowledges each message. Then, only while an access token is
 * stored, it decodes the payload JSON into PushTypeData and routes by its type: a system
 * notification when the app is in the background, and an EventBus post or a broadcast when it is
 * in the foreground. The client id reported by the SDK is saved in shared preferences. Tag and
 * feedback command results are only logged.
 */
package com.lorvevel.heyni.teacher.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.constant.Constant;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.entity.PushTypeData;
import com.lorvevel.heyni.teacher.utils.GUtil;
import com.lorvevel.heyni.teacher.utils.JacksonUtil;
import com.lorvevel.heyni.teacher.utils.NotificationUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc  : 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 否则无法接  收消息<br>
 *     android:permission="com.igexin.sdk.permission.$appid" > <br>
 *     </service>
 * </pre>
 */
public class GTPushIntentService extends GTIntentService {

    private static final String TAG = "GTIntentService";

    /**
     * Static, so every instance of the service shares it. Each accepted payload adds its text plus
     * a newline, and nothing in this class clears it.
     */
    public static StringBuilder payloadData = new StringBuilder();

    public GTPushIntentService() {

    }

    /**
     * 接收个推服务Pid
     *
     * @param context
     * @param pid
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    /**
     * 接收消息
     *
     * @param context
     * @param msg
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        // 发送反馈
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));
        Log.d(TAG, "onReceiveMessageData -> appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);
        // Only a non-null payload with a non-empty stored access token is processed. A null
        // payload and a missing token both take the else branch and its single log line.
        if (payload != null && !TextUtils.isEmpty(SharedPreferencesUtil.getInstance(context).getAccessToken())) {
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);
            payloadData.append(data);
            payloadData.append("\n");
            PushTypeData pushTypeData = JacksonUtil.getInstance().readValue(data, PushTypeData.class);
            GApplication.getInstance().getSharedPreferencesUtil();
            // The three type checks are separate ifs, but at most one can match because each
            // compares against a different literal. For type 1001, the background case posts a
            // system notification, and the foreground case hands the object to EventBus
            // subscribers instead.
            if (TextUtils.equals("1001", pushTypeData.getType())) {
                if (!GUtil.isForeground(context)) {
                    // The cast keeps the low 32 bits of the millisecond clock. Each message
                    // therefore gets a new, possibly negative, id, and earlier notifications are
                    // not replaced unless two arrive in the same millisecond.
                    int notifyId = (int) System.currentTimeMillis();
                    NotificationUtil.setNotification(context, "示例应用", pushTypeData, notifyId);
                } else {
                    EventBus.getDefault().post(pushTypeData);
                }
            }

            // Type 1003 is delivered only while the app is in the foreground. In the background it
            // is dropped with no notification.
            if (TextUtils.equals("1003", pushTypeData.getType())) {
                if (GUtil.isForeground(context)) {
                    EventBus.getDefault().post(pushTypeData);
                }
            }

            // For type 1000 in the foreground, a broadcast with action Constant.ZHISHENG_PUSH_EXIT
            // carries the content. In the background, a notification is shown and the stored
            // access token is cleared, so later payloads fail the token check above until a token
            // is saved again.
            if (TextUtils.equals("1000", pushTypeData.getType())) {
                if (GUtil.isForeground(context)) {
                    Intent intent = new Intent();
                    intent.setAction(Constant.ZHISHENG_PUSH_EXIT);
                    intent.putExtra("content", pushTypeData.getContent());
                    sendBroadcast(intent);
                } else {
                    int notifyId = (int) System.currentTimeMillis();
                    NotificationUtil.setNotification(context, "示例应用", pushTypeData, notifyId);
                    SharedPreferencesUtil.getInstance(context).setAccessToken("");
                }
            }
        } else {
            Log.e(TAG, "receiver payload = null");
        }
        Log.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    /**
     * cid 修改
     *
     * @param context
     * @param clientid
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Persists the reported client id through the application's preferences helper each time
        // the SDK calls back.
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        SharedPreferencesUtil sharedPreferencesUtil = GApplication.getInstance().getSharedPreferencesUtil();
        sharedPreferencesUtil.setClientId(clientid);
    }

    /**
     * 当通道在线状态改变时，通过 online 字段来判断目前的通道是否在线
     *
     * @param context
     * @param online
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    /**
     * 收到命令结果
     *
     * @param context
     * @param cmdMessage
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);
        int action = cmdMessage.getAction();
        // 10009: 设置标签结果, 10006: 回执结果
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10006) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * 通知到达，只有个推通道下发的通知会回调此方法
     *
     * @param context
     * @param gtNotificationMessage
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    /**
     * 通知点击，只有个推通道下发的通知会回调此方法
     *
     * @param context
     * @param gtNotificationMessage
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    /**
     * Only builds a log line; nothing is returned or shown. Integer.valueOf throws
     * NumberFormatException for a null or non-numeric code. Code "20003" picks the duplicate-tag
     * text, while an unlisted code such as "99999" hits default and keeps the initial failure
     * text.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();
        String text = "设置标签失败, 未知异常";
        switch (Integer.valueOf(code)) {
            case 0:
                text = "设置标签成功";
                break;

            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                text = "设置标签失败, 标签重复";
                break;

            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                text = "设置标签失败, 未知异常";
                break;

            case 20006:
                text = "设置标签失败, tag 为空";
                break;

            case 20008:
                text = "还未登录成功";
                break;

            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                text = "已存 tag 超过限制";
                break;

            default:
                break;
        }
        Log.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * Only logs the fields of the feedback receipt; no state is changed.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();
        Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }
}
