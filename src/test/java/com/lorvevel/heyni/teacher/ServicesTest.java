/*
 * Drives two background services under Robolectric against the server from AppTestSupport.
 * download() starts UpdateService with a URL to an APK and waits for its progress notification
 * with the view_update layout to appear and then vanish. It returns where the file would land, and
 * the update tests check whether that file survived and whether an install screen was started. The
 * outcome depends on the signatures planted on the shadow PackageManager. The upload test
 * registers an EventBus subscriber, starts UploadVideoService with a one-picture list, and then
 * checks through a separate request that the teacher's info names an avatar.
 */
package com.lorvevel.heyni.teacher;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;

import com.lorvevel.heyni.teacher.constant.Constant;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.entity.EditUserInfoData;
import com.lorvevel.heyni.teacher.entity.ImageItem;
import com.lorvevel.heyni.teacher.service.UpdateService;
import com.lorvevel.heyni.teacher.service.UploadVideoService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** UpdateService's download and package check; UploadVideoService's upload. */
public class ServicesTest extends AppTestSupport {

    /**
     * Used both in the download URL and to find the file under Constant.SDCARD_PATH, so the two
     * always agree.
     */
    private static final String APK = "heyni-teacher-1.0.3.apk";

    /** Runs UpdateService as SplashActivity's dialog starts it, until its notification is gone. */
    private File download() throws InterruptedException {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(app, UpdateService.class).putExtra("url", server.baseUrl() + "files/update/" + APK);
        Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
        Notification n;
        // Polls up to 200 times at 20 ms, about four seconds, because the notification may not
        // exist yet when startCommand returns. If it never shows, n stays null and the next line
        // fails with a NullPointerException instead of an assertion message.
        for (int i = 0; (n = shadowOf(nm).getNotification(1234)) == null && i < 200; i++) {
            Thread.sleep(20);
        }
        assertEquals(R.layout.view_update, n.contentView.getLayoutId());
        // The notification with id 1234 being removed is taken as the end of the download,
        // whatever its outcome.
        idleUntil("download end", () -> shadowOf(nm).getNotification(1234) == null);
        // Returned whether or not the file exists, so callers decide by asserting on exists().
        return new File(Constant.SDCARD_PATH, APK);
    }

    @Test
    public void updateDownloadOfForeignFileIsDeleted() throws Exception {
        // With no archive info planted for this path, the downloaded file is removed and no
        // install screen is started.
        assertFalse(download().exists());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void updateInstallsOnlyThisAppSignedAsItself() throws Exception {
        PackageManager pm = app.getPackageManager();
        // Gives the running app a known signature so the downloaded archive has something to be
        // compared against.
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature("0a0b")};
        File target = new File(Constant.SDCARD_PATH, APK);
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{new Signature("0c0d")};
        // Same package name but a different signature: the download below must be deleted and must
        // not start an install.
        shadowOf(pm).setPackageArchiveInfo(target.getAbsolutePath(), archive);
        assertFalse(download().exists());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The same PackageInfo is changed and registered again, so the second download matches on
        // both package name and signature.
        archive.signatures = new Signature[]{new Signature("0a0b")};
        shadowOf(pm).setPackageArchiveInfo(target.getAbsolutePath(), archive);
        assertTrue(download().exists());
        // Only the accepted archive leads to a view intent carrying the file URI and the APK MIME
        // type.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(target), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /**
     * Records the EditUserInfoData posted on the default EventBus; data stays null until the
     * upload's answer arrives, which is what the test waits for.
     */
    public static class UploadResult {
        EditUserInfoData data;

        @Subscribe
        public void onUpload(EditUserInfoData data) {
            this.data = data;
        }
    }

    @Test
    public void uploadVideoServiceUploadsPicture() throws Exception {
        // The upload must be authorised with this token, and the check at the end reuses it.
        SharedPreferencesUtil.getInstance(app).setAccessToken(TOKEN);
        File picture = new File(app.getCacheDir(), "me.png");
        // Four bytes are enough, since only the avatar change on the server is checked and not the
        // picture's content.
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        ImageItem item = new ImageItem();
        item.path = picture.getAbsolutePath();
        ArrayList<ImageItem> list = new ArrayList<>();
        list.add(item);
        // extras as EditUserInfoActivity puts them for UploadService
        Intent intent = new Intent(app, UploadVideoService.class).putExtra("upload", "uploadPic").putExtra("orderId", "")
                .putExtra("selImageList", list).putExtra("object", "order").putExtra("isInspect", "1");
        // Registered before the service starts so the posted answer cannot be missed, and
        // unregistered in finally so the subscriber does not stay on the shared default bus for
        // later tests.
        UploadResult result = new UploadResult();
        EventBus.getDefault().register(result);
        try {
            Robolectric.buildService(UploadVideoService.class, intent).create().startCommand(0, 1);
            idleUntil("upload answer", () -> result.data != null);
        } finally {
            EventBus.getDefault().unregister(result);
        }
        // Reads the teacher's info with the same token; an avatar path containing "avatars/t1-"
        // shows the server stored the picture.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/v1/teacher/get/info?local_time_zone=UTC").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + TOKEN);
        try (InputStream in = c.getInputStream()) {
            // The "\\A" delimiter makes Scanner return the whole body as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("avatars/t1-"));
        }
    }
}
