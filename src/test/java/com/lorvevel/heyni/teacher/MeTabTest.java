/*
 * Drives the teacher app under Robolectric from launch to the me tab, and checks what that tab
 * shows and where each of its taps leads. Every test starts with openMe, which sets the default
 * time zone, launches with a token and waits until the profile's name is filled in; from then on
 * the inherited me field holds the tab's root view, which text and stateColor read. Edits go
 * through follow-up screens taken with next. Their effect is checked on the tab, on the profile
 * that GApplication holds, or by asking the server directly with api. All waiting goes through
 * idleUntil, with a description and a condition.
 */
package com.lorvevel.heyni.teacher;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.activity.WebViewActivity;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.entity.ImageItem;
import com.lorvevel.heyni.teacher.entity.UserBean;
import com.lorvevel.heyni.teacher.main.me.MeFragment;
import com.lorvevel.heyni.teacher.main.me.edit.EditUserInfoActivity;
import com.lorvevel.heyni.teacher.main.me.edit.ModifyEmailActivity;
import com.lorvevel.heyni.teacher.main.me.edit.ModifyEmailCompleteActivity;
import com.lorvevel.heyni.teacher.main.me.edit.ModifyNameActivity;
import com.lorvevel.heyni.teacher.main.teacher.comment.CommentListActivity;
import com.lorvevel.heyni.teacher.service.UploadService;
import com.nex3z.flowlayout.FlowLayout;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab: profile summary, online state, profile editing, links, reviews. */
public class MeTabTest extends MeTabSupport {

    @Test
    public void meTabFillsProfileAndReloadsOnEvents() {
        // The expected values below all come from the profile the server returns for TOKEN. openMe
        // returns only after the name view is non-empty, so these reads happen after the profile
        // has loaded.
        openMe(TOKEN, "Asia/Shanghai");
        assertEquals("Alice Wang", text(R.id.name));
        assertEquals("$1280.50", text(R.id.balance_outstanding));
        assertEquals("4.5", text(R.id.stars));
        assertEquals("3", text(R.id.comment_count));
        assertEquals("Shanghai", text(R.id.location));
        assertEquals("Profile 60% complete", text(R.id.percentage));
        assertEquals("Unit price: 2.50", text(R.id.price_value));
        // The price row is visible here; for the profile under review it is GONE.
        assertEquals(View.VISIBLE, me.findViewById(R.id.price_value).getVisibility());
        assertEquals("Level 3", text(R.id.teacher_level));
        assertEquals("Approved", text(R.id.percent_state));
        assertEquals("My reviews(3)", text(R.id.menu_my_reviews));
        assertEquals("Taught 4 h 51 min", text(R.id.learn_time));
        // stateColor reads the fill colour of the GradientDrawable behind the online-state dot, so
        // this pins the colour for this profile's online state.
        assertEquals(0xFF4CAF50, stateColor());
        assertNotNull(((ImageView) me.findViewById(R.id.avatar)).getDrawable());
        // Each of these three event types must make the tab fetch the profile again. reloadAfter
        // passes only when GApplication holds a different UserBean object, so a reload that kept
        // the old instance would time out here.
        for (Object event : new Object[]{new UserBean(), new com.lorvevel.heyni.teacher.entity.event.SetTimeZoneEvent("UTC"),
                new com.lorvevel.heyni.teacher.entity.event.SetSexEvent("1")}) {
            reloadAfter(event);
        }
    }

    @Test
    public void stateBadgeIconAndTeachingTimeFollowTheProfile() {
        // A second token gives a different profile: it is still under review, has no unit price,
        // and has almost no teaching time.
        openMe("tok-ben", "Europe/London");
        assertEquals("Under review", text(R.id.percent_state));
        assertEquals(View.GONE, me.findViewById(R.id.price_value).getVisibility());
        assertEquals("Taught less than 1 min", text(R.id.learn_time));
        assertEquals(0xFF9E9E9E, stateColor());
        // openMe launches the app again, so main and me now point at the new screen's views, not
        // the previous one's.
        openMe("tok-chloe", "UTC");
        assertEquals("Taught 55 min", text(R.id.learn_time));
        assertEquals(0xFFFF9800, stateColor());
    }

