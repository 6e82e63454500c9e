/*
 * Sets up each subclass screen in a fixed order and gives it shared UI helpers. onCreate locks
 * portrait orientation and reads getSwipeBackEnable. It then calls initIntent, applies the swipe
 * flag, lays out and binds views, runs setListener and initLogic, and registers the activity with
 * the application object, which onDestroy undoes. The back key and the frame_left button both
 * close through scrollToFinishActivity, and a tap outside a focused EditText hides the keyboard.
 * Page analytics start and end in onResume and onPause, and a successful result for the push
 * request code is routed to initRefPush.
 */
package com.lorvevel.heyni.teacher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.fragment.FragmentBasic;
import com.lorvevel.heyni.teacher.utils.GUtil;
import com.lorvevel.heyni.teacher.utils.GlideUtil;
import com.lorvevel.heyni.teacher.utils.LocalManageUtil;
import com.lorvevel.heyni.teacher.utils.MyToast;
import com.lorvevel.heyni.teacher.utils.MyToastGreen;
import com.lorvevel.heyni.teacher.utils.StatusBarUtil;
import com.lorvevel.heyni.teacher.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 可侧滑返回的Activity基类
 */
public abstract class BaseActivity extends GSwipeBackActivity implements
        View.OnClickListener, FragmentBasic.OnActionListener{

    /**
     * Compared in onResume and onPause: any class whose simple name contains "MainActivity" is
     * left out of the per-page analytics calls.
     */
    public String className;//当前类名

    GApplication application;
    public Context context;
    boolean isFinishScrollLeft = true;

    private List<Activity> activityList = new ArrayList<>();

    private ConnectivityManager manager;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context with LocalManageUtil.setLocal before it is attached, so
        // resources resolve with the chosen locale by the time onCreate runs.
        super.attachBaseContext(LocalManageUtil.setLocal(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        className = getClass().getSimpleName();
        glideUtil = GlideUtil.getInstance();//图片加载框架
        context = this;
        activityList.add(this);
        application = GApplication.getInstance();
        // The flag is captured before initIntent and applied after it, so fields that initIntent
        // sets cannot change the value passed to setSwipeBackEnable.
        isFinishScrollLeft = getSwipeBackEnable();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏 不允许旋转屏幕
        initIntent();
        setSwipeBackEnable(isFinishScrollLeft);
        // initView runs before initData, so the layout is set and the views are bound when
        // setListener and initLogic run.
        initView();
        initData();
        application.addActivity(this);
    }

    private InputMethodManager inputMethodManager;

    //初始化布局
    private void initView(){
        // closeSoftInput and showSoftKeyboard use this manager without a null check, so they
        // depend on onCreate having reached this point.
        inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        loadViewLayout();//实例化布局文件
        //绑定butterknife
        ButterKnife.bind(this);

    }

    private void initData(){
        setListener();
        initLogic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Session-level onResume and onPause still run for every screen; only the per-page start
        // and end calls are skipped for main-activity names.
        if(!className.contains(MainActivity.class.getSimpleName())){
            MobclickAgent.onPageStart(getClass().getName());
        }
        MobclickAgent.onResume(this); // 友盟统计
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(!className.contains(MainActivity.class.getSimpleName())){
            MobclickAgent.onPageEnd(getClass().getName());
        }
        MobclickAgent.onPause(this);// 统计时长
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        application.finishActivity(this);
    }

    @Override
    public void onClick(View v) {
        // Returns early when GUtil.isFastDoubleClick reports a rapid repeat, so such clicks are
        // ignored for every id handled below.
        if (GUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.frame_left://返回按钮
                // The keyboard is hidden before the swipe-close starts.
                closeSoftInput();
                scrollToFinishActivity();
                break;
        }
    }

    public void showToast(String content) {
        MyToast.makeTextAnim(this, content, 0, R.style.Lite_Animation_Toast).show();
    }

    public void showDefaultDialog(String message){
        // With null listeners, both buttons only dismiss the dialog.
        showDefaultDialog(message, null, null);
    }
    public void showDefaultDialog(String message, DialogInterface.OnClickListener okClick,
                                  DialogInterface.OnClickListener cancleClick){
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setMessage(message);
        adb.setPositiveButton(getString(R.string.confirm), okClick);
        adb.setNegativeButton(getString(R.string.cancel), cancleClick);
        adb.create().show();
    }

    public void showSnackbar(String message,View targetView){
        Snackbar.make(targetView,message,Snackbar.LENGTH_SHORT)
                .setActionTextColor(Color.WHITE)
                .setAction("",null)
                .show();
    }

    public void showSnackbar(@StringRes int message,View targetView){
        Snackbar.make(targetView,message,Snackbar.LENGTH_SHORT)
                .setActionTextColor(Color.WHITE)
                .setAction("",null)
                .show();
    }
    public void showSnackbar(String message, View anchorView, String actionText, View.OnClickListener onClickListener){
        Snackbar.make(anchorView,message,Snackbar.LENGTH_SHORT)
                .setActionTextColor(Color.WHITE)
                .setAction(actionText,onClickListener)
                .show();
    }


    public void showToastGreen(String content) {
        MyToastGreen.makeTextAnim(this, content, 0, R.style.Lite_Animation_Toast).show();
    }


    LoadingView loadingView;
    /**
     * The loading view is created on the first call and added over the window content with the
     * window's own layout params. Later calls reuse it, changing only the style and making it
     * visible again. Its refresh click calls reLoadData, which is empty here unless a subclass
     * overrides it.
     */
    public void showLoading(int style) {
        if (loadingView == null) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            loadingView = new LoadingView(this);
            loadingView.setStyle(style);
            getWindow().addContentView(loadingView, attrs);
            loadingView.setRereshListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reLoadData();
                }
            });
        } else {
            loadingView.setStyle(style);
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the view without removing it, so showLoading can show it again. Does nothing if
     * showLoading was never called.
     */
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void reLoadData() {

    }

    /**
     * Returns false when there is no active network; otherwise it returns that network's
     * isAvailable value.
     */
    public boolean checkNetworkState() {
        boolean flag = false;
        manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE); //得到系统的连接服务
        if (manager.getActiveNetworkInfo() != null) {
            flag = manager.getActiveNetworkInfo().isAvailable(); // 去进行判断网络是否连接
        }
        return flag;
    }


    /**
     * 返回键按下事件，滑动关闭Activity
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, the default handling is skipped and the screen closes through
        // scrollToFinishActivity, yet the method still returns false. Other keys go to the
        // superclass.
        boolean result = false;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            scrollToFinishActivity();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    public void showSoftKeyboard(final EditText editText) {
        // Posted 500 ms later on the calling thread's looper; the field and the EditText are
        // captured by the runnable, so focus and the forced keyboard happen after that delay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            }
        }, 500);
    }

    public void hideSoftKeyboard(EditText edittext) {
        // Hides only when the manager reports it is active for this EditText, and is a no-op
        // before onCreate sets the manager.
        if (inputMethodManager != null && inputMethodManager.isActive(edittext)) {
            inputMethodManager.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
        }
    }

    public void closeSoftInput() {
        inputMethodManager.hideSoftInputFromWindow(
                getWindow().getDecorView().getWindowToken(), 0);
    }

    //点击输入框外部隐藏软键盘
    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要
     * 隐藏
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Null or non-EditText views give false. Example: an EditText at window position (100,200)
        // sized 300x80 has a hit box x in (100,400) and y in (200,280), edges excluded. A tap at
        // (150,250) returns false; a tap at (150,300) returns true.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN is checked. The event is consumed only when the keyboard was actually
        // hidden, so that first outside tap does not reach its target; every other touch is
        // dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event) && hideInputMethod(this, v)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    public static Boolean hideInputMethod(Context context, View v) {
        // Returns hideSoftInputFromWindow's result, or false when no manager is available. In
        // dispatchTouchEvent, v is non-null here because isShouldHideInput already returned true.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }

    //============================================================
    //子类实现的方法
    protected abstract void loadViewLayout();//设置布局
    public abstract void initIntent();//获取上个页面带过来的参数
    public abstract void setListener();//设置监听
    public abstract void initLogic();//初始化请求某个接口
    public abstract boolean getSwipeBackEnable();//是否可以滑动返回

    public void setColorForSwipeBack(){
        // Colors the status bar white with an alpha value of 50 for swipe-back screens.
        StatusBarUtil.setColorForSwipeBack(this, getResources().getColor(R.color.white), 50);
    }

    public void setTransparentForImageView(View needOffsetView) {
        StatusBarUtil.setTransparentForImageView(this, needOffsetView);
    }

    public void setTranslucentForImageView(View needOffsetView) {
        StatusBarUtil.setTranslucentForImageView(this, 50, needOffsetView);
    }

    GlideUtil glideUtil;

    //跳转activity
    public void activityShow(Class<?> toClass){
        Intent intent = new Intent(BaseActivity.this, toClass);
        startActivity(intent);
    }

    public void activityShowForResult(Class<?> toClass,int requestCodee){
        Intent intent = new Intent(BaseActivity.this, toClass);
        startActivityForResult(intent,requestCodee);
    }

    public static final int RESULT_JIEDAN_PUSH = 1924;//接单推送
    @Override
    public void OnActionTaken(Bundle arg, String fragmentTag) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are considered; a request code equal to RESULT_JIEDAN_PUSH (1924)
        // triggers initRefPush, and any other code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_JIEDAN_PUSH:
                    initRefPush();
                    break;
            }
        }
    }

    public abstract void initRefPush();

    public void finishAllActivity(){
        for (Activity activity : activityList ) {

        }
    }
}
