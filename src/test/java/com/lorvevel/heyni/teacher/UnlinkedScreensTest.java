/*
 * Drives, under Robolectric, screens that are started directly or through their own static
 * starters, against the fake server and helpers inherited from AppTestSupport. Each test starts a
 * screen, takes the activity it opened with next, and waits with idleUntil for asynchronous loads
 * before it asserts on views or on private state. field reads private fields by reflection; it is
 * used to seed the server's lesson list and to read the hobby screen's list. click idles the main
 * looper after each tap, so a debounced view accepts the next tap.
 */
package com.lorvevel.heyni.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvevel.heyni.teacher.adapter.RegionSelectRecyclerAdapter;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.dbutils.RegionSelectDBUtil;
import com.lorvevel.heyni.teacher.entity.RegionModel;
import com.lorvevel.heyni.teacher.fragment.ConfirmDialogFragment;
import com.lorvevel.heyni.teacher.main.me.book.MyBookActivity;
import com.lorvevel.heyni.teacher.main.me.book.OverdueBookActivity;
import com.lorvevel.heyni.teacher.main.me.note.MyNoteActivity;
import com.lorvevel.heyni.teacher.main.me.note.NoteDetailActivity;
import com.lorvevel.heyni.teacher.main.teacher.call.VideoChatCommentActivity;
import com.lorvevel.heyni.teacher.main.teacher.hobby.HobbyActivity;
import com.lorvevel.heyni.teacher.main.teacher.order.CompleteOrderActivity;
import com.lorvevel.heyni.teacher.main.teacher.order.ReadyOrderActivity;
import com.lorvevel.heyni.teacher.main.teacher.order.ReadyOrderData;
import com.lorvevel.heyni.teacher.viewholder.RegionSelectRecyclerViewHolder;
import com.braintreepayments.api.dropin.DropInActivity;
import com.braintreepayments.api.dropin.DropInResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens and parts that no other screen starts, started as their own code offers. */
public class UnlinkedScreensTest extends AppTestSupport {

