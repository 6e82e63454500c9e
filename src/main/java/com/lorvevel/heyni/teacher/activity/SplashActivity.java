/*
 * Launch screen that decides where the app starts. onCreate saves the screen size and calls
 * pushInitialize, which makes sure permissions are held and starts push. It then either calls
 * getInitInfo when an access token is stored, or posts a 3-second delayed message to the handler.
 * The field flag carries the chosen path: checkForUpgrade, updateApk and the upgrade dialog all
 * send flag 1 to getUserInfo and any other value to goFirstActivity. getUserInfo loads the user
 * from the server, logs in to NIM and opens MainActivity; each failure there falls back to
 * goFirstActivity.
 */
package com.lorvevel.heyni.teacher.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.igexin.sdk.PushManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.analytics.MobclickAgent;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.entity.PushTypeData;
import com.lorvevel.heyni.teacher.entity.UpgradeData;
import com.lorvevel.heyni.teacher.entity.UserInfo;
import com.lorvevel.heyni.teacher.grantor.PermissionListener;
import com.lorvevel.heyni.teacher.grantor.PermissionsUtil;
import com.lorvevel.heyni.teacher.main.login.FirstActivity;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;
import com.lorvevel.heyni.teacher.nim.DemoCache;
import com.lorvevel.heyni.teacher.nim.preference.Preferences;
import com.lorvevel.heyni.teacher.nim.preference.UserPreferences;
import com.lorvevel.heyni.teacher.service.GTPushIntentService;
import com.lorvevel.heyni.teacher.service.GTPushService;
import com.lorvevel.heyni.teacher.service.UpdateService;
import com.lorvevel.heyni.teacher.utils.GUtil;
import com.lorvevel.heyni.teacher.utils.LocalManageUtil;
import com.lorvevel.heyni.teacher.utils.LogUtil;
import com.lorvevel.heyni.teacher.utils.StatusBarUtil;

import java.util.Locale;
import java.util.TimeZone;

/**
 * 欢迎界面
 */
