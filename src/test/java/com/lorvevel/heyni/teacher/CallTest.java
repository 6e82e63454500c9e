/*
 * Robolectric tests that deliver an incoming video call through AVChatProfile and follow it on the
 * call screen. incomingCall posts the call, idles the main looper for 150 ms and returns the call
 * screen once it shows the caller's name. The answered case answers, waits more than a second,
 * hangs up, and checks the CallEndData handed to CallEndActivity against the real elapsed time,
 * the unit price and the texts on that screen. The unanswered case checks that hanging up finishes
 * the call screen and starts nothing else.
 */
package com.lorvevel.heyni.teacher;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.avchat.AVChatProfile;
import com.lorvevel.heyni.teacher.avchat.activity.AVChatActivity;
import com.lorvevel.heyni.teacher.main.teacher.call.CallEndActivity;
import com.lorvevel.heyni.teacher.main.teacher.call.CallEndData;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import org.junit.Test;

import java.time.Duration;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The incoming video call: AVChatProfile opens AVChatActivity; answer, hang up, CallEndActivity. */
public class CallTest extends AppTestSupport {

    private AVChatActivity incomingCall() {
        // The caller account, the 77L and the 2 go into AVChatData; the name passed separately is
        // what the call screen is expected to display.
        AVChatProfile.getInstance().launchActivity(new AVChatData("heyni_s11", 77L, 2, ""), "Tom Smith", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertNull(shadowOf(app).getNextStartedActivity());
        AVChatActivity call = next(AVChatActivity.class);
        assertNotNull(viewWithText(call.getWindow().getDecorView(), "Tom Smith"));
        return call;
    }

    @Test
    public void answeredCallEndsWithServerFeeAndDuration() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        launch(TOKEN);
        next(MainActivity.class);
        AVChatActivity call = incomingCall();
        View answer = call.findViewById(R.id.avchat_answer);
        answer.performClick();
        idleUntil("call started", () -> answer.getVisibility() == View.GONE);
        // The clock starts only after the answer button has gone, so the measured span cannot be
        // shorter than the call the app timed.
        long started = System.currentTimeMillis();
        // Sleeping 1.6 s of real time makes a duration of at least one whole second possible.
        Thread.sleep(1600);
        call.findViewById(R.id.avchat_hangup).performClick();
        CallEndActivity end = next(CallEndActivity.class);
        // Elapsed milliseconds are rounded up to whole seconds: 1650 ms gives (1650 + 999) / 1000
        // = 2, so total_time must fall between 1 and 2.
        long elapsed = (System.currentTimeMillis() - started + 999) / 1000;
        assertTrue(call.isFinishing());

        CallEndData data = end.getIntent().getParcelableExtra("KEY_END_DATA");
        assertTrue(data.total_time >= 1 && data.total_time <= elapsed);
        // alice's unit price is 2.5 per minute
        assertEquals(Math.round(2.5 * data.total_time / 60 * 100) / 100.0, data.price, 1e-9);
        // Locale.ROOT keeps a dot as the decimal mark, so the fee reads "$0.08" whatever the
        // default locale is.
        assertEquals(String.format(Locale.ROOT, "$%.2f", data.price), ((TextView) end.findViewById(R.id.call_fee)).getText().toString());
        assertEquals(data.total_time + " s", ((TextView) end.findViewById(R.id.call_time)).getText().toString());
    }

    @Test
    public void hangUpWithoutAnsweringJustCloses() {
        AVChatActivity call = incomingCall();
        call.findViewById(R.id.avchat_hangup).performClick();
        assertTrue(call.isFinishing());
        // A full second of idle looper time gives any delayed launch the chance to run before
        // checking that no end screen was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
