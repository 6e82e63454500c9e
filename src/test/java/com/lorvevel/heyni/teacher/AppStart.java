/*
 * A single Robolectric test that walks the app from launch to the main screen. It denies
 * permissions so the permission screen shows, then grants them, skips the welcome screen, logs in
 * with the seeded account and opens each main tab. show() is called at each step: it lets time
 * pass, prints the visible texts and saves a numbered screenshot. next() expects the screens in
 * this exact order and fails on a different one.
 */
package com.lorvevel.heyni.teacher;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.activity.WelcomeActivity;
import com.lorvevel.heyni.teacher.grantor.PermissionActivity;
import com.lorvevel.heyni.teacher.main.login.FirstActivity;
import com.lorvevel.heyni.teacher.main.login.LoginActivity;
import com.lorvevel.heyni.teacher.widget.GEditText;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.TimeZone;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command of the README (mvn test -Dtest=AppStart): the app from SplashActivity as the launcher
 * starts it, against the stand-in server; prints each screen it reaches and saves a screenshot under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestSupport {
    /**
     * Counts the screens shown, for the printed number and the file name prefix.
     */
    private int shots;

    @Test
    public void start() throws IOException {
        // A fixed time zone makes the times shown on screens the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        String[] asked = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};
        // The permissions start out denied so the app opens its permission screen.
        shadowOf(app).denyPermissions(asked);
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // A null token means no stored login, so the app goes through the welcome and login
        // screens.
        show(launch(null));
        PermissionActivity ask = next(PermissionActivity.class);
        // the system's permission dialog: the user taps Allow
        System.out.println("Permission request: " + shadowOf(app).getNextStartedActivity().getAction()
                + " " + String.join(", ", asked) + " -> Allow");
        shadowOf(app).grantPermissions(asked);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Every requested permission is reported as granted.
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Delivers the result straight to the activity, as the system does after its dialog
        // closes.
        ask.onRequestPermissionsResult(64, asked, granted);

        WelcomeActivity welcome = show(next(WelcomeActivity.class));
        welcome.findViewById(R.id.skip).performClick();
        FirstActivity first = show(next(FirstActivity.class));
        first.findViewById(R.id.to_login).performClick();
        LoginActivity login = next(LoginActivity.class);
        type(login.findViewById(R.id.login_account), EMAIL);
        type(login.findViewById(R.id.login_password), PASSWORD);
        show(login).findViewById(R.id.button).performClick();
        MainActivity main = next(MainActivity.class);
        // Taps each tab in turn and records the screen after each tap.
        for (int tab : new int[]{R.id.main_tab_schedule, R.id.main_tab_history, R.id.main_tab_message, R.id.main_tab_me}) {
            main.findViewById(tab).performClick();
            show(main);
        }
    }

    /**
     * Reaches the EditText directly: GEditText adds it as its first child in the constructor.
     */
    private static void type(View field, String text) {
        EditText edit = (EditText) ((GEditText) field).getChildAt(0);
        edit.setText(text);
    }


    /**
     * The wait is fixed at 1.5 s of real time. The condition only checks the clock while idleUntil
     * keeps running the looper.
     */
    private <T extends Activity> T show(T activity) throws IOException {
        // lets the server's answers arrive and the screen settle
        long end = System.currentTimeMillis() + 1500;
        idleUntil("the screen to settle", () -> System.currentTimeMillis() > end);
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== Screen " + (++shots) + ": " + activity.getClass().getSimpleName() + texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        // With two-digit numbers, such as 03-LoginActivity.png, the files sort in the order taken.
        File file = new File(dir, String.format("%02d-%s.png", shots, activity.getClass().getSimpleName()));
        // The size is at least 1 by 1, because createBitmap rejects a width or height of 0 when
        // the root was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The stream is closed even if writing fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
        return activity;
    }

    /**
     * Walks depth first in child order and skips whole subtrees that are not VISIBLE. Empty texts
     * are left out.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
