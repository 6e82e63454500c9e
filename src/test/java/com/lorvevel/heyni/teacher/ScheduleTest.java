/*
 * Exercises the schedule tab through the shared helpers of MainScreenTest: main opens the main
 * screen, child finds a nested fragment, rows waits for a row count, and row, text and inDialog
 * read views. The tab holds two child lists, booked lessons and open times, plus a grid screen,
 * OrderTeacherActivity, for adding open times. Tests act on these screens and then wait for the
 * lists to reload from the server, using api for direct checks of server state.
 */
package com.lorvevel.heyni.teacher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonParser;
import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.main.me.bookdetail.BookDetailActivity;
import com.lorvevel.heyni.teacher.main.schedule.ScheduleAvailabilityFragment;
import com.lorvevel.heyni.teacher.main.schedule.ScheduleAvailableData;
import com.lorvevel.heyni.teacher.main.schedule.ScheduleFragment;
import com.lorvevel.heyni.teacher.main.schedule.ScheduleReservableFragment;
import com.lorvevel.heyni.teacher.main.teacher.order.OrderTeacherActivity;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.lorvevel.heyni.teacher.MainScreenTest.api;
import static com.lorvevel.heyni.teacher.MainScreenTest.child;
import static com.lorvevel.heyni.teacher.MainScreenTest.inDialog;
import static com.lorvevel.heyni.teacher.MainScreenTest.main;
import static com.lorvevel.heyni.teacher.MainScreenTest.row;
import static com.lorvevel.heyni.teacher.MainScreenTest.rows;
import static com.lorvevel.heyni.teacher.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The schedule tab: booked lessons, open times, adding and cancelling open times, a booking's detail. */
public class ScheduleTest extends AppTestSupport {

