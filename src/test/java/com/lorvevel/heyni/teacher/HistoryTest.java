/*
 * Robolectric tests of the call-history tab. They cover paging, refresh, refused requests, the
 * detail screen and its chat link, the advertising dialog, and the notice that depends on the
 * teacher's review state, whether the guide was read and how complete the profile is. history
 * opens the main screen through MainScreenTest.main with a device time zone and returns the
 * history tab's fragment. The last test also destroys a main screen before its requests answer and
 * collects any RxJava errors that get no subscriber.
 */
package com.lorvevel.heyni.teacher;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.activity.WebViewActivity;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.main.history.HistoryFragment;
import com.lorvevel.heyni.teacher.main.historydetail.HistoryDetailActivity;
import com.lorvevel.heyni.teacher.main.teacher.TeacherDetailActivity;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static com.lorvevel.heyni.teacher.MainScreenTest.api;
import static com.lorvevel.heyni.teacher.MainScreenTest.inDialog;
import static com.lorvevel.heyni.teacher.MainScreenTest.main;
import static com.lorvevel.heyni.teacher.MainScreenTest.row;
import static com.lorvevel.heyni.teacher.MainScreenTest.rows;
import static com.lorvevel.heyni.teacher.MainScreenTest.tab;
import static com.lorvevel.heyni.teacher.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The call-history tab, a call's detail, the ad dialog and the review notice. */
public class HistoryTest extends AppTestSupport {

    /**
     * The zone is set before launch, because the main screen compares the device zone with the
     * teacher's.
     */
    private HistoryFragment history(String token, String zone) {
        MainActivity main = main(this, token, zone);
        return (HistoryFragment) tab(main, R.id.main_tab_history);
    }

    /**
     * Counts every dialog ShadowDialog has recorded as shown, dismissed or not, that holds the ad
     * image.
     */
    private static int adDialogs() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.ad_image) != null) n++;
        }
        return n;
    }

    @Test
    public void historyPagesMarksLostCallsAndOpensDetail() {
        HistoryFragment history = history(TOKEN, "Asia/Shanghai");
        // The first page holds 10 calls.
        RecyclerView list = rows(history.getView().findViewById(R.id.list_teacher), 10);
        // Row 1 is a missed call: its duration field shows the lost_call text in the red colour
        // instead of a time.
        TextView lost = row(list, 1).findViewById(R.id.student_total_time);
        assertEquals(app.getString(R.string.lost_call), lost.getText().toString());
        assertEquals(app.getResources().getColor(R.color.text_color_D70500), lost.getCurrentTextColor());
        // Laying out row 9, the last one of the first page, comes before the wait for 13 rows,
        // which is the 10 rows plus 3 more from the next page.
        row(list, 9);
        rows(list, 13);
        list.scrollToPosition(0);
        // A refresh from the top drops the extra page and leaves the first 10 rows.
        history.onRefresh();
        rows(list, 10);

        // refused requests: the spinner stops, and a failed next page is asked for again
        SharedPreferencesUtil.getInstance(app).setAccessToken("nope");
        SwipeRefreshLayout swipe = history.getView().findViewById(R.id.swipe_layout);
        swipe.setRefreshing(true);
        history.onRefresh();
        // With the token refused, the refresh must still turn the spinner off.
        idleUntil("spinner stopped", () -> !swipe.isRefreshing());
        history.onLoadMoreRequested();
        // After the refused load-more, getPage is back at "1", so the next load-more asks for page
        // 2 again.
        idleUntil("page 2 given back", () -> "1".equals(history.getPage()));
        SharedPreferencesUtil.getInstance(app).setAccessToken(TOKEN);

        row(list, 0).performClick();
        HistoryDetailActivity detail = next(HistoryDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        // The detail screen of row 0 lists 4 entries and names the student and their country.
        rows(detail.findViewById(R.id.recycler_view), 4);
        assertEquals("Emma Brown", text(root, R.id.student_name));
        assertEquals("United Kingdom", text(root, R.id.student_location));
        detail.findViewById(R.id.ic_to_chat).performClick();
        // The chat icon opens a one-to-one session with the student's chat account.
        assertEquals("heyni_s12", NimUIKit.getLastP2PSession());
    }

    @Test
    public void adShowsOncePerProcessAndOpensItsLink() {
        HistoryFragment history = history(TOKEN, "Asia/Shanghai");
        // The ad shows once the tab opens.
        idleUntil("ad dialog", () -> adDialogs() == 1);
        SwipeRefreshLayout swipe = history.getView().findViewById(R.id.swipe_layout);
        swipe.setRefreshing(true);
        history.onRefresh();
        idleUntil("refreshed", () -> !swipe.isRefreshing());
        // Refreshing the list does not record a second ad dialog.
        assertEquals(1, adDialogs());
        Dialog ad = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.ad_image) != null) ad = d;
        }
        // Uses the last shown dialog that holds the ad image; the wait above ensures at least one
        // exists.
        ad.findViewById(R.id.ad_image).performClick();
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals(server.baseUrl() + "files/pages/ad.html", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void reviewNoticeFollowsStateGuideAndCompleteness() throws IOException {
        // ben: complete, under review, no calls
        HistoryFragment ben = history("tok-ben", "Europe/London");
        // Ben's notice is dismissed with the iknow button, and that starts no screen.
        inDialog(app.getString(R.string.iknow)).performClick();
        idleUntil("ben's empty history", () -> ben.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertNull(shadowOf(app).getNextStartedActivity());

        // alice with the guide read: profile under 100 %
        api("GET", "api/v1/teacher/my/read/guide", TOKEN);
        history(TOKEN, "Asia/Shanghai");
        inDialog(app.getString(R.string.to_perfect)).performClick();
        next(TeacherDetailActivity.class);

        // the app is left before the answers come: nothing is shown and nothing breaks
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver go into the list instead of the default handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // A separate main screen opens the history tab and is then paused, stopped and
            // destroyed at once, before its requests can answer.
            ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
            left.get().findViewById(R.id.main_tab_history).performClick();
            left.get().getSupportFragmentManager().executePendingTransactions();
            left.pause().stop().destroy();
            long until = System.currentTimeMillis() + 1500;
            // Waits 1.5 s of wall-clock time so the answers arrive after the screen is gone.
            idleUntil("answers", () -> System.currentTimeMillis() > until);
        } finally {
            // Resetting in finally keeps the handler from leaking into later tests even when the
            // wait fails.
            RxJavaPlugins.reset();
        }
        // An empty list prints as "[]".
        assertEquals("[]", errors.toString());
    }
}
