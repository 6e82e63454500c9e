/*
 * Walks the teacher sign-up wizard screen by screen with LoginTest's helpers (type, shows, toast,
 * logIn). It checks that each screen refuses incomplete input and that a full run creates an
 * account that can then log in. The collected RegisterParams travel between screens as the
 * REGISTER_EXTRA extra, so the tests read them from a started intent to see what each step
 * gathered. signUpRefusals starts each screen directly with startSelf from a FirstActivity host
 * instead of walking the whole path. passwordAndEmailRules checks MatchesUtil's patterns on their
 * own.
 */
package com.lorvevel.heyni.teacher;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.main.login.FirstActivity;
import com.lorvevel.heyni.teacher.main.login.SetLanguageActivity;
import com.lorvevel.heyni.teacher.main.register.RegisterParams;
import com.lorvevel.heyni.teacher.main.register.RegisterSuccessActivity;
import com.lorvevel.heyni.teacher.main.register.SetPwdActivity;
import com.lorvevel.heyni.teacher.main.register.WhatEmailActivity;
import com.lorvevel.heyni.teacher.main.register.WhatNameActivity;
import com.lorvevel.heyni.teacher.main.register.WhatSexActivity;
import com.lorvevel.heyni.teacher.main.register.WhyStudyActivity;
import com.lorvevel.heyni.teacher.utils.MatchesUtil;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

import static com.lorvevel.heyni.teacher.LoginTest.logIn;
import static com.lorvevel.heyni.teacher.LoginTest.savedLanguage;
import static com.lorvevel.heyni.teacher.LoginTest.shows;
import static com.lorvevel.heyni.teacher.LoginTest.toast;
import static com.lorvevel.heyni.teacher.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-up wizard. */
public class SignUpTest extends AppTestSupport {

