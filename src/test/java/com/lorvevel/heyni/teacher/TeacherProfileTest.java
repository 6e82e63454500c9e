/*
 * Tests the teacher profile editor TeacherDetailActivity and the screens and dialogs its rows
 * open, on top of ProfileSupport. ProfileSupport starts the app with alice's token and goes
 * through the me tab to the editor, waiting until the rows are filled. Its helpers tap views and
 * idle the main looper, find the showing choice dialog, pick list items, hand a finished screen's
 * result back to its caller, and wait for loading dialogs and snackbars. Tests change rows through
 * these editors and then read what was saved back from the server with profile(), and from the me
 * tab's percentage.
 */
package com.lorvevel.heyni.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.main.teacher.TeacherDetailActivity;
import com.lorvevel.heyni.teacher.main.teacher.TeacherProfileActivity;
import com.lorvevel.heyni.teacher.main.teacher.mandarin.MandarinActivity;
import com.lorvevel.heyni.teacher.main.teacher.profile.EditBriefActivity;
import com.lorvevel.heyni.teacher.main.teacher.profile.SelectJobActivity;
import com.lorvevel.heyni.teacher.main.teacher.teachercerts.TeacherCertActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher profile editor: its rows, their editors and the rules they rest on. */
public class TeacherProfileTest extends ProfileSupport {

    /**
     * Label ids in the same order as the expected values in the first test. Each label has a
     * matching "<name>_value" TextView, which is found through the resource name.
     */
    private static final int[] ROWS = {R.id.native_place, R.id.permanent_residence, R.id.wechat, R.id.phone_num, R.id.job,
            R.id.education, R.id.school, R.id.hobby, R.id.hobby_cert, R.id.chinese_type, R.id.second_language,
            R.id.be_good_type, R.id.mandarin_cert, R.id.lce, R.id.is_experience, R.id.is_chinese_experience,
            R.id.on_line_time, R.id.profile, R.id.know_heyni};

    @Test
    public void profileScreenShowsEveryRowAndItsMark() {
        TeacherDetailActivity d = openProfile();
        String[] values = {"Hangzhou", "Shanghai", "alice_teach", "13800001111", "Education", "Bachelor's degree",
                "East China Normal University", "Reading,Music", "", "Mandarin", "English,Japanese",
                "Conversation,HSK preparation", "", "", "", "", "", "I have taught Mandarin to adults for five years.", ""};
        for (int i = 0; i < ROWS.length; i++) {
            String name = d.getResources().getResourceEntryName(ROWS[i]);
            // The value view is found by adding "_value" to the label's resource entry name, so a
            // renamed id breaks this pairing.
            assertEquals(name, values[i], text(d, d.getResources().getIdentifier(name + "_value", "id", d.getPackageName())));
            assertEquals(name, values[i].isEmpty() ? UNFILLED : FILLED, mark(d, ROWS[i]));
        }
    }

    @Test
    public void rowsSaveTheirFieldAndThePercentageFollows() {
        TeacherDetailActivity d = openProfile();
        click(d, R.id.hobby_cert_layout);
        // The hobby certificate is free text, so it is edited through EditBriefActivity and its
        // result handed back.
        type(next(EditBriefActivity.class), "Piano grade 8", d);
        click(d, R.id.on_line_time_layout);
        // The third item sets the online time, later saved as "Over 20 hours a week".
        pick(2);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(d, R.id.second_language_layout);
        // Second language is a multiple choice, so ticking the third item adds Korean to
        // English,Japanese.
        pick(2);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(d, R.id.job_layout);
        SelectJobActivity jobs = next(SelectJobActivity.class);
        // Waits for all 7 industries; the third row is "IT", which is saved as industry_id "3".
        RecyclerView list = MainScreenTest.rows((RecyclerView) jobs.findViewById(R.id.note_list), 7);
        MainScreenTest.row(list, 2).performClick();
        returnTo(d, jobs);
        idleUntil("the saved rows", () -> "IT".equals(text(d, R.id.job_value))
                && "English,Japanese,Korean".equals(text(d, R.id.second_language_value)));
        assertEquals(FILLED, mark(d, R.id.on_line_time));
        JsonObject p = profile();
        assertEquals("Piano grade 8", p.get("hobby_cert").getAsString());
        assertEquals("Over 20 hours a week", p.get("online_time_text").getAsString());
        // The language ids follow the three ticked languages.
        assertEquals("1,2,3", p.get("language_ids").getAsString());
        assertEquals("3", p.get("industry_id").getAsString());
        // The me tab refreshes its completion percentage after these saves.
        idleUntil("the new percentage", () -> "Profile 70% complete".contentEquals(((TextView) me.getView().findViewById(R.id.percentage)).getText()));
    }

