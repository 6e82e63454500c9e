/*
 * Checks where SplashActivity sends the user at start, using launch(token) from AppTestSupport and
 * next(). It covers a first run through the guide, a stored token reaching MainActivity with the
 * schedule tab, tokens refused by the server or by IM sign-in, and denied permissions.
 */
package com.lorvevel.heyni.teacher;

import android.Manifest;
import android.support.v7.app.AlertDialog;

import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.activity.WelcomeActivity;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.grantor.PermissionActivity;
import com.lorvevel.heyni.teacher.main.login.FirstActivity;
import com.lorvevel.heyni.teacher.main.schedule.ScheduleFragment;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: SplashActivity routes to the guide, the landing screen or the main screen. */
public class StartTest extends AppTestSupport {

    @Test
    public void firstRunShowsGuideThenLandingScreen() {
        launch(null);
        WelcomeActivity welcome = next(WelcomeActivity.class);
        welcome.findViewById(R.id.skip).performClick();
        next(FirstActivity.class);
        // Skipping the guide clears the show-welcome flag, which is why the second start goes
        // straight to the landing screen.
        assertFalse(SharedPreferencesUtil.getInstance(app).getShowWelcome());
        launch(null);
        next(FirstActivity.class);
    }

    @Test
    public void storedTokenOpensMainScreenWithScheduleTab() {
        // Fixes the default zone before the main screen loads its data.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        launch(TOKEN);
        MainActivity main = next(MainActivity.class);
        // The IM client is signed in as the account belonging to this token.
        assertEquals("heyni_t1", NIMClient.getCurrentAccount());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ScheduleFragment);
    }

    @Test
    public void refusedTokenOpensLandingScreen() throws Exception {
        // Turns the guide off so a refused token is seen to lead to FirstActivity and not to the
        // guide.
        SharedPreferencesUtil.getInstance(app).setShowWelcome(false);
        launch("expired-token");
        next(FirstActivity.class);
        // a valid token whose IM sign-in is refused falls back to the landing screen too
        dropImToken();
        launch(TOKEN);
        next(FirstActivity.class);
    }

    @Test
    public void deniedPermissionsStillLeadToTheGuide() {
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // All four permissions are denied, so the start goes through PermissionActivity first.
        shadowOf(app).denyPermissions(asked);
        launch(null);
        PermissionActivity ask = next(PermissionActivity.class);
        shadowOf(app).getNextStartedActivity(); // the system's permission dialog: the user taps Deny
        // Each -1 is PackageManager.PERMISSION_DENIED, handed to the screen directly as the answer
        // to its request.
        ask.onRequestPermissionsResult(64, asked, new int[]{-1, -1, -1, -1});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        next(WelcomeActivity.class);
    }
}
