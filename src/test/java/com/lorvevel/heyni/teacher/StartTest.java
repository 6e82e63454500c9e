package com.lorvevel.heyni.teacher;

import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.activity.WelcomeActivity;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.main.login.FirstActivity;
import com.lorvevel.heyni.teacher.main.schedule.ScheduleFragment;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start: SplashActivity routes to the guide, the landing screen or the main screen. */
public class StartTest extends AppTestSupport {

    @Test
    public void firstRunShowsGuideThenLandingScreen() {
        launch(null);
        WelcomeActivity welcome = next(WelcomeActivity.class);
        welcome.findViewById(R.id.skip).performClick();
        next(FirstActivity.class);
        assertFalse(SharedPreferencesUtil.getInstance(app).getShowWelcome());
        launch(null);
        next(FirstActivity.class);
    }

    @Test
    public void storedTokenOpensMainScreenWithScheduleTab() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        launch(TOKEN);
        MainActivity main = next(MainActivity.class);
        assertEquals("heyni_t1", NIMClient.getCurrentAccount());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ScheduleFragment);
    }

    @Test
    public void refusedTokenOpensLandingScreen() {
        SharedPreferencesUtil.getInstance(app).setShowWelcome(false);
        launch("expired-token");
        next(FirstActivity.class);
    }
}
