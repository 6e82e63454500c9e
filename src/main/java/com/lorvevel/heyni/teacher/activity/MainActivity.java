/*
 * Hosts the four main tabs and reacts to account-level events. setListener maps each radio button
 * id to a tab index. initLogic shows tab 0, registers for EventBus push events and the forced-exit
 * broadcast, and opens a confirmation page when the teacher's time zone differs from the local
 * one. showTab keeps one fragment per slot and switches between them with detach and attach, so
 * each tab keeps a single instance for the activity's life.
 */
package com.lorvevel.heyni.teacher.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.constant.Constant;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.entity.PushTypeData;
import com.lorvevel.heyni.teacher.entity.UserBean;
import com.lorvevel.heyni.teacher.main.history.ConfirmTimeZoneActivity;
import com.lorvevel.heyni.teacher.main.history.HistoryFragment;
import com.lorvevel.heyni.teacher.main.login.FirstActivity;
import com.lorvevel.heyni.teacher.main.me.MeFragment;
import com.lorvevel.heyni.teacher.main.message.MessageFragment;
import com.lorvevel.heyni.teacher.main.schedule.ScheduleFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面：课表、通话记录、消息、我的 四个标签
 */
public class MainActivity extends BaseActivity {

    private RadioGroup tabGroup;
    /**
     * One slot per tab index from 0 to 3. A slot stays null until that tab is first shown and then
     * holds the same fragment from then on.
     */
    private Fragment[] fragments = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first showTab call has nothing to detach.
     */
    private int currentIndex = -1;

    /**
     * 重新打开主页面（如切换语言后），清空任务栈
     */
    public static void reStart(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, leaving the new
        // MainActivity as the only one. NEW_TASK also lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 推送 1000：账号被强制退出，处理方式与设置页的退出登录相同
     */
    private BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            showToast(intent.getStringExtra("content"));
            //退出网易IM登录
            NIMClient.getService(AuthService.class).logout();
            // Clearing the stored access token ends the local session. The login page then starts
            // as a fresh task, and this activity finishes.
            SharedPreferencesUtil.getInstance(context).setAccessToken("");
            Intent loginIntent = new Intent(getApplicationContext(), FirstActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
            finish();
        }
    };

    @Override
    public boolean getSwipeBackEnable() {
        // Swipe-back is turned off for the main page.
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_main);
    }

    @Override
    public void setListener() {
        tabGroup = findViewById(R.id.main_tab_group);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the four tab ids are handled; any other id leaves the current tab
                // unchanged.
                switch (checkedId) {
                    case R.id.main_tab_schedule:
                        showTab(0);
                        break;
                    case R.id.main_tab_history:
                        showTab(1);
                        break;
                    case R.id.main_tab_message:
                        showTab(2);
                        break;
                    case R.id.main_tab_me:
                        showTab(3);
                        break;
                }
            }
        });
    }

    @Override
    public void initLogic() {
        // Opens the schedule tab (index 0) directly, without going through the radio group
        // listener.
        showTab(0);
        EventBus.getDefault().register(this);
        // The receiver must be registered before onDestroy unregisters it, because unregistering a
        // receiver that was never registered throws.
        registerReceiver(exitReceiver, new IntentFilter(Constant.ZHISHENG_PUSH_EXIT));
        //老师设置的时区与本地时区不同时，提示确认
        UserBean user = GApplication.getInstance().getUserBean();
        // A null user skips the check. TextUtils.equals treats two nulls as equal, so a user with
        // neither zone set gets no prompt.
        if (user != null && !TextUtils.equals(user.time_zone, user.local_time_zone)) {
            ConfirmTimeZoneActivity.start(this, user.time_zone_text, user.local_time_zone_text);
        }
    }

    /**
     * 第一次选中时才创建标签页，之后 detach/attach 切换（同 FragmentTabHost），只有显示的标签页处于 resumed
     */
    private void showTab(int index) {
        // Selecting the tab that is already shown does nothing, so no empty transaction is
        // committed.
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            // Detach keeps the fragment in the manager but destroys its view, so only the visible
            // tab has a view.
            transaction.detach(fragments[currentIndex]);
        }
        // First visit: create and add the fragment. Later visits re-attach the kept fragment,
        // which rebuilds its view. Example: going 0→2→0 creates ScheduleFragment and
        // MessageFragment once each, and the second visit to 0 only attaches.
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            transaction.add(R.id.main_frame, fragments[index]);
        } else {
            transaction.attach(fragments[index]);
        }
        transaction.commit();
        // Set right after the commit is queued; the commit itself runs asynchronously, but the
        // index already names the fragment being shown.
        currentIndex = index;
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new ScheduleFragment();
            case 1:
                return new HistoryFragment();
            case 2:
                return new MessageFragment();
            // Index 3, and any other value, gives MeFragment.
            default:
                return new MeFragment();
        }
    }

    /**
     * 前台收到的推送（1001、1003）：显示推送内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(PushTypeData data) {
        // ThreadMode.MAIN delivers the event on the UI thread, so the dialog can be shown
        // directly. Events arrive only while this activity is registered.
        showDefaultDialog(data.getContent());
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initLogic.
        unregisterReceiver(exitReceiver);
        // EventBus 的注销在 BaseActivity.onDestroy 中
        super.onDestroy();
    }

    @Override
    public void initRefPush() {

    }
}