public class SplashActivity extends Activity {
    private static final int REQUEST_PERMISSION = 0;
    private static final String TAG = LogUtil.makeLogTag(SplashActivity.class);
    /**
     * Set to this in onCreate; the callbacks below use it for preferences, Umeng and intents.
     */
    Context context;
    /**
     * Filled from the launch intent's "pushTypeData" extra when extras exist; stays null
     * otherwise.
     */
    PushTypeData pushTypeData;
    String localLanguage;
    /**
     * Path marker read by checkForUpgrade, updateApk and the upgrade dialog: 1 after getInitInfo
     * (stored token, go through server login), -1 after the splash timer fires, 0 before either.
     * Any value but 1 leads to goFirstActivity.
     */
    private int flag = 0;
    /**
     * Created on the main thread, so handleMessage runs on the UI thread. Only message 1 is
     * handled; it is posted 3000 ms after start when no token is stored, and it marks the no-login
     * path and routes to goFirstActivity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                flag = -1;
                checkForUpgrade();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // A window feature must be requested before setContentView below, otherwise Android throws
        // when the feature is requested.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle bundle = getIntent().getExtras();
        // A normal launcher start may carry no extras, so pushTypeData is read only when a bundle
        // exists.
        if (bundle != null) {
            pushTypeData = (PushTypeData) bundle.getSerializable("pushTypeData");
        }
        View view = View.inflate(this, R.layout.activity_splash, null);
        setContentView(view);
        saveScreenWidthAndHeight();
        StatusBarUtil.setTransparentForImageView(this, null);
        // Starts the permission check and, through it, the navigation chain; the next screen is
        // chosen later, in callbacks or by the timer.
        pushInitialize();
        // Saves a language code from the system locale: zh with country CN gives 1, zh with any
        // other country (for example zh_TW) gives 2, and every other language, en included, gives
        // 3. getUserInfo may later overwrite it with the account's default language.
        Locale curLocale = getResources().getConfiguration().locale;
        String systemLanguage = curLocale.getLanguage();
        String systemCountry = curLocale.getCountry();
        if ("zh".equals(systemLanguage)) {
            if ("CN".equals(systemCountry)) {
                LocalManageUtil.saveSelectLanguage(context, 1);
            } else {
                LocalManageUtil.saveSelectLanguage(context, 2);
            }
        } else if ("en".equals(systemLanguage)) {
            LocalManageUtil.saveSelectLanguage(context, 3);
        } else {
            LocalManageUtil.saveSelectLanguage(context, 3);
        }
    }

    /**
     * Checks five permissions. When all are held it initializes push and starts navigation
     * directly; otherwise it asks for permissions and continues in the listener, which runs the
     * same steps.
     */
    private void pushInitialize() {
        PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo(getString(R.string.warning),
                getString(R.string.have_no_permission), getString(R.string.close_permission),
                getString(R.string.open_permissions));
        if (PermissionsUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionsUtil.hasPermission(this,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Push is initialized on every branch. Navigation starts once the permissions are held,
            // granted or denied.
            PushManager.getInstance().initialize(this.getApplicationContext(), GTPushService.class);
            //检查是否登录，是否过期，进行token校验
            if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(context).getAccessToken())) {
                getInitInfo();
            } else {
                // An empty token is stored as empty, and the 3-second timer is then what moves on
                // to goFirstActivity.
                SharedPreferencesUtil.getInstance(context).setAccessToken("");
                handler.sendEmptyMessageDelayed(1, 3000);
            }
        } else {
            // The listener runs after the user answers, so the splash stays on screen until then.
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    PushManager.getInstance().initialize(SplashActivity.this.getApplicationContext(), GTPushService.class);
                    if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(context).getAccessToken())) {
                        getInitInfo();
                    } else {
                        SharedPreferencesUtil.getInstance(context).setAccessToken("");
                        handler.sendEmptyMessageDelayed(1, 3000);
                    }
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    // A denial does not stop the start: push is initialized and the app goes on as
                    // on a grant.
                    permissionGranted(permissions);
                }
            }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
            },
                    true, tip);
        }
        // Runs after either branch, so the intent service is registered even while the permission
        // request is still pending.
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GTPushIntentService.class);

    }

    /**
     * Stores the default display's width and height in pixels; on a 1080 x 1920 screen, 1080 and
     * 1920 are saved.
     */
    public void saveScreenWidthAndHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        SharedPreferencesUtil preferencesUtil = SharedPreferencesUtil.getInstance(context);
        preferencesUtil.setScreenWidth(dm.widthPixels);
        preferencesUtil.setScreenHeight(dm.heightPixels);
    }

    /**
     * Marks the logged-in path with flag 1 and routes through checkForUpgrade, which then calls
     * getUserInfo.
     */
    public void getInitInfo() {
        flag = 1;
        //获取升级
        checkForUpgrade();
    }

    /**
     * Applies the saved notification switch and status-bar settings to NIM. When no status-bar
     * config has been saved yet, the DemoCache default is stored first, so later starts read it
     * from UserPreferences.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back during the timed splash: the pending message must not open a screen afterwards.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so Umeng records a session for this screen.
        MobclickAgent.onResume(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * Only routes by flag: 1 goes to server login, any other value (0 or -1) goes to the guide or
     * login screen.
     */
    private void checkForUpgrade() {
        if (flag == 1) {
            getUserInfo();
        } else {
            goFirstActivity();
        }
    }

    /**
     * Refreshes the saved language, then opens WelcomeActivity while the show-welcome preference
     * is true, or FirstActivity otherwise. WelcomeActivity sets that preference to false when the
     * user leaves through its buttons. finish() removes the splash so Back does not return to it.
     */
    private void goFirstActivity() {
        setLanguage();
        //如果是第一次，就进入欢迎页面，否则直接进入登录页面
        if (SharedPreferencesUtil.getInstance(context).getShowWelcome()) {
            Intent intent = new Intent(context, WelcomeActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SplashActivity.this, FirstActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Same mapping as onCreate, plus localLanguage set to the matching tag: "zh-CN", "zh-HK" or
     * "en".
     */
    private void setLanguage() {
        Locale curLocale = getResources().getConfiguration().locale;
        String systemLanguage = curLocale.getLanguage();
        String systemCountry = curLocale.getCountry();
        if ("zh".equals(systemLanguage)) {
            if ("CN".equals(systemCountry)) {
                LocalManageUtil.saveSelectLanguage(context, 1);
                localLanguage = "zh-CN";

            } else {
                LocalManageUtil.saveSelectLanguage(context, 2);
                localLanguage = "zh-HK";
            }
        } else if ("en".equals(systemLanguage)) {
            LocalManageUtil.saveSelectLanguage(context, 3);
            localLanguage = "en";
        } else {
            LocalManageUtil.saveSelectLanguage(context, 3);
            localLanguage = "en";
        }
    }

    /**
     * Shows the upgrade dialog only when is_alert is "1" and version is non-empty and differs from
     * the installed version. For example, installed "1.2.0" against server "1.3.0" with is_alert 1
     * shows it, while equal versions skip to the same flag routing as checkForUpgrade.
     */
    public void updateApk(final UpgradeData upgradeData) {
        if (TextUtils.equals("1", "" + upgradeData.is_alert)
                && !TextUtils.isEmpty(upgradeData.version)
                && !TextUtils.equals(GUtil.getCurrentVersion(context), upgradeData.version)) {
            // is_force "1" makes declining the upgrade close the splash instead of continuing.
            boolean isForce = TextUtils.equals("" + upgradeData.is_force, "1");
            showApkUpdate(upgradeData.download_url, upgradeData.desc, isForce);
        } else {
            if (flag == 1) {
                getUserInfo();
            } else {
                goFirstActivity();
            }
        }
    }

    private void showApkUpdate(final String updataUrl, String desc, final boolean isForce) {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setMessage(desc);
        // This button only starts UpdateService with the download URL under the "url" extra; no
        // navigation follows from it.
        adb.setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //开启下载更新服务
                Intent intent = new Intent(getApplicationContext(), UpdateService.class);
                intent.putExtra("url", updataUrl);
                SplashActivity.this.startService(intent);
            }
        });
        adb.setNegativeButton("暂不升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A declined forced upgrade finishes the splash with no next screen; otherwise the
                // start continues as if no upgrade had been offered.
                if (isForce) {
                    dialog.dismiss();
                    finish();
                } else {
                    if (flag == 1) {
                        getUserInfo();
                    } else {
                        goFirstActivity();
                    }
                }
            }
        });
        // Back and outside taps cannot dismiss the dialog, so one of the two buttons decides what
        // happens next.
        adb.setCancelable(false);
        adb.create().show();
    }

    /**
     * 登录
     */
    private void getUserInfo() {
        // The device time-zone ID, such as "Asia/Shanghai", is sent with the request.
        TimeZone tz = TimeZone.getDefault();
        HttpData.getInstance().initInfo(tz.getID(), new BaseObserver<UserInfo>(context) {
            @Override
            public void onSuccess(UserInfo loginData) {
                GApplication.getInstance().setUserInfo(loginData);
                // An unknown or missing default_lang leaves the code saved from the system locale
                // in place.
                if ("zh-CN".equals(loginData.user.default_lang)) {
                    LocalManageUtil.saveSelectLanguage(context, 1);
                } else if ("zh-HK".equals(loginData.user.default_lang)) {
                    LocalManageUtil.saveSelectLanguage(context, 2);
                } else if ("en".equals(loginData.user.default_lang)) {
                    LocalManageUtil.saveSelectLanguage(context, 3);
                }
                //友盟统计id
                MobclickAgent.onProfileSignIn(loginData.user.id + "-" + loginData.user.name);
                //云信登录操作
                final LoginInfo info = new LoginInfo(loginData.user.accid, loginData.user.wy_token);
                //单例保存用户信息
                GApplication.getInstance().setUserBean(loginData.user);
                // MainActivity opens only after the NIM login succeeds. On failure or exception
                // the error is logged and the user falls back to the guide or login screen.
                RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // The account and token are cached in DemoCache and Preferences before
                        // NimUIKit is told of the login.
                        DemoCache.setAccount(param.getAccount());
                        Preferences.saveUserAccount(param.getAccount());
                        Preferences.saveUserToken(param.getToken());
                        NimUIKit.loginSuccess(param.getAccount());
                        // 初始化消息提醒
                        initNotificationConfig();

                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        // CLEAR_TASK with NEW_TASK empties the task, so MainActivity becomes its
                        // root and Back leaves the app instead of returning to earlier screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        SplashActivity.this.startActivity(intent);
                        SplashActivity.this.finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtil.e("asker", "云信登录错误" + code);
                        goFirstActivity();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtil.e("asker", "云信登录错误" + exception);
                        goFirstActivity();
                    }
                };
                // The login is asynchronous; the splash stays until one of the three callbacks
                // fires.
                NIMClient.getService(AuthService.class).login(info).setCallback(callback);
            }

            @Override
            public void onFailure(int code, String message) {
                // The base observer handles the error first, then the user falls back to the guide
                // or login screen.
                super.onFailure(code, message);
                goFirstActivity();
            }
        });
    }
}
