/*
 * Wraps a set of remote endpoints behind one shared object, so screens call one method per request
 * instead of touching the network layer. A single service proxy is built once from the Retrofit
 * instance the parent class supplies and is shared by all methods through a static field. Each
 * public method forwards its arguments to the matching service call, passes the resulting stream
 * through the transformer from SwitchSchedulers, and subscribes the caller's observer. Nothing is
 * returned and no per-call state is kept, so results and errors reach the caller only through the
 * observer, and each invocation starts its own request.
 */
package com.lorvevel.heyni.teacher.net.httpdata;

import com.lorvevel.heyni.teacher.entity.EditUserInfoData;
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
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.api.MovieService;
import com.lorvevel.heyni.teacher.net.api.SwitchSchedulers;
import com.lorvevel.heyni.teacher.net.retrofit.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 接口集合
 */
@SuppressWarnings("unchecked")
public class HttpData extends RetrofitUtils {
    /**
     * Created once, when HttpData is first initialised, so every method and every caller shares
     * the same proxy; Retrofit's create builds the implementation of the MovieService interface at
     * runtime.
     */
    protected final static MovieService service = getRetrofit().create(MovieService.class);

    /**
     * The JVM runs this nested class's initialiser only on first use inside getInstance, and class
     * initialisation is serialised, so the instance is created lazily and exactly once even when
     * several threads call getInstance together.
     */
    private static class SingletonHolder {
        private static final HttpData INSTANCE = new HttpData();
    }

