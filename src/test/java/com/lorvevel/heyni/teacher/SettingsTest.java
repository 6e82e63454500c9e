/*
 * Exercises the settings screen reached from the me tab, using MeTabSupport's openMe together with
 * next and idleUntil to follow each started activity. Each test opens SettingActivity through
 * openSettings, taps one row, and checks the screen it starts, the text it shows or what the
 * server returns afterwards. The time zone tests count rows of TimeZoneActivity's RecyclerView
 * with rows() while typing searches, including a search typed before the list has arrived. The
 * other tests cover the language dialog, logging out, and the password, feedback, about and invite
 * screens.
 */
package com.lorvevel.heyni.teacher;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.activity.WebViewActivity;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.main.login.FirstActivity;
import com.lorvevel.heyni.teacher.main.me.setting.AboutActivity;
import com.lorvevel.heyni.teacher.main.me.setting.FeedBackActivity;
import com.lorvevel.heyni.teacher.main.me.setting.InviteFriendActivity;
import com.lorvevel.heyni.teacher.main.me.setting.ModifyPasswordActivity;
import com.lorvevel.heyni.teacher.main.me.setting.SettingActivity;
import com.lorvevel.heyni.teacher.main.me.setting.timezone.TimeZoneActivity;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: time zone, language, agreement links, log out and the four setting screens. */
public class SettingsTest extends MeTabSupport {

    /**
     * Opens the me tab for the stored token with Asia/Shanghai as its zone, then taps the settings
     * menu; next hands back the activity that tap started.
     */
    private SettingActivity openSettings() {
        openMe(TOKEN, "Asia/Shanghai");
        me.findViewById(R.id.menu_my_setting).performClick();
        return next(SettingActivity.class);
    }

    /**
     * Item count of the zone list's adapter: 11 is the full list in these tests, and 1 after a
     * search that matches a single zone.
     */
    private static int rows(TimeZoneActivity zones) {
        return ((RecyclerView) zones.findViewById(R.id.note_list)).getAdapter().getItemCount();
    }

    @Test
    public void timeZoneRowSetsTheZoneAndLinksOpenTheirPages() {
        SettingActivity settings = openSettings();
        TextView zone = settings.findViewById(R.id.set_time_zone);
        // Before any change, the row shows the time_zone_text of the user bean held by
        // GApplication.
        assertEquals(GApplication.getInstance().getUserBean().time_zone_text, zone.getText().toString());
        settings.findViewById(R.id.set_tutor_agreement).performClick();
        assertTrue(next(WebViewActivity.class).getIntent().getStringExtra("url").endsWith("pages/agreement.html"));
        settings.findViewById(R.id.set_privacy_policy).performClick();
        assertTrue(next(WebViewActivity.class).getIntent().getStringExtra("url").endsWith("pages/privacy.html"));

        settings.findViewById(R.id.set_time_zone_layout).performClick();
        TimeZoneActivity zones = next(TimeZoneActivity.class);
        // The list comes from the server, so the rows are waited for rather than read straight
        // away.
        idleUntil("zone list", () -> rows(zones) == 11);
        ((EditText) zones.findViewById(R.id.search_et)).setText("japan");
        idleUntil("filtered list", () -> rows(zones) == 1);
        clickText(zones.getWindow().getDecorView(), "(UTC+09:00) Tokyo");
        idleUntil("zone saved", zones::isFinishing);
        // After the pick, the settings row shows the zone id, not the label that was tapped.
        assertEquals("Asia/Tokyo", zone.getText().toString());
        // The user bean in GApplication changes only once the me tab reloads, hence a wait
        // separate from the row check above.
        idleUntil("me tab reloaded", () -> "Asia/Tokyo".equals(GApplication.getInstance().getUserBean().time_zone));
    }

