/*
 * Receives one HttpResult per request and routes it: code 0 goes to the subclass's onSuccess with
 * the data, and any other code goes to onFailure. A thrown error also reaches onFailure, after
 * onError turns its type into a code and message. For Activity contexts a loading dialog shows
 * while waiting. onFailure shows a toast only on the thread named main, and only for codes other
 * than -1 with a non-null context.
 */
package com.lorvevel.heyni.teacher.net.api;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.CallSuper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.entity.HttpResult;
import com.lorvevel.heyni.teacher.net.retrofit.ApiException;
import com.lorvevel.heyni.teacher.utils.MyToast;
import com.lorvevel.heyni.teacher.widget.dialog.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {
    private final String TAG = BaseObserver.class.getSimpleName();

    public static final String Thread_Main="main";

    /**
     * Set in onSubscribe, then used by onNext to cancel the stream once the first result arrives.
     */
    private Disposable disposable;
    private Context mContext;
    private LoadingDialog dialog;

    private static Gson gson = new Gson();

    /**
     * This form ignores order and creates no dialog, so dialog stays null and the dismiss checks
     * skip it.
     */
    public BaseObserver(Context mContext, boolean order) {
        this.mContext = mContext;
    }
    public BaseObserver(Context mContext) {
        this.mContext = mContext;
        // Any failure while creating or showing the dialog is swallowed, and the request proceeds
        // without it.
        try {
            if (mContext instanceof Activity){
                if (dialog==null){
                    dialog=new LoadingDialog(mContext);
                }
                if (dialog.isShowing())
                    dialog.dismiss();
                dialog.show();
            }
        }catch (Exception e){}
    }

    /**
     * 当返回 Result.code = 0 的时候调用的方法
     */
    public abstract void onSuccess(T t);

    //返回错误码
    private final int RESPONSE_CODE_OK = 0;
    /**
     * Code for transport failures set in onError; onFailure shows no toast for it.
     */
    private final int RESPONSE_FATAL_EOR = -1;

    @Override
    public final void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public final void onNext(HttpResult<T> value) {
        if (dialog!=null&&dialog.isShowing())
            dialog.dismiss();
        // Disposing after the first value means a request yields at most one callback.
        if (!disposable.isDisposed()) disposable.dispose();
        if (value.getCode() == RESPONSE_CODE_OK) {
            onSuccess(value.getData());
        } else
            onFailure(value.getCode(), value.getMsg());
    }
    private int errorCode;
    private String errorMsg = "未知的错误！";
    @Override
    public final void onError(Throwable e) {
        Log.e("asker", "解析错误" +e.getLocalizedMessage());
        if (dialog!=null&&dialog.isShowing())
            dialog.dismiss();
        // The specific IOException subclasses are tested before IOException itself. An
        // ApiException leaves errorCode at 0, so its message is toasted.
        if (e instanceof ApiException) {
            errorMsg = e.getLocalizedMessage();
        }else if (e instanceof SocketTimeoutException){
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "服务器响应超时";
        }else if (e instanceof ConnectException){
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "网络连接异常，请检查网络";
        }else if (e instanceof RuntimeException){
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "运行时错误";
        }else if (e instanceof UnknownHostException){
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "无法解析主机，请检查网络连接";
        }else if (e instanceof UnknownServiceException){
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "未知的服务器错误";
        }else if (e instanceof IOException){
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "没有网络，请检查网络连接";
        }
        // If no branch matches, for example for an Error, code 0 and the unknown-error message are
        // passed on.
        onFailure(errorCode, errorMsg);
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Overrides must call super to keep the toast.
     */
    @CallSuper
    public  void onFailure(int code, String msg) {
        if (code!=RESPONSE_FATAL_EOR||mContext==null){
            disposeEorCode(msg,code);
        }
    }



    private final void disposeEorCode(String msg,int errorcode) {
        if (mContext!=null&&Thread.currentThread().getName().equals(Thread_Main))
        MyToast.makeTextAnim(mContext, msg, Toast.LENGTH_SHORT, R.style.Lite_Animation_Toast).show();
    }


}
