/*
 * Robolectric tests of the teacher's intro video, built on ProfileSupport's profile helpers.
 * record goes from the video row to CustomRecordActivity, taps record twice, writes CLIP into the
 * file named by the result and returns that path. The upload then runs through the OSS SDK, and
 * the tests check the snackbar, the loading overlay, the intro_url in the profile and the bytes
 * the server serves. watch and player open VideoPlayActivity and read its VideoView shadow, and
 * loading searches a window for a visible LoadingView. The failing cases point OSS at a closed
 * port, refuse the upload's report with a bad token, or pass a bad video address.
 */
package com.lorvevel.heyni.teacher;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.google.gson.JsonParser;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.main.teacher.TeacherDetailActivity;
import com.lorvevel.heyni.teacher.main.teacher.VideoPlayActivity;
import com.lorvevel.heyni.teacher.utils.record.activity.CustomRecordActivity;
import com.lorvevel.heyni.teacher.widget.LoadingView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The intro video: record, upload through the OSS SDK to the stand-in server, watch. */
public class IntroVideoTest extends ProfileSupport {

    /**
     * These bytes are written into the recorded file and must come back byte for byte from the
     * uploaded URL.
     */
    private static final byte[] CLIP = "a short test clip".getBytes(StandardCharsets.UTF_8);

    /** The video row -> "record" -> CustomRecordActivity records and stops; its file gets CLIP and its result goes back. */
    private String record(TeacherDetailActivity d) throws Exception {
        click(d, R.id.intro_video_layout);
        View dialog = MainScreenTest.inDialog(d.getString(R.string.record_video)).getRootView();
        // Before any video exists, the dialog offers recording but not watching.
        assertNull(viewWithText(dialog, d.getString(R.string.watch_video))); // no video yet
        tapInDialog(d.getString(R.string.record_video));
        CustomRecordActivity rec = next(CustomRecordActivity.class);
        // The first tap starts recording and the second stops it, which sets the result intent
        // holding the file path.
        click(rec, R.id.record_button);
        click(rec, R.id.record_button);
        String path = shadowOf(rec).getResultIntent().getStringExtra("videoPath");
        // The recording itself produces no content, so CLIP is written there before returning to
        // the profile, which triggers the upload.
        Files.write(Paths.get(path), CLIP);
        returnTo(d, rec);
        return path;
    }

    /**
     * Walks up from the text view to the nearest ancestor that has a click listener and clicks
     * that, because the dialog's text may sit inside a clickable row.
     */
    private static void tapInDialog(String text) {
        View v = MainScreenTest.inDialog(text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private VideoPlayActivity watch(TeacherDetailActivity d) {
        click(d, R.id.intro_video_layout);
        tapInDialog(d.getString(R.string.watch_video));
        return next(VideoPlayActivity.class);
    }

    private static ShadowVideoView player(VideoPlayActivity v) {
        return shadowOf((VideoView) v.findViewById(R.id.video_view));
    }

    @Test
    public void recordedVideoUploadsToObjectStorageAndPlaysFromTheServer() throws Exception {
        TeacherDetailActivity d = openProfile();
        String path = record(d);
        snackbar(d, d.getString(R.string.upload_video_success));
        assertFalse(loading(d));
        String url = profile().get("intro_url").getAsString();
        // The address must be on the test server and end in "intros/" plus the recorded file's
        // name.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith("intros/" + Paths.get(path).getFileName()));
        try (InputStream in = new URL(url).openStream()) {
            // Reading the URL back proves the upload stored exactly CLIP.
            assertArrayEquals(CLIP, in.readAllBytes());
        }
        // After the upload, the server reports the profile at 65 percent.
        assertEquals(65, JsonParser.parseString(MainScreenTest.api("GET", "api/v1/teacher/get/info", TOKEN))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("user").get("percentage").getAsInt());
        assertEquals(path, player(watch(d)).getVideoPath()); // this visit still knows the local file
        d.finish();
        // A profile opened again has only the server URL, so playback uses it and shows the
        // loading overlay until the player is prepared.
        VideoPlayActivity v = watch(reopenProfile());
        assertEquals(url, player(v).getVideoURIString());
        assertTrue(loading(v));
        // The listeners are called directly, with a null player, to act as the video getting ready
        // and then ending.
        player(v).getOnPreparedListener().onPrepared(null);
        assertFalse(loading(v));
        player(v).getOnCompletionListener().onCompletion(null);
        assertEquals(v.getString(R.string.play_commpleted), ShadowToast.getTextOfLatestToast());
        assertTrue(v.isFinishing());
    }

    @Test
    public void failedUploadShowsTheErrorOnTheScreen() throws Exception {
        TeacherDetailActivity d = openProfile();
        int closed;
        // Port 0 asks for a free port; closing the socket at once leaves a port that refuses
        // connections, so the OSS upload fails with a ClientException.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        d.initOSS("http://127.0.0.1:" + closed, "example-bucket");
        record(d);
        snackbar(d, "ClientException");
        assertFalse(loading(d));
        // A failed upload leaves intro_url as an empty string.
        assertEquals("", profile().get("intro_url").getAsString());
    }

    @Test
    public void refusedReportOfTheUploadHidesTheLoading() throws Exception {
        TeacherDetailActivity d = openProfile();
        SharedPreferencesUtil.getInstance(app).setAccessToken("nope"); // the upload goes through, its report is refused
        record(d);
        // This toast text is what the server's refusal is expected to bring.
        String refused = "Your login has expired, please log in again";
        idleUntil(refused, () -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading(d));
        assertEquals("", profile().get("intro_url").getAsString());
    }

    @Test
    public void badVideoAddressShowsAnError() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An address with no scheme or host is rejected: an error snackbar shows, loading ends and
        // no URI reaches the player.
        VideoPlayActivity.start(host, "intros/clip.mov");
        VideoPlayActivity v = next(VideoPlayActivity.class);
        snackbar(v, v.getString(R.string.video_address_error));
        assertFalse(loading(v));
        assertNull(player(v).getVideoURIString());
    }

    /** Whether BaseActivity's loading overlay is showing. */
    private static boolean loading(Activity a) {
        return find(a.getWindow().getDecorView());
    }

    /**
     * Depth-first search: a LoadingView answers with its own visibility, and a group is true if
     * any child subtree is.
     */
    private static boolean find(View v) {
        if (v instanceof LoadingView) return v.getVisibility() == View.VISIBLE;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (find(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }
}