    @Test
    public void choiceDialogsPreselectTheStoredValueAndRefuseAnEmptyChoice() {
        TeacherDetailActivity d = openProfile();
        click(d, R.id.education_layout);
        // The stored "Bachelor's degree" is the third option, so index 2 is checked when the
        // dialog opens.
        assertEquals(2, dialog().getListView().getCheckedItemPosition());
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        click(d, R.id.know_heyni_layout); // nothing stored: the first option
        assertEquals(0, dialog().getListView().getCheckedItemPosition());
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        click(d, R.id.hobby_layout);
        AlertDialog hobbies = dialog();
        ListView items = hobbies.getListView();
        // The stored Reading,Music tick items 0 and 2; the wait allows the ticks to be applied
        // after the dialog shows.
        idleUntil("ticked hobbies", () -> items.isItemChecked(0) && !items.isItemChecked(1) && items.isItemChecked(2));
        pick(0);
        // Unticking both stored hobbies leaves nothing chosen.
        pick(2);
        hobbies.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The empty choice is refused with a snackbar, the dialog stays open, and the stored
        // hobby_ids are unchanged.
        snackbar(d, d.getString(R.string.no_choice));
        assertTrue(hobbies.isShowing());
        assertEquals("1,3", profile().get("hobby_ids").getAsString());
    }

    @Test
    public void editBriefCountsCapsAndRefusesEmptyText() {
        TeacherDetailActivity d = openProfile();
        click(d, R.id.native_place_layout);
        EditBriefActivity b = next(EditBriefActivity.class);
        // The counter reads current length over the limit: "Hangzhou" is 8 of 20.
        assertEquals("8/20", text(b, R.id.input_num));
        EditText edit = b.findViewById(R.id.edit_text);
        // Of the 26 appended letters only the first 12 fit within 20 characters, and the overflow
        // snackbar is shown.
        edit.append("abcdefghijklmnopqrstuvwxyz");
        assertEquals("Hangzhouabcdefghijkl", edit.getText().toString());
        assertEquals("20/20", text(b, R.id.input_num));
        snackbar(b, b.getString(R.string.edit_content_overflow));
        edit.setText("");
        // Saving empty text is refused and the screen stays open.
        b.findViewById(R.id.gtitle_right_text).performClick();
        snackbar(b, b.getString(R.string.not_empty));
        assertFalse(b.isFinishing());
    }

