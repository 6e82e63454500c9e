/*
 * Robolectric tests of the main screen, plus static helpers that HistoryTest and IntroVideoTest
 * reuse. main sets the device time zone, launches with a token and returns MainActivity. tab,
 * child, rows, row and inDialog poll with idleUntil until a fragment, row count, row or dialog
 * text appears. api sends an authorised request straight to the server so tests can check what the
 * app stored there. The tests cover tab switching, the time-zone prompt, the notice on resume, the
 * messages list, the web page and the guide.
 */
package com.lorvevel.heyni.teacher;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.activity.WebViewActivity;
import com.lorvevel.heyni.teacher.activity.WelcomeTeacherActivity;
import com.lorvevel.heyni.teacher.main.history.ConfirmTimeZoneActivity;
import com.lorvevel.heyni.teacher.main.history.HistoryFragment;
import com.lorvevel.heyni.teacher.main.me.MeFragment;
import com.lorvevel.heyni.teacher.main.me.bookdetail.BookDetailActivity;
import com.lorvevel.heyni.teacher.main.me.setting.timezone.TimeZoneActivity;
import com.lorvevel.heyni.teacher.main.message.MessageFragment;
import com.lorvevel.heyni.teacher.main.schedule.ScheduleAvailabilityFragment;
import com.lorvevel.heyni.teacher.main.schedule.ScheduleFragment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, its tabs, the time-zone prompt, the messages tab, the web page and the teacher guide. */
public class MainScreenTest extends AppTestSupport {

    /** Starts the app with the device in the given zone and returns the main screen. */
    static MainActivity main(AppTestSupport t, String token, String zone) {
        // This changes the JVM default for the rest of the run.
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        t.launch(token);
        return t.next(MainActivity.class);
    }