    @Test
    public void timeZoneSearchMatchesEveryLanguageAndClearRestores() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.set_time_zone_layout).performClick();
        TimeZoneActivity zones = next(TimeZoneActivity.class);
        idleUntil("zone list", () -> rows(zones) == 11);
        EditText search = zones.findViewById(R.id.search_et);
        // Each pair is a query and the one row it must leave. The upper-case query shows that
        // matching ignores case, and the other two show that matching works on names in other
        // languages.
        String[][] cases = {{"PACIFIC", "(UTC-08:00) Los Angeles"}, {"香港", "(UTC+08:00) Hong Kong"}, {"歐洲", "(UTC+01:00) Paris"}};
        for (String[] c : cases) {
            search.setText(c[0]);
            // c is a fresh variable on each pass, so the lambda sees the current pair.
            idleUntil("rows for " + c[0], () -> rows(zones) == 1 && viewWithText(zones.getWindow().getDecorView(), c[1]) != null);
        }
        // Clearing the query must bring back all 11 rows.
        search.setText("");
        idleUntil("all rows again", () -> rows(zones) == 11);
    }

    @Test
    public void timeZoneSearchTypedBeforeTheListArrives() throws Exception {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.set_time_zone_layout).performClick();
        // created (the list is requested) but the main looper not yet run, so the answer waits while the user types
        ActivityController<TimeZoneActivity> screen = Robolectric.buildActivity(TimeZoneActivity.class, shadowOf(app).getNextStartedActivity()).create();
        TimeZoneActivity zones = screen.get();
        ((EditText) zones.findViewById(R.id.search_et)).setText("japan");
        // The sleep lets that thread finish against the still-empty list before the answer is
        // delivered.
        Thread.sleep(300); // the search runs on its own thread
        // Completing the lifecycle lets the queued list arrive; a count of 1 then proves the
        // earlier search is applied to the loaded list and not lost.
        screen.start().postCreate(null).resume().visible();
        idleUntil("the search on the loaded list", () -> rows(zones) == 1);
        clickText(zones.getWindow().getDecorView(), "(UTC+09:00) Tokyo");
        idleUntil("zone saved", zones::isFinishing);
        // Read from the original SettingActivity, which must show the zone saved from the screen
        // created by hand.
        assertEquals("Asia/Tokyo", ((TextView) settings.findViewById(R.id.set_time_zone)).getText().toString());
    }

    @Test
    public void defaultLanguageSwitchesTheScreens() {
        SettingActivity settings = openSettings();
        assertEquals("English", ((TextView) settings.findViewById(R.id.set_default_language)).getText().toString());
        settings.findViewById(R.id.set_default_language_layout).performClick();
        // Runs the main looper so the language dialog opened by the tap is shown before
        // dialogView() looks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = dialogView();
        dialog.findViewById(R.id.rb_language_zh_cn).performClick();
        dialog.findViewById(R.id.base_dialog_ok).performClick();
        // Confirming restarts MainActivity, and its strings now come from the zh-CN resources.
        MainActivity restarted = next(MainActivity.class);
        assertEquals("我的评价", restarted.getString(R.string.comment_to_me));
        // The choice is also stored on the server as default_lang.
        assertTrue(api("get/info", TOKEN).contains("\"default_lang\":\"zh-CN\""));
    }

    @Test
    public void logOutClearsTheTokenAndNextStartGoesToLanding() {
        // Turns the guide off so that, after logging out, a new start goes to FirstActivity and
        // not WelcomeActivity.
        SharedPreferencesUtil.getInstance(app).setShowWelcome(false);
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.set_exit).performClick();
        next(FirstActivity.class);
        assertTrue(settings.isFinishing());
        // Logging out leaves an empty string as the token and signs the IM client out.
        assertEquals("", SharedPreferencesUtil.getInstance(app).getAccessToken());
        assertNull(NIMClient.getCurrentAccount());
        // A fresh start with the cleared token must land on the landing screen again.
        launch(null);
        next(FirstActivity.class);
    }

    @Test
    public void passwordFeedbackAboutAndInviteScreens() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.set_modify_password).performClick();
        ModifyPasswordActivity password = next(ModifyPasswordActivity.class);
        ((EditText) password.findViewById(R.id.edit_old_password)).setText("wrong");
        ((EditText) password.findViewById(R.id.edit_new_password)).setText("NewPass99");
        // The wrong old password is refused by the server, so after its answer the screen is still
        // open.
        password.findViewById(R.id.right_text).performClick();
        awaitAnswer();
        assertFalse(password.isFinishing());
        ((EditText) password.findViewById(R.id.edit_old_password)).setText(PASSWORD);
        password.findViewById(R.id.right_text).performClick();
        idleUntil("password changed", password::isFinishing);

        settings.findViewById(R.id.set_feedback).performClick();
        FeedBackActivity feedback = next(FeedBackActivity.class);
        // Saving with empty text is refused on the screen with a message.
        feedback.findViewById(R.id.right_text).performClick();
        idleUntil("empty refused", () -> viewWithText(feedback.getWindow().getDecorView(), "Please enter your feedback") != null);
        ((EditText) feedback.findViewById(R.id.edit_feedback)).setText("More evening students, please.");
        feedback.findViewById(R.id.right_text).performClick();
        idleUntil("feedback sent", feedback::isFinishing);

        settings.findViewById(R.id.set_about_app).performClick();
        AboutActivity about = next(AboutActivity.class);
        assertEquals("Heyni Teacher", ((TextView) about.findViewById(R.id.about_app_name)).getText().toString());
        assertEquals("Version 1.0.2", ((TextView) about.findViewById(R.id.about_version)).getText().toString());

        // The invite entry sits on the me tab, not on the settings screen.
        me.findViewById(R.id.menu_my_invite).performClick();
        InviteFriendActivity invite = next(InviteFriendActivity.class);
        assertEquals("I teach Chinese online with Heyni. Join me!", ((TextView) invite.findViewById(R.id.invite_text)).getText().toString());
        invite.findViewById(R.id.button).performClick();
        // Sharing goes through a chooser that wraps an ACTION_SEND whose text ends with the share
        // page link.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("pages/share.html"));
    }
}