    private ScheduleFragment schedule() {
        MainActivity main = main(this, TOKEN, "Asia/Shanghai");
        // The schedule tab is expected to be the first fragment of the main screen.
        return (ScheduleFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private static RecyclerView list(android.support.v4.app.Fragment f) {
        return f.getView().findViewById(R.id.recycler_view);
    }

    /** The open-times list, switched to by its radio button. */
    private RecyclerView openTimes(ScheduleFragment schedule) {
        schedule.getView().findViewById(R.id.radio_enable).performClick();
        // Switching to open times, then waiting for the first page of 10 rows.
        return rows(list(child(schedule, ScheduleReservableFragment.class)), 10);
    }

    private static boolean loadMoreOn(RecyclerView list) throws Exception {
        Class<?> c = list.getAdapter().getClass();
        while (c.getSuperclass() != RecyclerView.Adapter.class) c = c.getSuperclass();
        Field f = c.getDeclaredField("loadMoreEnable");
        f.setAccessible(true);
        return f.getBoolean(list.getAdapter());
    }

    /** schedule_right_text opens the 5-day grid of 14 hours. */
    private OrderTeacherActivity openGrid(ScheduleFragment schedule) {
        schedule.getView().findViewById(R.id.schedule_right_text).performClick();
        OrderTeacherActivity order = next(OrderTeacherActivity.class);
        // The grid has 5 days by 14 hours, so 70 cells. Cell position = hour index × 5 + day
        // index: 35 = 7 × 5 + 0 is tomorrow at 08:00 + 7 h = 15:00.
        rows(order.findViewById(R.id.time_recycler), 70);
        return order;
    }

    private void confirmInDialog() {
        inDialog(app.getString(R.string.confirm)).performClick();
        // Idling lets the confirmed action start before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scheduleTabShowsBookedSectionsAndPagedOpenTimes() throws Exception {
        ScheduleFragment schedule = schedule();
        RecyclerView booked = rows(list(child(schedule, ScheduleAvailabilityFragment.class)), 5);
        // Sections get titles: the first row is today's, the third starts the upcoming lessons.
        assertEquals(app.getString(R.string.today), text(row(booked, 0), R.id.book_title));
        assertEquals(app.getString(R.string.will_be_begin), text(row(booked, 2), R.id.book_title));
        RecyclerView open = openTimes(schedule);
        ScheduleReservableFragment reservable = child(schedule, ScheduleReservableFragment.class);
        assertTrue(reservable.isVisible());
        assertTrue(loadMoreOn(open));
        // Reaching row 9 asks for page 2, which holds 2 more rows (see the api check in the next
        // test), so 12 rows then and no further pages.
        row(open, 9);
        rows(open, 12);
        assertFalse(loadMoreOn(open));
        open.scrollToPosition(0);
        // A refresh drops back to the first page of 10 rows.
        reservable.onRefresh();
        rows(open, 10);

        // refused requests: the spinners stop, and a failed next page is asked for again
        SharedPreferencesUtil.getInstance(app).setAccessToken("nope");
        // Both lists, fed a token the server refuses, must stop their spinner instead of leaving
        // it running.
        for (android.support.v4.app.Fragment f : new android.support.v4.app.Fragment[]{reservable,
                child(schedule, ScheduleAvailabilityFragment.class)}) {
            SwipeRefreshLayout swipe = f.getView().findViewById(R.id.swipe_layout);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f).onRefresh();
            idleUntil("spinner stopped", () -> !swipe.isRefreshing());
        }
        // A refused next page puts the page counter back to "1", so the same page is asked for
        // again later.
        reservable.onLoadMoreRequested();
        idleUntil("page 2 given back", () -> "1".equals(reservable.getPage()));
        // The token is restored first, because the grid loads its own data from the server.
        SharedPreferencesUtil.getInstance(app).setAccessToken(TOKEN);
        openGrid(schedule);
    }

    @Test
    public void tickedCellsBecomeOpenTimes() {
        ScheduleFragment schedule = schedule();
        RecyclerView open = openTimes(schedule);
        OrderTeacherActivity order = openGrid(schedule);
        // tomorrow 08:00 is the first cell; 09:00 is open already
        row(order.findViewById(R.id.time_recycler), 0).performClick();
        order.findViewById(R.id.order_teacher).performClick();
        confirmInDialog();
        idleUntil("grid closes", order::isFinishing);
        // After the grid closes, the open-times list reloads and the new 08:00 time appears first.
        idleUntil("new time listed", () -> text(row(open, 0), R.id.book_time).startsWith("08:00"));
    }

    @Test
    public void openOrBookedCellsAreLockedAndEmptySelectionSendsNothing() throws Exception {
        OrderTeacherActivity order = openGrid(schedule());
        RecyclerView grid = order.findViewById(R.id.time_recycler);
        // Cells that are already open or booked cannot be ticked.
        assertFalse(row(grid, 5).isClickable());  // tomorrow 09:00, open
        assertFalse(row(grid, 15).isClickable()); // tomorrow 11:00, booked
        row(grid, 0).performClick();
        // Two taps tick and untick the same cell, so the selection is empty again.
        row(grid, 0).performClick();
        order.findViewById(R.id.order_teacher).performClick();
        confirmInDialog();
        // An empty selection only shows this toast and keeps the grid open.
        assertEquals("暂未选择课程", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
        String page2 = api("GET", "api/v1/teacher/books/reservable?page=2", TOKEN);
        // Page 2 still has its 2 entries, so nothing was added on the server.
        assertEquals(2, new JsonParser().parse(page2).getAsJsonObject().getAsJsonArray("data").size());
    }

    @Test
    public void tickedCellsScrolledOntoOtherTimesKeepTheirColours() {
        OrderTeacherActivity order = openGrid(schedule());
        RecyclerView grid = order.findViewById(R.id.time_recycler);
        for (int p = 0; p < 5; p++) row(grid, p).performClick(); // 08:00 of all five days
        // One step is a cell's height plus 2 px, so two steps move the grid by two hour rows.
        int step = row(grid, 0).getHeight() + 2;
        for (int k = 0; k < 2; k++) {
            grid.scrollBy(0, step); // two hours down: the ticked cells' views come back for 15:00
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Recycled cells must take the colour of their new time, not the tick of the cell they
        // showed before.
        assertEquals(0xFFB1B1B1, ((CheckBox) row(grid, 35)).getCurrentTextColor()); // tomorrow 15:00, free
        assertEquals(0xFF424242, ((CheckBox) row(grid, 37)).getCurrentTextColor()); // in three days 15:00, open
    }

    @Test
    public void cancelledOpenTimeLeavesList() {
        RecyclerView open = openTimes(schedule());
        // the 4th time (in three days) starts over 48 hours ahead: cancelled at once (state 0)
        row(open, 3).performClick();
        confirmInDialog();
        // After the cancellation the list reloads, and the next time, at 10:00, moves up to the
        // fourth row.
        idleUntil("list reloaded", () -> text(row(open, 3), R.id.book_time).startsWith("10:00"));
    }

    @Test
    public void cancelWithin48HoursIsConfirmedByPut() {
        RecyclerView open = openTimes(schedule());
        // tomorrow 09:00: the server answers state 1, the code confirms with PUT
        row(open, 0).performClick();
        confirmInDialog();
        // The cancelled 09:00 time leaves the list, so the first row now starts at 10:00.
        idleUntil("list reloaded", () -> text(row(open, 0), R.id.book_time).startsWith("10:00"));
    }

    @Test
    public void bookingDetailChatsAddsToCalendarAndCancels() throws Exception {
        ScheduleFragment schedule = schedule();
        RecyclerView booked = rows(list(child(schedule, ScheduleAvailabilityFragment.class)), 5);
        row(booked, 1).performClick();
        BookDetailActivity detail = next(BookDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        idleUntil("detail", () -> "Tom Smith".equals(text(root, R.id.student_name)));
        detail.findViewById(R.id.book_detail_right_btn).performClick();
        // The right button opens a one-to-one chat with the student's account.
        assertEquals("heyni_s11", NimUIKit.getLastP2PSession());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame

        // An activity is registered for INSERT with the content scheme, so the calendar intent has
        // a handler.
        ComponentName calendar = new ComponentName("calendar", "calendar.Edit");
        IntentFilter filter = new IntentFilter(Intent.ACTION_INSERT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(calendar);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(calendar, filter);
        detail.findViewById(R.id.book_add_calendar).performClick();
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals(Intent.ACTION_INSERT, sent.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, sent.getData());
        // the event spans the lesson: from its start to its end, one slot later
        ScheduleAvailableData.TodayBean lesson = detail.getIntent().getParcelableExtra(BookDetailActivity.BOOK_BEAN);
        assertEquals(lesson.started_at * 1000L, sent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        // started_at is in seconds; the end is one hour later, and both are sent in milliseconds.
        assertEquals((lesson.started_at + 3600) * 1000L, sent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        shadowOf(Looper.getMainLooper()).idle();

        detail.findViewById(R.id.book_detail_left_btn).performClick();
        // The left button cancels the booking once the dialog is confirmed; the detail screen then
        // closes.
        confirmInDialog();
        idleUntil("detail closes", detail::isFinishing);
        // today's only lesson is gone, and with it the Today title
        rows(booked, 3);
        assertEquals(app.getString(R.string.will_be_begin), text(row(booked, 0), R.id.book_title));
    }
}