    /**
     * Returns the shared instance; the class keeps no per-instance fields, so all calls go through
     * the one static service either way.
     */
    public static HttpData getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 登录
     */
    public void postLogin(Map<String, String> params, BaseObserver<LoginData> baseObserver) {
        // Pattern used by every method below: the service call only builds a cold stream, compose
        // applies the shared transformer to it, and subscribe is what actually sends the request,
        // so calling a method twice sends two requests.
        service.postLogin(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    /**
     * 获取login code
     */
    public void getCode(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // The params map is forwarded as given, without copying or checking, so the keys and
        // values the server expects are decided entirely by the caller.
        service.getCode(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    /**
     * 验证login code
     */
    public void submitCode(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // The observer receives only an IsOk result, so a screen that needs more than success or
        // failure must get it elsewhere.
        service.submitCode(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    /**
     * Same shape as submitCode: a map in, an IsOk out, with no processing in between.
     */
    public void submitNewPwd(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        service.submitNewPwd(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    /**
     * The observer is typed with RegisterData; the generic type must match what the service method
     * emits, which the compiler enforces.
     */
    public void register(Map<String, String> params, BaseObserver<RegisterData> baseObserver) {
        service.register(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    /**
     * 获取通话记录
     */
    public void getCallHistory(String page, BaseObserver<HistoryData> baseObserver) {
        // The page number travels as a String, so callers format it themselves, for example page 2
        // becomes "2".
        service.getCallHistory(page)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    /**
     * 获取通话详情
     */
    public void getHistoryDetail(String oid, BaseObserver<HistoryDetailData> baseObserver) {
        // The oid string is passed through unchanged and selects which record's detail is
        // returned.
        service.getHistoryDetail(oid)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getTeachersDetail(String id, BaseObserver<TeacherDetailData> baseObserver) {
        // The id is forwarded as a String; this class does not check whether it is empty.
        service.getTeachersDetail(id)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    /**
     * 评论列表
     */
    public void getCommentList(String page, BaseObserver<CommentListData> baseObserver) {
        // Paged like getCallHistory: the caller tracks which page to ask for next and passes it as
        // text.
        service.getCommentList(page)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    /**
     * 预定时获取老师空闲时间
     */
    public void getTeachersFreeTime(String id, BaseObserver<List<DayData>> baseObserver) {
        service.getTeachersFreeTime()
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void addBooks(RequestBody body, BaseObserver<IsOk> baseObserver) {
        // The request body is built by the caller, so its media type and encoding are set there,
        // not here.
        service.addBooks(body)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    /**
     * 预约订单准备
     */
    public void postReady(Map<String, String> params, BaseObserver<ReadyOrderData> baseObserver) {
        // Returns a ReadyOrderData for the given params; postConfirmOrder below is a separate
        // request with its own result type.
        service.postReady(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void postConfirmOrder(Map<String, String> params, BaseObserver<ConfirmOrderData> baseObserver) {
        // Each confirm call subscribes once, so a repeated tap sends a second request unless the
        // caller prevents it.
        service.postConfirmOrder(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void postLoginPwd(Map<String, String> params, BaseObserver<LoginEntity> baseObserver) {
        // Delivers a LoginEntity, unlike postLogin, which delivers LoginData, so the two login
        // paths need differently typed observers.
        service.postLoginPwd(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getMyNotes(String page, BaseObserver<List<MyNoteData>> baseObserver) {
        // The list arrives as a List of MyNoteData rather than a wrapper object, so the observer
        // gets the items directly.
        service.getMyNotes(page)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getMyBooks(String page, BaseObserver<MyBookData> baseObserver) {
        // Returns the whole MyBookData for a page; its nested BookBean type is reused for the
        // overdue list below.
        service.getMyBooks(page)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    /**
     * 我的预定-已过期的订单
     */
    public void getOverdueBooks(String page, BaseObserver<List<MyBookData.BookBean>> baseObserver) {
        // Items share the BookBean model with getMyBooks, so one list adapter type can show both
        // current and overdue entries.
        service.getOverdueBooks(page)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    /**
     * 我的预定-订单详情
     */
    public void getBookDetail(String order_id, BaseObserver<BookDetailData> baseObserver) {
        // Takes the order id as text and forwards it without change.
        service.getBookDetail(order_id)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    /**
     * 我的钱包
     */
    public void getMyWallet(String page, BaseObserver<MyWalletData> baseObserver) {
        // Paged the same way as the other list calls, by passing the page as a string.
        service.getMyWallet(page)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getRechargeList(BaseObserver<List<RechargeData>> baseObserver) {
        // Takes no arguments, so the request depends only on the service declaration and the
        // shared Retrofit setup.
        service.getRechargeList()
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void initInfo(String id, BaseObserver<UserInfo> baseObserver) {
        // initInfo and getUserInfo both deliver UserInfo, so the same observer type fits either
        // call.
        service.initInfo(id)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getUserInfo(BaseObserver<UserInfo> baseObserver) {
        // No arguments are needed, since no id is passed in.
        service.getUserInfo()
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void editUserInfo(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // Each of the edit calls below is a separate request, so a screen changing several fields
        // sends several requests.
        service.editUserInfo(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void editUserName(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // Forwards the caller's map as is, like editUserInfo.
        service.editUserName(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void editGender(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // Same pattern, with the chosen gender carried in the params map.
        service.editGender(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void editBirth(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // Same pattern; any date formatting is done by the caller before the map is built.
        service.editBirth(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getCallReady(String tid, BaseObserver<CallReadyData> baseObserver) {
        // Takes a single id string and yields CallReadyData.
        service.getCallReady(tid)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getCallEnd(Map<String, String> params, BaseObserver<CallEndData> baseObserver) {
        // Gets CallEndData from a params map built by the caller.
        service.getCallEnd(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getCallStart(Map<String, String> params, BaseObserver<CallStartData> baseObserver) {
        // getCallStart and postCallSuccess both yield CallStartData, so one observer class can
        // serve both.
        service.getCallStart(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void postCallSuccess(Map<String, String> params, BaseObserver<CallStartData> baseObserver) {
        // Sends the caller's params map unchanged.
        service.postCallSuccess(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getConfigList(String url, BaseObserver<ArrayList<CommonBean>> baseObserver) {
        // The target is chosen by the caller through url, and the result is typed as ArrayList
        // rather than List, so the observer must declare that concrete type.
        service.getConfigList(url)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void postEditProfileWithVideo(Map<String, String> params, MultipartBody.Part video, RequestBody intro_type, BaseObserver<IsOk> baseObserver) {
        // video is a prebuilt multipart part and intro_type a RequestBody, so file name and media
        // types are set by the caller.
        service.postEditProfileWithVideo(video, intro_type)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void postEditProfile(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // Map-based profile edit; returns only IsOk.
        service.postEditProfile(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getAvailabilityList(BaseObserver<ScheduleAvailableData> baseObserver) {
        // No parameters; the whole availability data arrives in one ScheduleAvailableData.
        service.getAvailabilityList()
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getReservableList(String page, BaseObserver<List<ScheduleReservableData>> baseObserver) {
        // Paged like the other lists; each page arrives as a List of ScheduleReservableData.
        service.getReservableList(page)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getTimeZoneList(String search, BaseObserver<List<TimeZoneData>> baseObserver) {
        // The search text goes through as given; how an empty search is treated is left to the
        // service.
        service.getTimeZoneList(search)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void putTimeZone(String timezone, BaseObserver<IsOk> baseObserver) {
        // Sends a single timezone value and reports only IsOk.
        service.putTimeZone(timezone)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void postDefaultLang(String default_lang, BaseObserver<IsOk> baseObserver) {
        // Sends the chosen language code as one string.
        service.postDefaultLang(default_lang)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void postCancel(String order_id, BaseObserver<IsOk> baseObserver) {
        // Cancels by order id in one call, while booksCancel and booksCancelConfirm below split
        // cancellation into two requests.
        service.postCancel(order_id)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void booksCancel(String book_id, BaseObserver<BookCancelData> baseObserver) {
        // Returns BookCancelData for the booking, used before booksCancelConfirm is called with
        // the same book_id.
        service.booksCancel(book_id)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void booksCancelConfirm(String book_id, BaseObserver<IsOk> baseObserver) {
        // Sends the confirmation for the same book id and returns only IsOk.
        service.booksCancelConfirm(book_id)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void uploadPic(RequestBody id, Map<String, RequestBody> photos, RequestBody type, RequestBody isInspect, RequestBody object, RequestBody isPublic, BaseObserver<EditUserInfoData> baseObserver) {
        // All six parts are passed positionally, and most share the type RequestBody, so swapping
        // two of them still compiles while sending wrong values.
        service.uploadPic(id, photos, type, isInspect, object, isPublic)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getUpgradeInfo(String appType, String default_lang, String channel, BaseObserver<UpgradeData> baseObserver) {
        // The three arguments are all Strings, so their order must match the service method's
        // parameters.
        service.getUpgradeInfo(appType, default_lang,channel)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getWithdrawBegin(BaseObserver<WithdrawBeginData> baseObserver) {
        // No arguments; yields WithdrawBeginData.
        service.getWithdrawBegin()
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void applyWithdraw(Map<String, String> params, BaseObserver<WithdrawConfirmData> baseObserver) {
        // Yields WithdrawConfirmData from the caller's params.
        service.applyWithdraw(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void bindAlipay(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // Forwards the account details in the map unchanged.
        service.bindAlipay(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void bindPaypal(Map<String, String> params, BaseObserver<IsOk> baseObserver){
        // Public name is bindPaypal, while the service method it calls is bindPayPal.
        service.bindPayPal(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void modifyPassword(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // modifyPassword, forgetPassword and submitNewPwd call three separate service methods,
        // each with its own map.
        service.modifyPassword(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void forgetPassword(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // Forwards the map as given and reports only IsOk.
        service.forgetPassword(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void editEmail(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // Same pattern as the other map-based edits.
        service.editEmail(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void feedBack(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // The feedback content travels in the params map.
        service.feedBack(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void onlineState(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // Each call sends the state once, so any repeat sending has to be driven by the caller.
        service.onlineState(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getProfile(BaseObserver<TeacherProfileData> baseObserver) {
        // No arguments; the whole profile arrives as one TeacherProfileData.
        service.getProfile()
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void readGuide(BaseObserver<IsOk> baseObserver) {
        // No arguments; reports only IsOk.
        service.readGuide()
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void getProtocol(String default_lang, BaseObserver<ProtocolData> baseObserver) {
        // The language code chooses which ProtocolData is returned.
        service.getProtocol(default_lang)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void authEmail(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // Map-based like editEmail, but goes to a separate service method.
        service.authEmail(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }

    public void postVideoPath(Map<String, String> params, BaseObserver<IsOk> baseObserver) {
        // Forwards the caller's map unchanged and reports only IsOk, completing the same
        // compose-then-subscribe pattern as every other method.
        service.postVideoPath(params)
                .compose(SwitchSchedulers.toMainThread())
                .subscribe(baseObserver);
    }
}
