package com.lorvevel.heyni.teacher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvevel.heyni.teacher.activity.SplashActivity;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared start for the app's tests: the stand-in API server from stubs/server on a free local port,
 * the setting heyni.home_url pointing the app at it, and helpers that follow the screens the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    /** Seeded teacher of stubs/server/data.json. */
    public static final String EMAIL = "alice@example.com";
    public static final String PASSWORD = "Teach1234";

    protected static StubServer server;

    static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        return server;
    }

    protected Application app;

    @Before
    public void setUpApp() throws Exception {
        server().reset();
        // set for each test: a test class run in another sandbox (AppStart's graphics mode) has its own server
        System.setProperty("heyni.home_url", server.baseUrl());
        // as on a device: BaseObserver shows the server's messages only on the thread named "main"
        Thread.currentThread().setName("main");
        app = RuntimeEnvironment.getApplication();
        // The app keeps its preferences helper in a static; each test starts with the new application's.
        Field f = SharedPreferencesUtil.class.getDeclaredField("mSharedPreferencesUtil");
        f.setAccessible(true);
        f.set(null, null);
        // ButterKnife turns clicks off until its posted runnable runs; a test that ended right after a click leaves it off.
        Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        // the IM stand-in keeps its recent contacts in a static list
        com.netease.nim.uikit.business.recent.RecentContactsFragment.getConversations().clear();
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
    }

    /** Starts the app as the launcher does, with the given stored token (null: none). */
    protected SplashActivity launch(String token) {
        if (token != null) {
            SharedPreferencesUtil.getInstance(app).setAccessToken(token);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Runs the main looper, letting time pass, until the condition holds (at most about 10 s). */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the next screen the app starts, checks its class and brings it up. */
    protected <T extends Activity> T next(Class<T> type) {
        final Intent[] started = new Intent[1];
        idleUntil("start of " + type.getSimpleName(),
                () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull(started[0].toString(), started[0].getComponent());
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The seeded teacher's token (stubs/server/data.json). */
    protected static final String TOKEN = "tok-alice";

    /** Empties the seeded teacher's IM token in the stand-in server, so the IM stand-in refuses her sign-in. */
    @SuppressWarnings("unchecked")
    protected static void dropImToken() throws Exception {
        Field state = StubServer.class.getDeclaredField("state");
        state.setAccessible(true);
        Field teachers = state.getType().getDeclaredField("teachers");
        teachers.setAccessible(true);
        ((java.util.List<com.google.gson.JsonObject>) teachers.get(state.get(server))).get(0).addProperty("wy_token", "");
    }

    /** Finds a TextView or Button in the screen by its text. */
    protected static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
