/*
 * Shows the signed-in teacher's own profile screen. On creation the fragment registers with
 * EventBus. initData requests the profile for the device's default time zone and fills the bound
 * views with the name, avatar, balance, rating, review status, teaching time and an online-state
 * icon. Several click entries open other screens only after a profile has loaded. The online-state
 * dialog shares selectState with the fragment, changes the icon at once and sends the new state to
 * the server. Profile, time-zone and sex events each cause a full reload through initData.
 */
package com.lorvevel.heyni.teacher.main.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.WebViewActivity;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.constant.Constant;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.entity.UserBean;
import com.lorvevel.heyni.teacher.entity.UserInfo;
import com.lorvevel.heyni.teacher.entity.event.SetSexEvent;
import com.lorvevel.heyni.teacher.entity.event.SetTimeZoneEvent;
import com.lorvevel.heyni.teacher.fragment.BaseFragment;
import com.lorvevel.heyni.teacher.main.me.edit.EditUserInfoActivity;
import com.lorvevel.heyni.teacher.main.me.setting.InviteFriendActivity;
import com.lorvevel.heyni.teacher.main.me.setting.SettingActivity;
import com.lorvevel.heyni.teacher.main.me.wallet.MyWalletActivity;
import com.lorvevel.heyni.teacher.main.teacher.TeacherDetailActivity;
import com.lorvevel.heyni.teacher.main.teacher.comment.CommentListActivity;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;
import com.lorvevel.heyni.teacher.utils.GlideUtil;
import com.lorvevel.heyni.teacher.widget.dialog.BaseNiceDialog;
import com.lorvevel.heyni.teacher.widget.dialog.NiceDialog;
import com.lorvevel.heyni.teacher.widget.dialog.ViewConvertListener;
import com.lorvevel.heyni.teacher.widget.dialog.ViewHolder;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment {
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.online_state)
    ImageView onlineState;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.teacher_level)
    TextView teacherLevel;
    @BindView(R.id.balance_outstanding)
    TextView balanceOutstanding;
    @BindView(R.id.stars)
    TextView stars;
    @BindView(R.id.comment_count)
    TextView commentCount;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.percentage)
    TextView percentage;
    @BindView(R.id.percent_state)
    TextView percentState;
    @BindView(R.id.price_value)
    TextView priceValue;
    @BindView(R.id.learn_time)
    TextView learnTime;
    @BindView(R.id.menu_my_reviews)
    TextView menuMyReviews;
    @BindView(R.id.menu_my_wallet)
    RelativeLayout menuMyWallet;
    @BindView(R.id.menu_my_help)
    TextView menuMyHelp;
    @BindView(R.id.menu_my_invite)
    TextView menuMyInvite;
    @BindView(R.id.menu_my_setting)
    TextView menuMySetting;
    @BindView(R.id.menu_my_about)
    TextView menuMyAbout;
    @BindView(R.id.edit_info)
    TextView editInfo;
    /**
     * Stays null until the first successful profile load. onViewClicked tests it before every
     * entry that needs server-provided data or URLs.
     */
    private UserInfo teacherUserInfo;

    /**
     * Set in the same step as teacherUserInfo and equal to teacherUserInfo.user. The dialog's OK
     * handler writes the chosen online_state into it, so the local copy can differ from the server
     * until the next reload.
     */
    private UserBean userBean;
    /**
     * Starts at -1 and is only meaningful while the dialog is open. convertView seeds it with the
     * current state, the radio listener overwrites it, and the OK button sends it.
     */
    int selectState = -1;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frag_me, container, false);
    }

    @Override
    protected void setListener() {
    }


    @Override
    protected void initData() {

        //用户个人资料 数据初始化
        TimeZone tz = TimeZone.getDefault();
        // The default zone's ID string is sent with the request. A reload after SetTimeZoneEvent
        // reads the default again, so it picks up whatever zone is current at that moment.
        HttpData.getInstance().initInfo(tz.getID(), new BaseObserver<UserInfo>(context) {

            @Override
            public void onSuccess(UserInfo userInfo) {
                // The response can arrive after the fragment has been detached. getString and the
                // bound views would then fail, so such responses are dropped.
                if (userInfo != null && MeFragment.this.isAdded()) {

                    // The loaded data is stored both app-wide and in this fragment; the click
                    // handlers below need teacherUserInfo, so most entries stay inert until the
                    // first load succeeds.
                    GApplication.getInstance().setUserBean(userInfo.user);
                    GApplication.getInstance().setUserInfo(userInfo);
                    teacherUserInfo = userInfo;
                    userBean = userInfo.user;
                    name.setText(userBean.name);
                    GlideUtil.getInstance().loadCircleImageHeader(context, avatar, userBean.logo);

                    // The pattern always gives two decimals and at least one integer digit. For
                    // example, 5 becomes "5.00", 1234.5 becomes "1234.50", and 0.125 becomes
                    // "0.12" under DecimalFormat's default half-even rounding.
                    DecimalFormat decimalFormat = new DecimalFormat("##0.00");
                    String balance = decimalFormat.format(userInfo.account.available);
                    balanceOutstanding.setText(String.format(getString(R.string.monetary_unit), balance));
                    stars.setText(userBean.star + "");
                    commentCount.setText(userBean.comment_num + "");
                    location.setText(userBean.location);
                    percentage.setText(String.format(getString(R.string.info_percent), userBean.percentage));
                    priceValue.setText(String.format(getString(R.string.unit_price), decimalFormat.format(userBean.unit_price)));
                    // The price is hidden first and shown again only in the state 2 branch, so
                    // every other state keeps it hidden.
                    priceValue.setVisibility(View.GONE);
                    teacherLevel.setText(userBean.level_text);

                    // A state other than 1, 2 or -1 leaves percentState's text and background as
                    // the layout or an earlier load set them.
                    if (userBean.state == 1) {
                        percentState.setText(R.string.user_info_review);
                        percentState.setBackgroundResource(R.color.text_color_ffb400);
                    } else if (userBean.state == 2) {
                        percentState.setBackgroundResource(R.color.text_color_017680);
                        percentState.setText(R.string.user_info_pass);
                        priceValue.setVisibility(View.VISIBLE);
                    } else if (userBean.state == -1) {
                        percentState.setBackgroundResource(R.color.text_color_D70500);
                        percentState.setText(R.string.user_info_fail);
                    }
                    // Html.fromHtml renders only the count in the given colour. With comment_num
                    // 12 the entry reads as the label followed by "(12)", with 12 coloured.
                    String commentText = getString(R.string.comment_to_me) + "(<font color='#1E82D2'>" + userBean.comment_num + "</font>)";
                    menuMyReviews.setText(Html.fromHtml(commentText));
                    // The seconds are split into hours and minutes. For 3725: h = 1 and m = (3725
                    // - 3600) / 60 = 2, so the hours-and-minutes text gets 1 and 2. For 150: h = 0
                    // and m = 2, so only minutes are shown. Under 60 seconds a fixed text is used.
                    long seconds = userBean.time_total;
                    long h = seconds / 3600;
                    long m = (seconds - h * 3600) / 60;
                    long s = seconds - h * 3600 - m * 60;
                    if (seconds >= 3600) {
                        learnTime.setText(String.format(getString(R.string.teaching_h_m), h, m));
                    } else if (seconds >= 60) {
                        learnTime.setText(String.format(getString(R.string.teaching_m), m));
                    } else {
                        learnTime.setText(R.string.teaching_less_one);
                    }
                    // A value that matches none of the three constants leaves the icon unchanged.
                    switch (userBean.online_state) {

                        //在线状态 0:离线, 5:在线, 3:忙碌

                        case Constant.OnlineState.STATE_OFFLINE:
                            onlineState.setImageResource(R.drawable.teacher_state_offline);
                            break;
                        case Constant.OnlineState.STATE_BUSY:
                            onlineState.setImageResource(R.drawable.teacher_state_busy);
                            break;
                        case Constant.OnlineState.STATE_ONLINE:
                            onlineState.setImageResource(R.drawable.teacher_state_online);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the base observer's handling runs, so all views keep the values from the
                // previous load, or from the layout if none has succeeded yet.
                super.onFailure(code, msg);
            }

        });

    }

    /**
     * The wallet, reviews, invite and store-rating entries work before any load. The other entries
     * do nothing until teacherUserInfo is set.
     */
    @OnClick({R.id.swicth_online_state, R.id.edit_info, R.id.menu_my_wallet, R.id.menu_my_profile_layout, R.id.menu_my_reviews, R.id.menu_my_invite, R.id.menu_my_setting, R.id.menu_my_about, R.id.menu_my_help, R.id.menu_my_mark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.swicth_online_state:
                if (teacherUserInfo != null)
                    showSwitchState();
                break;
            case R.id.edit_info:
                if (teacherUserInfo != null)
                    EditUserInfoActivity.startSelf(context, teacherUserInfo.user);
                break;
            case R.id.menu_my_wallet:  //钱包
                startActivity(new Intent(context, MyWalletActivity.class));
                break;
            case R.id.menu_my_profile_layout:
                if (teacherUserInfo != null)
                    TeacherDetailActivity.startSelf(getActivity(), teacherUserInfo.user);
                break;
            case R.id.menu_my_reviews: // 评价
                startActivity(new Intent(context, CommentListActivity.class));
                break;
            case R.id.menu_my_invite:  //邀请好友
                startActivity(new Intent(context, InviteFriendActivity.class));
                break;
            case R.id.menu_my_setting:   //设置
                if (teacherUserInfo != null)
                    SettingActivity.start(context, teacherUserInfo.register_url, teacherUserInfo.privacy_url);
                break;
            case R.id.menu_my_about:   //快速了解
                if (teacherUserInfo != null)
                    WebViewActivity.start(context, teacherUserInfo.study_url, getString(R.string.quickly_understand));
                break;
            case R.id.menu_my_help:     //帮助
                if (teacherUserInfo != null)
                    WebViewActivity.start(context, teacherUserInfo.help_url, getString(R.string.help));
                break;
            case R.id.menu_my_mark:   //去应用市场评分
                // The market: scheme with this app's own package name asks a store app to open
                // this app's listing.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK lets the store open in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // 没有应用市场时忽略点击
                if (intent.resolveActivity(context.getPackageManager()) != null)
                    startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps exactly one registration
        // per fragment instance. EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 订阅方法，当接收到事件的时候，会调用该方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(UserBean bean) {
        // The posted bean itself is ignored. Any UserBean on the bus only triggers a fresh
        // request, so the screen always shows what the server returns.
        initData();
    }

    /**
     * 订阅方法，当接收到事件的时候，会调用该方法
     * 改变时区
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(SetTimeZoneEvent bean) {
        // The new request reads TimeZone.getDefault() again, so the reload uses the zone that is
        // current at that point.
        initData();
    }

    /**
     * 订阅方法，当接收到事件的时候，会调用该方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSexChangeEvent(SetSexEvent event) {
        // The event's content is not used. Any sex change simply causes a full reload of the
        // profile.
        initData();
    }

    /**
     * Called only after teacherUserInfo is set, because convertView reads teacherUserInfo.user
     * without a null check.
     */
    private void showSwitchState() {
        // A new dialog is built on every open, so convertView reads the latest teacherUserInfo
        // each time it is shown.
        NiceDialog.init().setLayoutId(R.layout.dialog_select_online)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                        RadioGroup radioGroup = holder.getView(R.id.radio_group_online);
                        RadioButton rbOff = holder.getView(R.id.rb_online_off);
                        RadioButton rbLine = holder.getView(R.id.rb_on_line);
                        RadioButton rbBusy = holder.getView(R.id.rb_online_busy);
                        // 未改变选择时保持当前状态
                        selectState = teacherUserInfo.user.online_state;
                        // A state matching none of the three constants leaves no button checked.
                        // selectState still holds that raw value.
                        switch (teacherUserInfo.user.online_state) {
                            case Constant.OnlineState.STATE_OFFLINE:
                                rbOff.setChecked(true);
                                break;
                            case Constant.OnlineState.STATE_BUSY:
                                rbBusy.setChecked(true);
                                break;
                            case Constant.OnlineState.STATE_ONLINE:
                                rbLine.setChecked(true);
                                break;
                        }
                        // The listener is attached after the initial setChecked call, so
                        // pre-selecting the current state does not pass through it.
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                // Only the three known button IDs change selectState. Any other ID
                                // keeps the previous value.
                                switch (checkedId) {
                                    case R.id.rb_on_line:
                                        selectState = Constant.OnlineState.STATE_ONLINE;
                                        break;
                                    case R.id.rb_online_off:
                                        selectState = Constant.OnlineState.STATE_OFFLINE;
                                        break;
                                    case R.id.rb_online_busy:
                                        selectState = Constant.OnlineState.STATE_BUSY;
                                        break;

                                }
                            }
                        });


                        holder.setOnClickListener(R.id.base_dialog_ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is closed before the request is sent, so it does not
                                // wait for the server's answer.
                                dialog.dismiss();

                                Map<String, String> param = new HashMap<>();
                                // The state is sent as its decimal string; for example, a state of
                                // 3 is sent as "3".
                                param.put("online_state", String.valueOf(selectState));
                                // The local bean and the icon change right away, before the
                                // request finishes; a failure reloads the profile, which shows
                                // the server's state again.
                                userBean.online_state = selectState;
                                // This mirrors the mapping in initData so the icon matches the new
                                // local state. An unknown value leaves the icon unchanged.
                                switch (selectState) {
                                    case Constant.OnlineState.STATE_OFFLINE:
                                        onlineState.setImageResource(R.drawable.teacher_state_offline);
                                        break;
                                    case Constant.OnlineState.STATE_BUSY:
                                        onlineState.setImageResource(R.drawable.teacher_state_busy);
                                        break;
                                    case Constant.OnlineState.STATE_ONLINE:
                                        onlineState.setImageResource(R.drawable.teacher_state_online);
                                        break;
                                }
                                HttpData.getInstance().onlineState(param, new BaseObserver<IsOk>(context) {
                                    @Override
                                    public void onSuccess(IsOk isOk) {

                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        super.onFailure(code, msg);
                                        initData();
                                    }
                                });
                            }
                        });
                        holder.setOnClickListener(R.id.base_dialog_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel leaves userBean and the icon untouched. Any choice made
                                // stays only in selectState, which the next open reseeds from the
                                // current state.
                                dialog.dismiss();

                            }
                        });
                    }
                })
                .setDimAmount(0.3f)            //调节灰色背景透明度[0-1]
                .setShowBottom(true)//显示在屏幕底部
                .show(getChildFragmentManager());
    }

}