    /**
     * getDeclaredField looks only at the object's own runtime class, so a field declared in a
     * superclass throws NoSuchFieldException here.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** A click through ButterKnife's DebouncingOnClickListener, which re-enables clicks by a post. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starting from the application context needs FLAG_ACTIVITY_NEW_TASK because there is no
     * calling activity; the launched screen is then taken from next by its type.
     */
    private <T extends Activity> T start(Class<T> type) {
        app.startActivity(new Intent(app, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return next(type);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void myBookingsThenOverdueLoadsPageTwo() throws Exception {
        // ten more past lessons of the student-app's student: 12 overdue rows, two pages
        List<JsonObject> lessons = (List<JsonObject>) field(field(server, "state"), "lessons");
        // Times are epoch seconds: lesson i starts (10+i) days ago, so i=0 starts 10 days back and
        // i=9 starts 19 days back, and each ends an hour later, so all ten lie in the past.
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 10; i++) {
            JsonObject o = new JsonObject();
            // String concatenation gives the ids "90" to "99".
            o.addProperty("id", "9" + i);
            o.addProperty("teacher_id", "1");
            o.addProperty("student_id", "11");
            o.addProperty("started_at", now - (10 + i) * 86400L);
            o.addProperty("end_at", now - (10 + i) * 86400L + 3600);
            lessons.add(o);
        }
        MyBookActivity books = start(MyBookActivity.class);
        RecyclerView list = books.findViewById(R.id.note_list);
        // At least three items must arrive before the section header text can be checked.
        idleUntil("bookings", () -> list.getAdapter().getItemCount() >= 3);
        assertNotNull(viewWithText(list, "即将开始的"));
        assertEquals("1", books.getPage()); // the first load asks for page 1, as a refresh does

        // The title's right text is what opens the overdue list.
        books.findViewById(R.id.gtitle_right_text).performClick();
        OverdueBookActivity overdue = next(OverdueBookActivity.class);
        RecyclerView rows = overdue.findViewById(R.id.note_list);
        // Page 1 holds 10 rows, so with 12 overdue lessons the last 2 only come from a second
        // request.
        idleUntil("page 1 of overdue bookings", () -> rows.getAdapter().getItemCount() == 10);
        assertEquals("1", overdue.getPage());
        // Scrolling to the last row on each poll lets the list's load-more trigger fire; the wait
        // ends at 10+2=12 rows.
        idleUntil("page 2 of overdue bookings", () -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return rows.getAdapter().getItemCount() == 12;
        });
        assertEquals("2", overdue.getPage());
    }

    @Test
    public void myNotesOpenNoteDetail() {
        MyNoteActivity notes = start(MyNoteActivity.class);
        RecyclerView list = notes.findViewById(R.id.note_list);
        // Laid-out children are counted, not adapter items, so the row clicked next exists as a
        // view.
        idleUntil("notes", () -> list.getChildCount() == 2);
        assertEquals("1", notes.getPage());
        // The second row opens the detail screen whose content text is checked below.
        list.getChildAt(1).performClick();
        NoteDetailActivity detail = next(NoteDetailActivity.class);
        assertEquals("New words: zaoshang hao (good morning), wanshang hao (good evening).",
                ((TextView) detail.findViewById(R.id.profile_content)).getText().toString());
        click(detail.findViewById(R.id.close));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void readyOrderCompletesOnlyAPaidDropIn() {
        // One book, sum 150 and book ids "301" are the order the screen shows and sends to
        // payment.
        ReadyOrderData data = new ReadyOrderData();
        data.count = 1;
        data.sum = 150;
        data.first_name = "Alice";
        data.book_ids = "301";
        // startSelf needs a launching activity, so a CompleteOrderActivity built and set up
        // through Robolectric serves as the host.
        ReadyOrderActivity.startSelf(Robolectric.buildActivity(CompleteOrderActivity.class).setup().get(), data, "1");
        ReadyOrderActivity ready = next(ReadyOrderActivity.class);
        click(ready.findViewById(R.id.btn_payment));
        // DropInActivity sets RESULT_CANCELED and finishes in onCreate, and Robolectric does not
        // pass that result back, so the test delivers it by hand below.
        DropInActivity drop = next(DropInActivity.class);
        // The request code ties the returned result to the payment request.
        ShadowActivity.IntentForResult pay = shadowOf(ready).getNextStartedActivityForResult();
        assertEquals(ReadyOrderActivity.PAY_REQUEST_CODE, pay.requestCode);
        assertTrue(drop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(drop).getResultCode());
        // A cancelled payment must start nothing and leave the order screen open.
        shadowOf(ready).receiveResult(pay.intent, shadowOf(drop).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(ready.isFinishing());
        // set to paid here, in the test alone: the Drop-in answers OK with its result
        shadowOf(ready).receiveResult(pay.intent, Activity.RESULT_OK, new Intent()
                .putExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT", new DropInResult("device")));
        // Only a RESULT_OK that carries a DropInResult under the Drop-in's extra key moves on to
        // the completion screen.
        CompleteOrderActivity complete = next(CompleteOrderActivity.class);
        click(complete.findViewById(R.id.icon_back));
        assertTrue(complete.isFinishing());
    }

    @Test
    public void commentHobbyAndConfirmDialog() throws Exception {
        // The comment screen starts without extras, and its close button finishes it.
        VideoChatCommentActivity comment = start(VideoChatCommentActivity.class);
        click(comment.findViewById(R.id.icon_close));
        assertTrue(comment.isFinishing());

        // The hobby request needs an access token, so one is stored before HobbyActivity starts.
        SharedPreferencesUtil.getInstance(app).setAccessToken(TOKEN);
        FragmentActivity host = Robolectric.buildActivity(CompleteOrderActivity.class).setup().get();
        HobbyActivity.start(host, "Teacher", 9);
        HobbyActivity hobby = next(HobbyActivity.class);
        // The lambda cannot throw checked exceptions, so reflection failures are wrapped; the wait
        // ends when the server's six hobbies are in the private list.
        idleUntil("hobby list", () -> {
            try {
                return ((List<?>) field(hobby, "hobbyList")).size() == 6;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // A one-element array lets the listener lambda write a value, since captured locals must
        // be effectively final.
        int[] which = {0};
        // The positive and negative buttons carry codes 1 and 2, so tapping "No" must report 2 to
        // the listener.
        ConfirmDialogFragment dialog = new ConfirmDialogFragment.Builder(host).setTextviewTitle("Title")
                .setTextviewContent("Sure?").setButtonPositive("Yes", 1).setButtonNegative("No", 2)
                .setOnConfirmDialogClickListener((args, tag, whichButton) -> which[0] = whichButton).create();
        dialog.show(host.getSupportFragmentManager(), "confirm");
        idleUntil("dialog", () -> dialog.getView() != null);
        assertNotNull(viewWithText(dialog.getView(), "Sure?"));
        viewWithText(dialog.getView(), "No").performClick();
        assertEquals(2, which[0]);
        // After calling the listener the dialog dismisses itself, which ends with it no longer
        // added.
        idleUntil("dismissed", () -> !dialog.isAdded());
        // built without parameters, as when the system rebuilds it: the positive button just closes it
        ConfirmDialogFragment plain = new ConfirmDialogFragment(host);
        plain.show(host.getSupportFragmentManager(), "plain");
        idleUntil("plain dialog", () -> plain.getView() != null);
        // With no listener set, the positive tap must still close the dialog without an error.
        plain.getView().findViewById(R.id.button_positive).performClick();
        idleUntil("plain dismissed", () -> !plain.isAdded());
    }

    @Test
    public void regionListsComeFromTheShippedDataThroughTheAdapter() throws Exception {
        RegionSelectDBUtil db = RegionSelectDBUtil.getInstance();
        List<RegionModel> provinces = db.loadProvinceList();
        // The shipped region data holds 34 top-level entries.
        assertEquals(34, provinces.size());
        assertTrue(names(provinces).contains("浙江省"));
        assertTrue(names(db.loadCityList(330000L)).contains("杭州市"));
        List<RegionModel> areas = db.loadCountyList(330100L);
        assertTrue(names(areas).contains("西湖区"));
        // An unknown parent id gives an empty list rather than null.
        assertTrue(db.loadCityList(999999L).isEmpty());

        // The second constructor argument is null; binding a row works without it.
        RegionSelectRecyclerAdapter adapter = new RegionSelectRecyclerAdapter(app, null);
        adapter.refData(areas);
        // The FrameLayout is only a parent for inflating the row layout, and 0 is the view type.
        RegionSelectRecyclerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(areas.get(0).getName(), ((TextView) holder.itemView.findViewById(R.id.region_name)).getText().toString());
    }

    /**
     * Collects the names in list order so that the tests can use contains.
     */
    private static List<String> names(List<RegionModel> regions) {
        List<String> names = new java.util.ArrayList<>();
        for (RegionModel region : regions) names.add(region.getName());
        return names;
    }
}