    @Test
    public void onlineStateDialogSendsTheChoice() {
        openMe(TOKEN, "Asia/Shanghai");
        me.findViewById(R.id.swicth_online_state).performClick();
        // The dialog appears only after the click's work has run on the main looper, so the looper
        // is drained before dialogView takes the latest dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = dialogView();
        dialog.findViewById(R.id.rb_online_busy).performClick();
        dialog.findViewById(R.id.base_dialog_ok).performClick();
        // The dot takes the busy colour as soon as OK is tapped, before the server has answered;
        // the next line polls get/info until state 3 is stored.
        assertEquals(0xFFFF9800, stateColor());
        idleUntil("state saved", () -> api("get/info", TOKEN).contains("\"online_state\":3"));
        // A fresh profile load afterwards must keep state 3 and the same colour, showing that the
        // change went to the server and not only to the view.
        reloadAfter(new UserBean());
        assertEquals(3, GApplication.getInstance().getUserBean().online_state);
        assertEquals(0xFFFF9800, stateColor());
    }

    @Test
    public void editProfileNameSexBirthdayAndEmail() {
        openMe(TOKEN, "Asia/Shanghai");
        me.findViewById(R.id.edit_info).performClick();
        EditUserInfoActivity edit = next(EditUserInfoActivity.class);
        assertEquals("Alice Wang", ((TextView) edit.findViewById(R.id.user_name)).getText().toString());

        edit.findViewById(R.id.user_name_layout).performClick();
        // The request is peeked, not consumed, so next can still take it, and it can be handed
        // back later with receiveResult.
        Intent request = shadowOf(app).peekNextStartedActivity();
        ModifyNameActivity name = next(ModifyNameActivity.class);
        ((EditText) name.findViewById(R.id.first_name)).setText("Ann");
        ((EditText) name.findViewById(R.id.last_name)).setText("Li");
        name.findViewById(R.id.next_step).performClick();
        assertTrue(name.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself, so the name
        // screen's result intent is passed to the edit screen by hand.
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, shadowOf(name).getResultIntent());
        // The new name has to reach the me tab as well, not only the edit screen.
        idleUntil("new name on the me tab", () -> "Ann Li".equals(text(R.id.name)));

        edit.findViewById(R.id.user_sex_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View sex = dialogView();
        sex.findViewById(R.id.rb_sex_man).performClick();
        sex.findViewById(R.id.base_dialog_ok).performClick();
        idleUntil("sex saved", () -> api("get/info", TOKEN).contains("\"sex\":1"));

        edit.findViewById(R.id.user_date_layout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 0 is January; the edit screen shows the date
        // unpadded, as 1991-1-2.
        picker.updateDate(1991, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1991-1-2", ((TextView) edit.findViewById(R.id.user_date)).getText().toString());
        idleUntil("birthday on the me tab's profile",
                () -> "1991-1-2".equals(GApplication.getInstance().getUserBean().birthday));
        // The sex chosen earlier is now part of the profile as text, read after the birthday
        // update has produced a new profile.
        assertEquals("Male", GApplication.getInstance().getUserBean().sex_text);

        edit.findViewById(R.id.user_email_layout).performClick();
        ModifyEmailActivity email = next(ModifyEmailActivity.class);
        ((EditText) email.findViewById(R.id.edit_email_address)).setText("ann.li@example.com");
        email.findViewById(R.id.right_text).performClick();
        // Confirming on the completion screen leads back to MainActivity; only the reload after it
        // shows the new address in the profile.
        next(ModifyEmailCompleteActivity.class).findViewById(R.id.button).performClick();
        next(MainActivity.class);
        reloadAfter(new UserBean());
        assertEquals("ann.li@example.com", GApplication.getInstance().getUserBean().email);
    }

    @Test
    public void editChecksRefuseEmptyNameAndBadEmail() {
        openMe(TOKEN, "Asia/Shanghai");
        me.findViewById(R.id.edit_info).performClick();
        EditUserInfoActivity edit = next(EditUserInfoActivity.class);
        edit.findViewById(R.id.user_name_layout).performClick();
        ModifyNameActivity name = next(ModifyNameActivity.class);
        ((EditText) name.findViewById(R.id.last_name)).setText(" ");
        name.findViewById(R.id.next_step).performClick();
        idleUntil("name refusal", () -> viewWithText(name.getWindow().getDecorView(), "First and last name cannot be empty") != null);
        // The refusal keeps the name screen open, so no result goes back to the edit screen.
        assertTrue(!name.isFinishing());

        edit.findViewById(R.id.user_email_layout).performClick();
        ModifyEmailActivity email = next(ModifyEmailActivity.class);
        // The email screen opens prefilled with the address the profile already has.
        assertEquals("alice@example.com", ((EditText) email.findViewById(R.id.edit_email_address)).getText().toString());
        ((EditText) email.findViewById(R.id.edit_email_address)).setText("not-an-email");
        email.findViewById(R.id.right_text).performClick();
        idleUntil("email refusal", () -> viewWithText(email.getWindow().getDecorView(), "Please enter a valid email address") != null);
        // A bad address opens no completion screen; getNextStartedActivity would return it
        // otherwise.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void avatarFromGalleryOrCameraIsUploaded() throws Exception {
        openMe(TOKEN, "Asia/Shanghai");
        me.findViewById(R.id.edit_info).performClick();
        EditUserInfoActivity edit = next(EditUserInfoActivity.class);
        edit.findViewById(R.id.user_avatar).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // clickText climbs from the matching text view to the first parent that has a click
        // listener, because the dialog's rows handle the tap, not their labels.
        clickText(dialogView(), app.getString(R.string.gallery));
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The picked file is a large PNG, yet the uploaded name must end in photo.jpg, so the
            // app rewrites the image before sending it.
            Bitmap.createBitmap(1600, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The edit screen does not upload the image itself; it starts UploadService. Robolectric
        // does not run started services, so the test builds and starts it by hand.
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(UploadService.class.getName(), upload.getComponent().getClassName());
        // The old logo URL is kept so the wait below can tell when get/info reports a new one.
        String before = GApplication.getInstance().getUserBean().logo;
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        idleUntil("new avatar in get/info", () -> !before.equals(GApplication.getInstance().getUserBean().logo));
        String logo = GApplication.getInstance().getUserBean().logo;
        // The URL is passed as the failure message, so a mismatch shows the actual value.
        assertTrue(logo, logo.contains("avatars/t1-") && logo.endsWith("photo.jpg"));
        HttpURLConnection c = (HttpURLConnection) new URL(logo).openConnection();
        // Fetching the new URL proves the server really stores the uploaded file, not only its
        // name.
        assertEquals(200, c.getResponseCode());

        // camera: the screen is recreated while the camera app is in front, then the shot comes back
        edit.findViewById(R.id.user_avatar).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        clickText(dialogView(), app.getString(R.string.take_picture));
        ShadowActivity.IntentForResult capture = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Bundle saved = new Bundle();
        // The screen's state is saved as the system would save it while the camera app is in
        // front, then a new instance is built from that state.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(edit, saved);
        EditUserInfoActivity again = Robolectric.buildActivity(EditUserInfoActivity.class, edit.getIntent()).setup(saved).get();
        // The camera result carries no data intent, so the new instance can only know where the
        // shot is from the state restored above.
        shadowOf(again).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, null);
        // The restored screen starts UploadService with the shot as the first ImageItem in
        // selImageList.
        ImageItem shot = ((List<ImageItem>) shadowOf(app).getNextStartedService().getSerializableExtra("selImageList")).get(0);
        assertTrue(shot.path, shot.path.contains("/heini/") && shot.path.endsWith(".jpg"));
    }

    @Test
    public void aboutHelpAndRateLinks() {
        openMe(TOKEN, "Asia/Shanghai");
        me.findViewById(R.id.menu_my_about).performClick();
        // Both menu links open WebViewActivity with a url extra, differing only in the page path.
        assertTrue(next(WebViewActivity.class).getIntent().getStringExtra("url").endsWith("pages/study.html"));
        me.findViewById(R.id.menu_my_help).performClick();
        assertTrue(next(WebViewActivity.class).getIntent().getStringExtra("url").endsWith("pages/help.html"));
        // no app store: as on a device, an unresolved start would throw; the tap does nothing
        shadowOf(app).checkActivities(true);
        me.findViewById(R.id.menu_my_mark).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        assertNull(shadowOf(app).getNextStartedActivity());
        // This registers an activity that handles VIEW intents with the market scheme, so the
        // second tap finds a handler.
        ComponentName store = new ComponentName("store", "store.Details");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, filter);
        me.findViewById(R.id.menu_my_mark).performClick();
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The link names the app's own package id.
        assertEquals("market://details?id=com.lorvevel.heyni.teacher", rate.getDataString());
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void myReviewsListOrEmptyView() {
        openMe(TOKEN, "Asia/Shanghai");
        me.findViewById(R.id.menu_my_reviews).performClick();
        CommentListActivity list = next(CommentListActivity.class);
        idleUntil("review rows", () -> viewWithText(list.getWindow().getDecorView(), "Tom Smith") != null);
        View root = list.getWindow().getDecorView();
        assertNotNull(viewWithText(root, "Would like more homework."));
        assertNotNull(viewWithText(root, "Clear pronunciation"));
        View row = (View) viewWithText(root, "Lucas Martin").getParent();
        while (row.findViewById(R.id.comment_flowlayout) == null) row = (View) row.getParent();
        // This reviewer's row carries two tags.
        assertEquals(2, ((FlowLayout) row.findViewById(R.id.comment_flowlayout)).getChildCount());
        assertEquals(View.GONE, list.findViewById(R.id.empty_view).getVisibility());
        // a pull that the server refuses ends its spinner and keeps the rows
        SharedPreferencesUtil.getInstance(app).setAccessToken("nope");
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipe_layout);
        swipe.setRefreshing(true);
        // onRefresh is called directly, as a pull gesture would call it, after the spinner has
        // been started by hand.
        list.onRefresh();
        idleUntil("the refused refresh", () -> !swipe.isRefreshing());
        // The failed refresh must not clear the rows that were already shown.
        assertNotNull(viewWithText(root, "Tom Smith"));

        // This profile has no reviews, so the list must switch to its empty view.
        openMe("tok-ben", "Europe/London");
        me.findViewById(R.id.menu_my_reviews).performClick();
        CommentListActivity none = next(CommentListActivity.class);
        idleUntil("empty view", () -> none.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }
}

/** Shared steps of the me-tab tests: the app's start to the me tab, and small view helpers. */
abstract class MeTabSupport extends AppTestSupport {
    /**
     * Holds the MainActivity from the last showMe call; openMe replaces it on every launch.
     */
    protected MainActivity main;
    /**
     * Root view of the me tab that was shown last, which text and stateColor look up views in.
     */
    protected View me;

    /** SplashActivity with the stored token -> MainActivity -> a tap on the me tab, until the profile is shown. */
    protected MeFragment openMe(String token, String zone) {
        // The default zone is set before launch, so anything the app formats with the default zone
        // during start already uses it.
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        launch(token);
        return showMe(next(MainActivity.class));
    }

    /** Taps the me tab of the main screen and waits until the profile is shown. */
    protected MeFragment showMe(MainActivity main) {
        this.main = main;
        main.findViewById(R.id.main_tab_me).performClick();
        // A one-element array, because the lambda cannot assign a local variable.
        MeFragment[] found = new MeFragment[1];
        idleUntil("the me tab", () -> {
            // The loop keeps the last MeFragment that has a view, skipping fragments that are
            // added but not yet created.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MeFragment && f.getView() != null) found[0] = (MeFragment) f;
            }
            // The tab counts as shown only once the name view has text, that is, after the profile
            // has arrived.
            return found[0] != null && ((TextView) found[0].getView().findViewById(R.id.name)).length() > 0;
        });
        me = found[0].getView();
        return found[0];
    }

    protected String text(int id) {
        return ((TextView) me.findViewById(id)).getText().toString();
    }

    protected int stateColor() {
        return ((GradientDrawable) ((ImageView) me.findViewById(R.id.online_state)).getDrawable()).getColor().getDefaultColor();
    }

    /** Posts the event and waits until the me tab has loaded the profile again. */
    protected static void reloadAfter(Object event) {
        // The current profile object is kept so the wait can compare by identity.
        UserBean old = GApplication.getInstance().getUserBean();
        EventBus.getDefault().post(event);
        // The comparison is by reference, so only a newly loaded UserBean ends the wait, even if
        // its values are equal to the old one's.
        idleUntil("reload after " + event.getClass().getSimpleName(), () -> GApplication.getInstance().getUserBean() != old);
    }

    protected static View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails at once if the latest dialog has already closed, instead of searching a hidden
        // window.
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** Waits until the loading dialog of the request just sent is gone (the server has answered). */
    protected static void awaitAnswer() {
        // Assumes the latest dialog is the loading dialog of the request just sent; it must be
        // taken before idling, or another dialog could replace it.
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil("the server's answer", () -> !loading.isShowing());
    }

    protected static void clickText(View root, String text) {
        View v = viewWithText(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // The click's work is run on the main looper before returning.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The stand-in server's answer to GET api/v1/teacher/<path> for the token, as the app would get it. */
    protected static String api(String path, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/v1/teacher/" + path).openConnection();
            // The request sends the same bearer token as the app, so the answer is that user's
            // data.
            c.setRequestProperty("Authorization", "Bearer " + token);
            // The delimiter \A matches only at the start of input, so the whole body is read as
            // one token; an empty body yields "".
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return s.hasNext() ? s.next() : "";
            }
        } catch (Exception e) {
            // Checked I/O errors are rethrown unchecked, so the helper can be used inside
            // idleUntil conditions.
            throw new RuntimeException(e);
        }
    }
}