    @Test
    public void certificateScreensFollowTheirStateRules() {
        TeacherDetailActivity d = openProfile();
        // Mandarin: "no choice" refused, a certificate needs its level
        click(d, R.id.mandarin_cert_layout);
        MandarinActivity m = next(MandarinActivity.class);
        click(m, R.id.title_right_text);
        snackbar(m, m.getString(R.string.no_choice));
        click(m, R.id.hobby_layout);
        // Choosing the second state, having a certificate, makes the level row appear.
        pick(1);
        assertEquals(View.VISIBLE, m.findViewById(R.id.hobby_cert_layout).getVisibility());
        // Saving with a certificate but no level is refused with please_choice.
        click(m, R.id.title_right_text);
        snackbar(m, m.getString(R.string.please_choice));
        click(m, R.id.hobby_cert_layout);
        // The third level is "Level 2-A".
        pick(2);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // reopened, the type dialog checks the chosen type; a tap then cancel keeps it
        click(m, R.id.hobby_cert_layout);
        assertEquals(2, dialog().getListView().getCheckedItemPosition());
        // Tapping another level and then cancelling keeps the stored "Level 2-A".
        pick(4);
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("Level 2-A", text(m, R.id.hobby_cert_value));
        click(m, R.id.title_right_text);
        returnTo(d, m);
        // Waits for the loading dialog of the save before reading the reloaded row.
        awaitAnswer();
        assertEquals("Level 2-A", text(d, R.id.mandarin_cert_value));
        // the reloaded profile is what the screen opens with next
        click(d, R.id.mandarin_cert_layout);
        MandarinActivity again = next(MandarinActivity.class);
        assertEquals("I have a certificate", text(again, R.id.hobby_value));
        assertEquals("Level 2-A", text(again, R.id.hobby_cert_value));
        click(again, R.id.title_right_text);
        idleUntil("saved again", again::isFinishing);
        // Having a certificate is saved as putonghua_state 2.
        assertEquals(2, profile().get("putonghua_state").getAsInt());

        // teacher certificate: a certificate needs both its name and its region
        click(d, R.id.lce_layout);
        TeacherCertActivity c = next(TeacherCertActivity.class);
        click(c, R.id.has_cert_layout);
        // The second choice marks that a certificate is held, which then needs a name and a
        // region.
        pick(1);
        click(c, R.id.cert_name_layout);
        type(next(EditBriefActivity.class), "CTCSOL", c);
        click(c, R.id.title_right_text);
        // With only the name given, saving is refused and the screen stays open.
        snackbar(c, c.getString(R.string.input));
        assertFalse(c.isFinishing());
        click(c, R.id.cert_location_layout);
        type(next(EditBriefActivity.class), "Zhejiang", c);
        click(c, R.id.title_right_text);
        returnTo(d, c);
        // The row and teacher_cert_text join the name and the region with a comma.
        idleUntil("the certificate row", () -> "CTCSOL,Zhejiang".equals(text(d, R.id.lce_value)));
        assertEquals("CTCSOL,Zhejiang", profile().get("teacher_cert_text").getAsString());
    }

    @Test
    public void profileTextScreenShowsTheTextItIsStartedWith() {
        TeacherDetailActivity d = openProfile();
        click(d, R.id.profile_more);
        TeacherProfileActivity p = next(TeacherProfileActivity.class);
        assertEquals("I have taught Mandarin to adults for five years.", text(p, R.id.profile_content));
        click(p, R.id.close);
        assertTrue(p.isFinishing());
    }

    @Test
    public void rowsDoNothingUntilTheProfileHasLoaded() {
        // Closes the first editor, then breaks the token so the next profile request is refused.
        openProfile().finish();
        SharedPreferencesUtil.getInstance(app).setAccessToken("nope"); // the profile request is refused
        me.getView().findViewById(R.id.menu_my_profile_layout).performClick();
        TeacherDetailActivity d = next(TeacherDetailActivity.class);
        awaitAnswer();
        // With the profile never loaded, none of these rows may start a screen or open a choice
        // dialog.
        for (int id : new int[]{R.id.hobby_layout, R.id.education_layout, R.id.native_place_layout, R.id.intro_video_layout}) click(d, id);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}

/** Shared steps: the app's start to the profile editor, and small helpers for its screens and dialogs. */
abstract class ProfileSupport extends AppTestSupport {
    /**
     * The colours mark() returns for filled and unfilled rows.
     */
    static final int FILLED = 0xFF2DB84C, UNFILLED = 0xFFC7C7C7;
    /**
     * Set by openProfile; reopenProfile and the tests use it to reach the me tab, so openProfile
     * must run first.
     */
    protected Fragment me;

