/*
 * Declares the app's HTTP API as a Retrofit service interface, with no logic of its own: Retrofit
 * builds the implementation at runtime, and each method becomes one request to a path resolved
 * against the base URL set when the Retrofit instance is built. Every method returns an RxJava
 * Observable of HttpResult wrapping the typed payload, so the Retrofit instance needs an RxJava 2
 * call adapter registered. Callers subscribe to the Observable to run the request, then unwrap
 * HttpResult. Teacher-side endpoints sit under api/v1/teacher and a few student-side and shared
 * auth endpoints sit beside them, all going through this one interface.
 */
package com.lorvevel.heyni.teacher.net.api;

import com.lorvevel.heyni.teacher.entity.EditUserInfoData;
import com.lorvevel.heyni.teacher.entity.HttpResult;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.entity.LoginEntity;
import com.lorvevel.heyni.teacher.entity.UpgradeData;
import com.lorvevel.heyni.teacher.entity.UserInfo;
import com.lorvevel.heyni.teacher.main.ProtocolData;
import com.lorvevel.heyni.teacher.main.history.HistoryData;
import com.lorvevel.heyni.teacher.main.historydetail.HistoryDetailData;
import com.lorvevel.heyni.teacher.main.login.LoginData;
import com.lorvevel.heyni.teacher.main.me.book.MyBookData;
import com.lorvevel.heyni.teacher.main.me.bookdetail.BookDetailData;
import com.lorvevel.heyni.teacher.main.me.note.MyNoteData;
import com.lorvevel.heyni.teacher.main.me.recharge.RechargeData;
import com.lorvevel.heyni.teacher.main.me.setting.timezone.TimeZoneData;
import com.lorvevel.heyni.teacher.main.me.wallet.MyWalletData;
import com.lorvevel.heyni.teacher.main.me.withdraw.WithdrawBeginData;
import com.lorvevel.heyni.teacher.main.me.withdraw.confirm.WithdrawConfirmData;
import com.lorvevel.heyni.teacher.main.register.RegisterData;
import com.lorvevel.heyni.teacher.main.schedule.BookCancelData;
import com.lorvevel.heyni.teacher.main.schedule.ScheduleAvailableData;
import com.lorvevel.heyni.teacher.main.schedule.ScheduleReservableData;
import com.lorvevel.heyni.teacher.main.teacher.CommonBean;
import com.lorvevel.heyni.teacher.main.teacher.TeacherDetailData;
import com.lorvevel.heyni.teacher.main.teacher.TeacherProfileData;
import com.lorvevel.heyni.teacher.main.teacher.call.CallEndData;
import com.lorvevel.heyni.teacher.main.teacher.call.CallReadyData;
import com.lorvevel.heyni.teacher.main.teacher.call.CallStartData;
import com.lorvevel.heyni.teacher.main.teacher.comment.CommentListData;
import com.lorvevel.heyni.teacher.main.teacher.order.ConfirmOrderData;
import com.lorvevel.heyni.teacher.main.teacher.order.DayData;
import com.lorvevel.heyni.teacher.main.teacher.order.ReadyOrderData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MovieService {

    @Multipart
    @POST("api/v1/teacher/my/image")
    Observable<HttpResult<EditUserInfoData>> uploadPic(
            @Part("value") RequestBody value,
            @PartMap Map<String, RequestBody> params,
            @Part("type") RequestBody type,
            @Part("is_inspect") RequestBody is_inspect,
            @Part("object") RequestBody object,
            @Part("is_public") RequestBody is_public
    );

    //获取升级信息的请求
    @GET("api/v1/teacher/auth/upgrade")
    Observable<HttpResult<UpgradeData>> getUpgradeInfo(
            @Query("app_type") String app_type,
            @Query("default_lang") String default_lang,
            @Query("channel") String channel);

    //上传视频路径的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/my/upload/video/")
    Observable<HttpResult<IsOk>> postVideoPath(@FieldMap Map<String, String> map);

    //注册的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/auth/register")
    Observable<HttpResult<RegisterData>> register(@FieldMap Map<String, String> map);

    //获取验证码的请求
    @FormUrlEncoded
    @POST("api/v1/auth/sms")
    Observable<HttpResult<IsOk>> getCode(@FieldMap Map<String, String> map);


    //发送验证码的请求
    @FormUrlEncoded
    @POST("api/v1/auth/code")
    Observable<HttpResult<IsOk>> submitCode(@FieldMap Map<String, String> map);

    //发送新密码的请求
    @FormUrlEncoded
    @POST("api/v1/auth/repwd")
    Observable<HttpResult<IsOk>> submitNewPwd(@FieldMap Map<String, String> map);

    //获取配置列表的请求
    @GET
    Observable<HttpResult<ArrayList<CommonBean>>> getConfigList(@Url String url);

    //获取预约列表
    @GET("api/v1/teacher/books/reservable")
    Observable<HttpResult<List<ScheduleReservableData>>> getReservableList(@Query("page") String page);

    //获取可预约时间列表
    @GET("api/v1/teacher/books/availability")
    Observable<HttpResult<ScheduleAvailableData>> getAvailabilityList();

    //老师通话开始的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/call/start")
    Observable<HttpResult<CallStartData>> postCallSuccess(@FieldMap Map<String, String> map);

    //上下线的请求
    @FormUrlEncoded
    @PUT("api/v1/teacher/my/online/state")
    Observable<HttpResult<IsOk>> onlineState(@FieldMap Map<String, String> map);

    //登录的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/auth/login")
    Observable<HttpResult<LoginData>> postLogin(@FieldMap Map<String, String> map);

    //获取老师的个人资料
    @GET("api/v1/teacher/my/show/profile")
    Observable<HttpResult<TeacherProfileData>> getProfile();

    //获取当前老师的时间列表
    @GET("api/v1/teacher/books/lists/")
    Observable<HttpResult<List<DayData>>> getTeachersFreeTime();

    //取消订单
    @POST("api/v1/teacher/live/{order_id}/cancel")
    Observable<HttpResult<IsOk>> postCancel(@Path("order_id") String orderId);

    //老师创建时间表
    @POST("api/v1/teacher/books/adds/")
    Observable<HttpResult<IsOk>> addBooks(@Body RequestBody body);

    //老师获取提现信息的请求
    @GET("api/v1/teacher/withdraw/begin")
    Observable<HttpResult<WithdrawBeginData>> getWithdrawBegin();

    //老师绑定paypal账号的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/withdraw/bind/paypal")
    Observable<HttpResult<IsOk>> bindPayPal(@FieldMap Map<String, String> map);

    //老师绑定支付宝账号的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/withdraw/bind/alipay")
    Observable<HttpResult<IsOk>> bindAlipay(@FieldMap Map<String, String> map);

    //提现申请的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/apply/withdraw/")
    Observable<HttpResult<WithdrawConfirmData>> applyWithdraw(@FieldMap Map<String, String> map);

    //学员直播准备的请求
    @GET("api/v1/student/call/ready")
    Observable<HttpResult<CallReadyData>> getCallReady(@Query("tid") String tid);

    //直播开始的请求
    @FormUrlEncoded
    @POST("api/v1/student/call/start")
    Observable<HttpResult<CallStartData>> getCallStart(@FieldMap Map<String, String> map);

    //直播结束的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/call/end")
    Observable<HttpResult<CallEndData>> getCallEnd(@FieldMap Map<String, String> map);

    //获取时区列表的请求
    @GET("api/v1/teacher/time/zone")
    Observable<HttpResult<List<TimeZoneData>>> getTimeZoneList(@Query("search") String data);

    //获取通话记录
    @GET("api/v1/teacher/my/call/history")
    Observable<HttpResult<HistoryData>> getCallHistory(@Query("page") String page);

    //获取通话详情
    @GET("api/v1/teacher/my/call/show/{oid}")
    Observable<HttpResult<HistoryDetailData>> getHistoryDetail(@Path("oid") String oid);

    //获取钱包账单页面数据
    @GET("api/v1/teacher/my/bill/list")
    Observable<HttpResult<MyWalletData>> getMyWallet(@Query("page") String page);

    //编辑profile信息的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/my/update/profile")
    Observable<HttpResult<IsOk>> postEditProfile(@FieldMap Map<String, String> map);

    //编辑profile里视频信息的请求
    @Multipart
    @POST("api/v1/teacher/my/update/profile")
    Observable<HttpResult<IsOk>> postEditProfileWithVideo(
            @Part MultipartBody.Part video,
            @Part("intro_type") RequestBody intro_type
    );

    //时区的请求
    @PUT("api/v1/teacher/time/zone")
    Observable<HttpResult<IsOk>> putTimeZone(@Query("time_zone") String time_zone);

    //反馈意见的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/feedback/store")
    Observable<HttpResult<IsOk>> feedBack(@FieldMap Map<String, String> map);

    //忘记密码
    @FormUrlEncoded
    @POST("api/v1/teacher/auth/repwd")
    Observable<HttpResult<IsOk>> forgetPassword(@FieldMap Map<String, String> map);

    //修改密码
    @FormUrlEncoded
    @POST("api/v1/teacher/passwd/modify")
    Observable<HttpResult<IsOk>> modifyPassword(@FieldMap Map<String, String> map);

    //邮箱验证
    @FormUrlEncoded
    @POST("api/v1/teacher/auth/email")
    Observable<HttpResult<IsOk>> authEmail(@FieldMap Map<String, String> map);

    //获取老师详情的请求
    @GET("api/v1/student/teachers/{value}")
    Observable<HttpResult<TeacherDetailData>> getTeachersDetail(@Path("value") String value);

    //获取预约课程详情的请求
    @GET("api/v1/teacher/books/{order_id}/show")
    Observable<HttpResult<BookDetailData>> getBookDetail(@Path("order_id") String orderId);

    //取消课程请求
    @POST("api/v1/teacher/books/cancel/{book_id}")
    Observable<HttpResult<BookCancelData>> booksCancel(@Path("book_id") String bookId);

    //再次确认取消课程请求
    @PUT("api/v1/teacher/books/cancel/{book_id}")
    Observable<HttpResult<IsOk>> booksCancelConfirm(@Path("book_id") String bookId);

    //修改邮箱的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/my/edit/email")
    Observable<HttpResult<IsOk>> editEmail(@FieldMap Map<String, String> map);

    //修改用户名的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/my/edit/name")
    Observable<HttpResult<IsOk>> editUserName(@FieldMap Map<String, String> map);

    //修改性别的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/my/edit/gender")
    Observable<HttpResult<IsOk>> editGender(@FieldMap Map<String, String> map);

    //修改生日的请求
    @FormUrlEncoded
    @POST("api/v1/teacher/my/edit/birth")
    Observable<HttpResult<IsOk>> editBirth(@FieldMap Map<String, String> map);

    //阅读新手指南的请求
    @GET("api/v1/teacher/my/read/guide")
    Observable<HttpResult<IsOk>> readGuide();

    //确认订单
    @FormUrlEncoded
    @POST("api/v1/student/books/orders")
    Observable<HttpResult<ConfirmOrderData>> postConfirmOrder(@FieldMap Map<String, String> map);

    //订单准备的请求
    @FormUrlEncoded
    @POST("api/v1/student/books/ready")
    Observable<HttpResult<ReadyOrderData>> postReady(@FieldMap Map<String, String> map);

    //获取用户信息
    @GET("api/v1/student/get/info")
    Observable<HttpResult<UserInfo>> getUserInfo();

    //我的订单
    @GET("api/v1/student/my/book")
    Observable<HttpResult<MyBookData>> getMyBooks(@Query("page") String page);

    //我的笔记
    @GET("api/v1/student/my/notes")
    Observable<HttpResult<List<MyNoteData>>> getMyNotes(@Query("page") String page);

    //学员过期课程
    @GET("api/v1/student/my/book/overdue")
    Observable<HttpResult<List<MyBookData.BookBean>>> getOverdueBooks(@Query("page") String page);

    //密码登录的请求
    @FormUrlEncoded
    @POST("api/v1/auth/login")
    Observable<HttpResult<LoginEntity>> postLoginPwd(@FieldMap Map<String, String> map);

    //初始化接口
    @GET("api/v1/teacher/get/info")
    Observable<HttpResult<UserInfo>> initInfo(@Query("local_time_zone") String local_time_zone);

    //获取老师评论列表
    @GET("api/v1/teacher/my/review/list")
    Observable<HttpResult<CommentListData>> getCommentList(@Query("page") String page);

    //获取充值列表
    @GET("api/v1/student/recharge/list")
    Observable<HttpResult<List<RechargeData>>> getRechargeList();

    //获取用户协议URL
    @GET("api/v1/teacher/get/protocol/url")
    Observable<HttpResult<ProtocolData>> getProtocol(@Query("default_lang") String default_lang);

    //设置默认语言
    @POST("api/v1/teacher/default/lang")
    Observable<HttpResult<IsOk>> postDefaultLang(@Query("default_lang") String default_lang);

    //修改用户信息
    @FormUrlEncoded
    @POST("api/v1/student/my/information")
    Observable<HttpResult<IsOk>> editUserInfo(@FieldMap Map<String, String> map);
}
