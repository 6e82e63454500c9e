/*
 * Robolectric tests of logging in, the forgotten-password flow and the language screen. Its static
 * helpers are shared with other tests: type fills a field, shows and toast poll until a text
 * appears, savedLanguage reads the stored choice, and loginScreen and logIn walk from a token-less
 * launch to the login screen and onward to the main screen. Each refusal test feeds bad input step
 * by step, checks the message for each, and checks that no token is kept and no screen is started.
 */
package com.lorvevel.heyni.teacher;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.main.login.FirstActivity;
import com.lorvevel.heyni.teacher.main.login.ForgetPasswordActivity;
import com.lorvevel.heyni.teacher.main.login.ForgetPasswordCompleteActivity;
import com.lorvevel.heyni.teacher.main.login.LoginActivity;
import com.lorvevel.heyni.teacher.main.login.SetLanguageActivity;
import com.lorvevel.heyni.teacher.utils.LocalManageUtil;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, forgotten password and the language screen's server path. */
public class LoginTest extends AppTestSupport {

    /** Types into an EditText or the EditText inside a GEditText. */
    static void type(Activity a, int id, String text) {
        // A wrapper view is assumed to hold its EditText as child 0.
        View v = a.findViewById(id);
        ((EditText) (v instanceof EditText ? v : ((ViewGroup) v).getChildAt(0))).setText(text);
    }

    /** Waits until a snackbar (or any view) with the text shows in the screen. */
    static void shows(Activity a, String text) {
        // Any view in the window with exactly the text counts, which is how snackbars are found.
        idleUntil(text, () -> viewWithText(a.getWindow().getDecorView(), text) != null);
    }

    static void toast(String text) {
        idleUntil(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static int savedLanguage() {
        // Reads the "language_select" int from the "language_setting" preferences; 0 comes back
        // when nothing was saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences("language_setting", 0).getInt("language_select", 0);
    }

    /** Splash with no token, past the guide, to the landing screen, to the login screen. */
    static LoginActivity loginScreen(AppTestSupport t) {
        // Turning the welcome guide off and launching with no token leads to the landing screen.
        SharedPreferencesUtil.getInstance(t.app).setShowWelcome(false);
        t.launch(null);
        t.next(FirstActivity.class).findViewById(R.id.to_login).performClick();
        return t.next(LoginActivity.class);
    }

    static MainActivity logIn(AppTestSupport t, String email, String password) {
        LoginActivity login = loginScreen(t);
        type(login, R.id.login_account, email);
        type(login, R.id.login_password, password);
        login.findViewById(R.id.button).performClick();
        return t.next(MainActivity.class);
    }

    @Test
    public void logInOpensMainScreen() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        logIn(this, EMAIL, PASSWORD);
        assertEquals(TOKEN, SharedPreferencesUtil.getInstance(app).getAccessToken());
        assertEquals("heyni_t1", NIMClient.getCurrentAccount());
        // Alice's server language "en" is stored as 3.
        assertEquals(3, savedLanguage()); // alice's "en"
    }

    @Test
    public void logInRefusals() throws Exception {
        LoginActivity login = loginScreen(this);
        // With both fields empty the email check fails first; then a malformed address, then a
        // missing password, each with its own message.
        login.findViewById(R.id.button).performClick();
        shows(login, login.getString(R.string.please_input_email));
        type(login, R.id.login_account, "alice@example");
        login.findViewById(R.id.button).performClick();
        shows(login, login.getString(R.string.emai_error));
        type(login, R.id.login_account, EMAIL);
        login.findViewById(R.id.button).performClick();
        shows(login, login.getString(R.string.please_input_pwd));
        // No dialog has appeared yet, so no request was made for the invalid inputs.
        assertNull("nothing sent", ShadowDialog.getLatestDialog());
        type(login, R.id.login_password, "Teach12345");
        login.findViewById(R.id.button).performClick();
        // A wrong password gets the server's message as a toast, and the login screen stays open.
        toast("Incorrect email or password");
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotEquals(TOKEN, SharedPreferencesUtil.getInstance(app).getAccessToken());
        // the server accepts her but the IM sign-in refuses: she is told, and no token is kept
        dropImToken();
        type(login, R.id.login_password, PASSWORD);
        login.findViewById(R.id.button).performClick();
        shows(login, login.getString(R.string.im_login_fail));
        // After the failed IM sign-in, the token is stored as an empty string.
        assertEquals("", SharedPreferencesUtil.getInstance(app).getAccessToken());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordReturnsToLogin() {
        LoginActivity login = loginScreen(this);
        login.findViewById(R.id.to_forget).performClick();
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.edit_email_address, EMAIL);
        forget.findViewById(R.id.right_text).performClick();
        next(ForgetPasswordCompleteActivity.class).findViewById(R.id.button).performClick();
        next(LoginActivity.class);
    }

    @Test
    public void forgottenPasswordRefusals() {
        // The forgot-password screen is built on its own, with no login flow before it.
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.edit_email_address, "nobody@");
        forget.findViewById(R.id.right_text).performClick();
        shows(forget, forget.getString(R.string.input_right_email));
        assertNull("nothing sent", ShadowDialog.getLatestDialog());
        type(forget, R.id.edit_email_address, "nobody@example.com");
        forget.findViewById(R.id.right_text).performClick();
        // A well-formed address the server does not know gets its message as a toast, and no
        // screen starts.
        toast("No teacher account uses this email");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void languageScreenPostsLanguageAndReturnsOk() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        launch(TOKEN);
        SetLanguageActivity.start(next(MainActivity.class), -1);
        SetLanguageActivity lang = next(SetLanguageActivity.class);
        // Choosing simplified Chinese should save 1 and send "zh-CN" to the server.
        lang.findViewById(R.id.radio_chinese_cn).performClick();
        lang.findViewById(R.id.next_step).performClick();
        idleUntil("finish", lang::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(lang).getResultCode());
        assertEquals(1, savedLanguage());
        // Reads the teacher's info straight from the server to check what the screen sent.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/v1/teacher/get/info").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + TOKEN);
        try (InputStream in = c.getInputStream()) {
            // The "\\A" delimiter makes Scanner return the whole body as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("\"default_lang\":\"zh-CN\""));
        }
    }

    /** The saved language (1, 2, 3) comes back as the default_lang the screens send. */
    @Test
    public void savedLanguageGivesDefaultLang() {
        // The array is read at i - 1: saved value 2 maps to "zh-HK".
        String[] codes = {"zh-CN", "zh-HK", "en"};
        for (int i = 1; i <= 3; i++) {
            LocalManageUtil.saveSelectLanguage(app, i);
            // A fresh login screen is built after each save, so each reading follows the newly
            // saved value.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            assertEquals(codes[i - 1], login.getLanguage());
        }
    }
}