    /** SplashActivity with alice's token -> MainActivity -> me tab -> menu_my_profile_layout, until the rows are filled. */
    protected TeacherDetailActivity openProfile() {
        me = MainScreenTest.tab(MainScreenTest.main(this, TOKEN, "Asia/Shanghai"), R.id.main_tab_me);
        // Waits for the name on the me tab so the user info has loaded before the profile is
        // opened.
        idleUntil("the me tab", () -> ((TextView) me.getView().findViewById(R.id.name)).length() > 0);
        return reopenProfile();
    }

    protected TeacherDetailActivity reopenProfile() {
        me.getView().findViewById(R.id.menu_my_profile_layout).performClick();
        TeacherDetailActivity d = next(TeacherDetailActivity.class);
        // A filled native place is the sign that the profile has arrived. A test whose request is
        // refused must not come through here, since this wait would never end.
        idleUntil("the profile", () -> text(d, R.id.native_place_value).length() > 0);
        return d;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The colour of the filled/unfilled mark beside a label. */
    static int mark(Activity a, int id) {
        // Takes the right-hand compound drawable, index 2, which must be a GradientDrawable for
        // the cast to work.
        return ((GradientDrawable) ((TextView) a.findViewById(id)).getCompoundDrawables()[2]).getColor().getDefaultColor();
    }

    /** Taps a view and lets the main looper run (ButterKnife takes clicks again only then). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The choice dialog shown last (waits for one that a server answer opens). */
    static AlertDialog dialog() {
        // A one-element array lets the lambda store its find. The loop keeps the last showing
        // AlertDialog in the shown order.
        AlertDialog[] shown = new AlertDialog[1];
        idleUntil("a choice dialog", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog && d.isShowing()) shown[0] = (AlertDialog) d;
            return shown[0] != null;
        });
        return shown[0];
    }

    /** Taps an item of the shown list dialog. */
    static void pick(int position) {
        ListView list = dialog().getListView();
        // getChildAt needs the item to be laid out, so only positions within the visible children
        // get a real view.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text in EditBriefActivity, saves, and hands its result to the screen that opened it. */
    void type(EditBriefActivity b, String text, Activity caller) {
        ((EditText) b.findViewById(R.id.edit_text)).setText(text);
        b.findViewById(R.id.gtitle_right_text).performClick();
        // Returns only once EditBriefActivity has finished and the caller has received its result.
        returnTo(caller, b);
    }

    /** Waits until the screen finishes and gives its result to the caller. */
    static void returnTo(Activity caller, Activity screen) {
        idleUntil(screen.getClass().getSimpleName() + " finishing", screen::isFinishing);
        // Delivers the screen's result code and data to the caller's onActivityResult under the
        // request code the screen was started with.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the loading dialog of the request just sent is gone. */
    static void awaitAnswer() {
        // Takes the latest dialog at the moment of the call, so it must run right after the tap
        // that opened the loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil("the server's answer", () -> !loading.isShowing());
    }

    /** Waits until a snackbar holding the text shows in the screen. */
    static void snackbar(Activity a, String text) {
        idleUntil("snackbar " + text, () -> hasSnackbar(a.getWindow().getDecorView(), text));
    }

    private static boolean hasSnackbar(View v, String text) {
        // Matches when the snackbar text contains the given text, not only when it equals it, and
        // searches the whole view tree below.
        if (v.getId() == R.id.snackbar_text && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasSnackbar(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The stand-in server's show/profile for alice. */
    static JsonObject profile() {
        try {
            String body = MainScreenTest.api("GET", "api/v1/teacher/my/show/profile", TOKEN);
            // Returns only the "data" object of the answer, which holds the saved profile fields.
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        } catch (java.io.IOException e) {
            // Wraps the IOException so callers can use profile() without declaring it.
            throw new RuntimeException(e);
        }
    }
}
