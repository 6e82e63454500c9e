/*
 * Shows one booked lesson for the teacher and lets them cancel it, chat with the student, or add
 * it to the device calendar. Either startSelf overload opens the screen, putting the schedule item
 * or only an id into the intent. initLogic reads both extras and asks the presenter to load
 * details, and the presenter fetches the id back through getOrderId. finishData stores detailData
 * and fills the views. finishCancelData posts a refresh event and closes the screen. The chat and
 * calendar actions do nothing until detailData has arrived.
 */
package com.lorvevel.heyni.teacher.main.me.bookdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.entity.event.EventRefreshBookList;
import com.lorvevel.heyni.teacher.main.schedule.ScheduleAvailableData;
import com.lorvevel.heyni.teacher.utils.DateUtils;
import com.lorvevel.heyni.teacher.utils.GlideUtil;
import com.lorvevel.heyni.teacher.widget.GTitleBar;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class BookDetailActivity extends BaseMvpActivity<BookDetailView, BookDetailPresenter> implements BookDetailView {

    /**
     * Intent extra keys; each startSelf overload sets exactly one of them.
     */
    public static final String BOOK_BEAN = "BOOK_BEAN";
    public static final String BOOK_ID = "BOOK_ID";
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.book_detail_left_btn)
    Button bookDetailLeftBtn;
    @BindView(R.id.book_detail_right_btn)
    Button bookDetailRightBtn;
    @BindView(R.id.book_learn_time)
    TextView bookLearnTime;
    @BindView(R.id.book_week)
    TextView bookWeek;
    @BindView(R.id.book_time)
    TextView bookTime;
    @BindView(R.id.book_tips)
    TextView bookTips;
    @BindView(R.id.book_add_calendar)
    Button bookAddCalendar;
    @BindView(R.id.tips_content)
    TextView tipsContent;
    @BindView(R.id.tips_title)
    TextView tipsTitle;
    /**
     * Set only when opened with a schedule item; getOrderId prefers its id over bookId.
     */
    private ScheduleAvailableData.TodayBean bookBean;
    private String bookId;
    /**
     * Stays null until finishData receives non-null data; the chat and calendar handlers check it
     * before use.
     */
    BookDetailData detailData;
    @BindView(R.id.student_name)
    TextView studentName;
    @BindView(R.id.student_avatar)
    ImageView studentAvatar;


    /**
     * Opens the screen from a schedule entry; the entry's id becomes the order id.
     */
    public static void startSelf(Context context, ScheduleAvailableData.TodayBean bean) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra(BOOK_BEAN, bean);
        context.startActivity(intent);
    }

    /**
     * Opens the screen knowing only the order id, for example from a list or a notification.
     */
    public static void startSelf(Context context, String id) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra(BOOK_ID, id);
        context.startActivity(intent);
    }

    @Override
    public void finishData(BookDetailData data) {
        // A null response leaves detailData and the views unchanged, so the chat and calendar
        // actions stay inactive.
        if (data != null) {
            detailData = data;
            bookWeek.setText(data.week);
            bookLearnTime.setText(data.day);
            bookTime.setText(data.time);
            // Fills the time_before_class format string with the text DateUtils.secondToText
            // builds from data.timeout.
            bookTips.setText(String.format(getString(R.string.time_before_class), DateUtils.secondToText(data.timeout, context)));
            tipsContent.setText(data.book_desc);
            studentName.setText(data.student_name);
            GlideUtil.getInstance().loadCircleImageHeader(context, studentAvatar, data.student_logo);
        }
    }

    @Override
    public String getOrderId() {
        // If neither extra was supplied, this returns null, and that null is passed on to both
        // requests.
        return bookBean == null ? bookId : bookBean.id;
    }

    @Override
    public void finishCancelData(IsOk data) {
        showToast(getString(R.string.cancel_success));
        // Subscribers to EventRefreshBookList can reload their lists, and RESULT_OK tells a caller
        // that started this screen for a result that the booking changed.
        EventBus.getDefault().post(new EventRefreshBookList());
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public BookDetailPresenter initPresenter() {
        return new BookDetailPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_book_detail);
    }

    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The message icon does the same as the right button: it opens a chat only when a
        // non-empty student_accid has loaded.
        titleBar.setRightIcon(R.drawable.icon_message);
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailData != null && !TextUtils.isEmpty(detailData.student_accid)) {
                    NimUIKit.startP2PSession(context, detailData.student_accid);
                }

            }
        });
    }

    @Override
    public void initLogic() {
        Intent intent = getIntent();
        // Both extras are read; the one the chosen startSelf did not set comes back null.
        bookBean = intent.getParcelableExtra(BOOK_BEAN);
        bookId = intent.getStringExtra(BOOK_ID);
        // This must follow the two reads above, because the presenter calls getOrderId at once.
        presenter.getBookDetail();
    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.book_detail_left_btn, R.id.book_detail_right_btn, R.id.book_add_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.book_detail_left_btn:
                // Cancelling needs confirmation; only the positive button sends postCancel, whose
                // success arrives in finishCancelData.
                AlertDialog.Builder adb = new AlertDialog.Builder(context);
                adb.setTitle(getString(R.string.system_notice));
                adb.setMessage(R.string.confirm_cancel_this_time);
                adb.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.postCancel();
                    }
                });
                adb.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                adb.create().show();
                break;
            case R.id.book_detail_right_btn:
                if (detailData != null && !TextUtils.isEmpty(detailData.student_accid)) {
                    NimUIKit.startP2PSession(context, detailData.student_accid);
                }
                break;
            case R.id.book_add_calendar:
                // details not loaded yet
                if (detailData == null) {
                    break;
                }
                Calendar mCalendar = Calendar.getInstance();
                // started_at and end_at hold seconds and the Calendar needs milliseconds, so 3600
                // becomes 3600000; the fields are long, so the product does not overflow int.
                mCalendar.setTimeInMillis(detailData.started_at * 1000);
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTimeInMillis(detailData.end_at * 1000);
                // The event uses the teaching string as its title and an empty location.
                addEvent(getString(R.string.teaching), "", mCalendar, endCalendar);
                break;
        }
    }

    /**
     * Builds an ACTION_INSERT intent for calendar events with the title, location and begin and
     * end millis. The calendar app shows the event for the user to confirm; nothing is written
     * directly.
     */
    public void addEvent(String title, String location, Calendar begin, Calendar end){
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTimeInMillis());
        // If no installed app can handle the insert, the tap does nothing instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