    /** Taps a tab and returns the fragment then shown. */
    static Fragment tab(MainActivity main, int tabId) {
        main.findViewById(tabId).performClick();
        // One-element arrays carry the result out of the lambdas, which can only capture
        // effectively final locals.
        final Fragment[] shown = new Fragment[1];
        idleUntil("tab shown", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The shown tab is a fragment in main_frame that is not hidden and is resumed; if
                // several match, the last one wins.
                if (f.getId() == R.id.main_frame && !f.isHidden() && f.isResumed()) shown[0] = f;
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** The child fragment of the given type, once added. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        final Fragment[] found = new Fragment[1];
        idleUntil(type.getSimpleName(), () -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                // Only a child whose view exists counts, so callers can use getView at once.
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return (F) found[0];
    }

    /** Waits until the list holds count rows. */
    static RecyclerView rows(RecyclerView list, int count) {
        idleUntil(count + " rows", () -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The row at position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        idleUntil("row " + position, () -> {
            // Each failed poll scrolls toward the position so that a later layout creates its view
            // holder.
            if (list.findViewHolderForAdapterPosition(position) != null) return true;
            list.scrollToPosition(position);
            return false;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A view with the given text in a shown dialog. */
    static View inDialog(String text) {
        final View[] found = new View[1];
        idleUntil("dialog with " + text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // The first showing dialog that holds the text wins; dismissed dialogs are
                // skipped.
                if (d.isShowing() && (found[0] = viewWithText(d.getWindow().getDecorView(), text)) != null) return true;
            }
            return false;
        });
        return found[0];
    }

    /** The stand-in server's answer to a request of the teacher with token. */
    static String api(String method, String path, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            // An empty body makes hasNext false, so "" is returned instead of an exception.
            return s.hasNext() ? s.next() : "";
        }
    }

    @Test
    public void tabsSwitchByTappingAndReStartReopensMain() {
        MainActivity main = main(this, TOKEN, "Asia/Shanghai");
        assertTrue(tab(main, R.id.main_tab_history) instanceof HistoryFragment);
        assertTrue(tab(main, R.id.main_tab_message) instanceof MessageFragment);
        assertTrue(tab(main, R.id.main_tab_me) instanceof MeFragment);
        assertTrue(tab(main, R.id.main_tab_schedule) instanceof ScheduleFragment);
        // reStart must bring up a new main screen.
        MainActivity.reStart(main);
        next(MainActivity.class);
    }

    @Test
    public void otherDeviceZoneIsConfirmedAndUploaded() throws IOException {
        // A device in Paris differs from alice's Shanghai zone, so the confirm screen opens
        // showing both.
        main(this, TOKEN, "Europe/Paris");
        ConfirmTimeZoneActivity confirm = next(ConfirmTimeZoneActivity.class);
        assertEquals("(UTC+08:00) Beijing, Shanghai", text(confirm.getWindow().getDecorView(), R.id.current_timezone));
        assertEquals("(UTC+01:00) Paris", text(confirm.getWindow().getDecorView(), R.id.location_timezone));
        confirm.findViewById(R.id.button).performClick();
        idleUntil("confirm closes", confirm::isFinishing);
        // Confirming uploads the device zone as alice's time_zone.
        assertTrue(api("GET", "api/v1/teacher/get/info", TOKEN).contains("\"time_zone\":\"Europe/Paris\""));
    }

    @Test
    public void modifyTimezoneOpensPicker() {
        main(this, TOKEN, "Europe/Paris");
        ConfirmTimeZoneActivity confirm = next(ConfirmTimeZoneActivity.class);
        confirm.findViewById(R.id.modify_timezone).performClick();
        next(TimeZoneActivity.class);
        // Choosing to modify opens the picker and closes the confirm screen.
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void onlyTheShownTabReactsWhenTheUserComesBack() {
        // ben: complete and under review, so the call-history tab shows its notice when it resumes
        MainActivity main = main(this, "tok-ben", "Europe/London");
        tab(main, R.id.main_tab_history);
        inDialog(app.getString(R.string.iknow)).performClick();
        tab(main, R.id.main_tab_schedule);
        // Pausing and resuming the main screen while the schedule tab is shown must not bring back
        // the history tab's notice.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing() && viewWithText(d.getWindow().getDecorView(), app.getString(R.string.iknow)) != null);
        }
        tab(main, R.id.main_tab_history);
        // Going back to the history tab shows the notice again.
        inDialog(app.getString(R.string.iknow));
    }

    @Test
    public void messagesTabListsTheStudentMessagedAndReopensTheChat() throws Exception {
        MainActivity main = main(this, TOKEN, "Asia/Shanghai");
        // Before any chat, the messages tab shows "No conversations".
        assertNotNull(viewWithText(child(tab(main, R.id.main_tab_message), RecentContactsFragment.class).getView(), "No conversations"));
        Fragment booked = child(tab(main, R.id.main_tab_schedule), ScheduleAvailabilityFragment.class);
        // Row 1 of the 5 booked slots is Tom Smith's; the detail screen's right button starts a
        // chat with him, which makes him a recent contact.
        row(rows(booked.getView().findViewById(R.id.recycler_view), 5), 1).performClick();
        BookDetailActivity detail = next(BookDetailActivity.class);
        idleUntil("detail", () -> "Tom Smith".equals(text(detail.getWindow().getDecorView(), R.id.student_name)));
        detail.findViewById(R.id.book_detail_right_btn).performClick();
        detail.finish();

        View messages = tab(main, R.id.main_tab_message).getView();
        final View[] student = new View[1];
        idleUntil("recent contact", () -> (student[0] = viewWithText(messages, "heyni_s11")) != null && student[0].isShown());
        // Clears NimUIKit's lastP2PSession by reflection, so the value checked below can only come
        // from the list click.
        Field last = NimUIKit.class.getDeclaredField("lastP2PSession");
        last.setAccessible(true);
        last.set(null, null);
        ListView list = (ListView) student[0].getParent();
        list.performItemClick(student[0], list.getPositionForView(student[0]), 0);
        assertEquals("heyni_s11", NimUIKit.getLastP2PSession());
        // The list holds exactly one conversation.
        assertEquals(1, list.getCount());
    }

    @Test
    public void webViewShowsPageUnderTitleAndBackCloses() {
        String url = server.baseUrl() + "files/pages/help.html";
        WebViewActivity.start(main(this, TOKEN, "Asia/Shanghai"), url, "Help");
        WebViewActivity web = next(WebViewActivity.class);
        assertNotNull(viewWithText(web.findViewById(R.id.title_bar), "Help"));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Back closes the web screen.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void guidePagesOnAndBeginUseMarksItRead() throws IOException {
        MainActivity main = main(this, TOKEN, "Asia/Shanghai");
        tab(main, R.id.main_tab_history);
        // The learn_more button in alice's history notice opens the guide.
        inDialog(app.getString(R.string.learn_more)).performClick();
        WelcomeTeacherActivity guide = next(WelcomeTeacherActivity.class);
        String[] titles = app.getResources().getStringArray(R.array.guideTitle);
        String[] contents = app.getResources().getStringArray(R.array.guideContent);
        ViewPager pager = guide.findViewById(R.id.welcome_viewpager);
        assertNotNull(viewWithText(pager, titles[0]));
        // Three taps on next move the pager to pages 1, 2 and 3, idling after each so the page
        // change settles.
        for (int i = 1; i < 4; i++) {
            guide.findViewById(R.id.next).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
        }
        assertNotNull(viewWithText(pager, contents[3]));
        // On the last page the button reads begin_use; tapping it closes the guide and sets
        // read_guide to 1 on the server.
        assertEquals(app.getString(R.string.begin_use), text(guide.getWindow().getDecorView(), R.id.next));
        guide.findViewById(R.id.next).performClick();
        idleUntil("guide closes", guide::isFinishing);
        assertTrue(api("GET", "api/v1/teacher/get/info", TOKEN).contains("\"read_guide\":1"));
    }
}