    @Test
    public void signUpThenLogIn() {
        // Fixes the default zone before the launch so the run does not depend on the machine's
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        SharedPreferencesUtil.getInstance(app).setShowWelcome(false);
        launch(null);
        next(FirstActivity.class).findViewById(R.id.to_register).performClick();
        SetLanguageActivity lang = next(SetLanguageActivity.class);
        // Choosing Chinese here makes the later screens show Chinese text, which the check on the
        // name screen relies on.
        lang.findViewById(R.id.radio_chinese_cn).performClick();
        lang.findViewById(R.id.next_step).performClick();
        WhatNameActivity name = next(WhatNameActivity.class);
        name.findViewById(R.id.next_step).performClick();
        shows(name, "请输入名字"); // the chosen language shows
        type(name, R.id.first_name, "Dana");
        type(name, R.id.last_name, "Li");
        name.findViewById(R.id.next_step).performClick();
        WhatSexActivity sex = next(WhatSexActivity.class);
        sex.findViewById(R.id.woman).performClick();
        sex.findViewById(R.id.birth_date_value).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 2 is March; that is why the birthday below reads
        // "1990-3-7", with no zero padding.
        picker.updateDate(1990, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil("date set", () -> !picker.isShowing());
        sex.findViewById(R.id.next_step).performClick();
        WhatEmailActivity email = next(WhatEmailActivity.class);
        type(email, R.id.email_address, "dana@example.com");
        email.findViewById(R.id.next_step).performClick();
        SetPwdActivity pwd = next(SetPwdActivity.class);
        type(pwd, R.id.password, "Dana2024");
        pwd.findViewById(R.id.next_step).performClick();
        RegisterSuccessActivity done = next(RegisterSuccessActivity.class);
        // The finished screen puts the last name first: "Li" then "Dana".
        assertEquals("Li Dana", ((TextView) done.findViewById(R.id.name)).getText().toString());
        RegisterParams sent = done.getIntent().getParcelableExtra("REGISTER_EXTRA");
        // Choosing woman sends "2" as sex.
        assertEquals("2", sent.sex);
        assertEquals("1990-3-7", sent.birthday);
        // The password is typed again on the success screen to sign in with the new account.
        type(done, R.id.password_et, "Dana2024");
        done.findViewById(R.id.button).performClick();
        next(MainActivity.class);
        assertEquals(1, savedLanguage()); // the server keeps zh-CN
        // A new teacher's IM account is "heyni_t" followed by four digits, unlike the seeded
        // "heyni_t1".
        assertTrue(NIMClient.getCurrentAccount().matches("heyni_t\\d{4}")); // the new teacher

        // Clears the stored token so logIn starts from a logged-out state and proves the new
        // credentials work.
        SharedPreferencesUtil.getInstance(app).setAccessToken(null);
        logIn(this, "dana@example.com", "Dana2024");
    }

    @Test
    public void signUpRefusals() {
        RegisterParams params = new RegisterParams();
        // FirstActivity serves only as the context for startSelf. The same params object is passed
        // to every screen and is changed before the password step.
        FirstActivity host = Robolectric.buildActivity(FirstActivity.class).setup().get();
        WhatNameActivity.startSelf(host, params);
        WhatNameActivity name = next(WhatNameActivity.class);
        type(name, R.id.first_name, "Dana");
        name.findViewById(R.id.next_step).performClick();
        shows(name, name.getString(R.string.input_last_name));

        WhatSexActivity.startSelf(host, params);
        WhatSexActivity sex = next(WhatSexActivity.class);
        sex.findViewById(R.id.next_step).performClick();
        shows(sex, sex.getString(R.string.input_birthday));

        WhatEmailActivity.startSelf(host, params);
        WhatEmailActivity email = next(WhatEmailActivity.class);
        type(email, R.id.email_address, "dana@example");
        email.findViewById(R.id.next_step).performClick();
        shows(email, email.getString(R.string.emai_error));
        // A malformed address is refused on the screen: no loading dialog appears, so no request
        // was made.
        assertNull("nothing sent", ShadowDialog.getLatestDialog());
        // EMAIL from AppTestSupport belongs to an existing account, so the server refuses it with
        // a toast.
        type(email, R.id.email_address, EMAIL);
        email.findViewById(R.id.next_step).performClick();
        toast("This email is already registered");

        // The password screen expects an email collected by an earlier step, so it is set directly
        // on params.
        params.email = "dana@example.com";
        SetPwdActivity.startSelf(host, params);
        SetPwdActivity pwd = next(SetPwdActivity.class);
        pwd.findViewById(R.id.next_step).performClick();
        shows(pwd, pwd.getString(R.string.please_input_pwd));
        type(pwd, R.id.password, "dana2024!");
        pwd.findViewById(R.id.next_step).performClick();
        // This password is refused with illegal_password, and no next screen is started.
        shows(pwd, pwd.getString(R.string.illegal_password));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The rules illegal_password and emai_error state. */
    @Test
    public void passwordAndEmailRules() {
        // Boundary cases: 6 and 20 characters pass, while 5 and 21 fail.
        assertTrue(MatchesUtil.matchesPassword("abc123"));
        assertTrue(MatchesUtil.matchesPassword("A1234567890123456789"));
        assertFalse(MatchesUtil.matchesPassword("ab123")); // too short
        assertFalse(MatchesUtil.matchesPassword("A12345678901234567890")); // too long
        assertFalse(MatchesUtil.matchesPassword("abcdefg")); // no number
        assertFalse(MatchesUtil.matchesPassword("1234567")); // no letter
        assertFalse(MatchesUtil.matchesPassword("abc 123"));
        assertTrue(MatchesUtil.matchesEmail("dana.li+t@mail.example.com"));
        assertFalse(MatchesUtil.matchesEmail("dana@example"));
        assertFalse(MatchesUtil.matchesEmail("dana li@example.com"));
        assertFalse(MatchesUtil.matchesEmail("@example.com"));
    }

    @Test
    public void whyStudyNeedsAReason() {
        // Built without an intent, so the screen starts with fresh params of its own.
        WhyStudyActivity why = Robolectric.buildActivity(WhyStudyActivity.class).setup().get();
        why.findViewById(R.id.next_step).performClick();
        shows(why, "至少选择一项");
        why.findViewById(R.id.radio_hobby).performClick();
        why.findViewById(R.id.radio_social).performClick();
        why.findViewById(R.id.next_step).performClick();
        RegisterParams params = next(WhatNameActivity.class).getIntent().getParcelableExtra("REGISTER_EXTRA");
        // The ids of the chosen reasons are joined with ", "; hobby and social give 1 and 3.
        assertEquals("1, 3", params.learn_reason);
    }
}
