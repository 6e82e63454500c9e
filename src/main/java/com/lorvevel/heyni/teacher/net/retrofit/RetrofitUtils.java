/*
 * Builds a Retrofit instance for the app's API. The base address comes from a system property or
 * the build config. An OkHttp interceptor adds the saved access token to each request. Gson
 * converts the bodies and RxJava2 turns calls into observables. Every call builds a new client and
 * a new Retrofit.
 */
package com.lorvevel.heyni.teacher.net.retrofit;

import android.text.TextUtils;

import com.lorvevel.heyni.teacher.BuildConfig;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 配置：服务器地址、Gson 解析、RxJava2、请求头带上登录 token
 */
public class RetrofitUtils {

    /**
     * 系统属性 heyni.home_url 设置时用它作服务器地址，否则用 BuildConfig.HOME_URL
     */
    public static final String HOME_URL_PROPERTY = "heyni.home_url";

    public static Retrofit getRetrofit() {
        // An unset or empty property falls back to BuildConfig.HOME_URL. Retrofit rejects a base
        // URL that does not end with a slash.
        String homeUrl = System.getProperty(HOME_URL_PROPERTY);
        if (TextUtils.isEmpty(homeUrl)) {
            homeUrl = BuildConfig.HOME_URL;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // 每次请求时读取，登录/退出后立即生效
                        String token = SharedPreferencesUtil.getInstance(GApplication.getInstance()).getAccessToken();
                        // With no token the request goes out without Authorization. header()
                        // replaces any Authorization value already on the request.
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder()
                                    .header("Authorization", "Bearer " + token)
                                    .build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(homeUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
