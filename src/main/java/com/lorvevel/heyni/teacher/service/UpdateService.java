/*
 * Downloads an APK from the intent's "url" extra, shows progress in a custom notification, and
 * launches the package installer when done. onHandleIntent posts the notification, then downFile
 * starts a thread that streams the response into a file under Constant.SDCARD_PATH. That thread
 * reports to the main-thread handler through TYPE_UPDATE, TYPE_INSTALL and TYPE_CANCEL messages.
 * Before installing, isSignedAsThisApp requires this app's package name and matching signatures;
 * otherwise the file is deleted and the notification removed.
 */
package com.lorvevel.heyni.teacher.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.constant.Constant;
import com.lorvevel.heyni.teacher.utils.LogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * <pre>
 *     desc  : 下载安装包
 * </pre>
 */

public class UpdateService extends IntentService {

    private static final String TAG = LogUtil.makeLogTag(UpdateService.class);
    private Context context;
    private NotificationManager notificationManager;
    private Notification notification;
    private RemoteViews downloadView;

    private String url;
    private File tempFile = null;

    /**
     * When true, the copy loop stops early and the partial file is deleted instead of being
     * checked and installed.
     */
    private boolean cancelUpdate = false;


    /**
     * Last percentage shown, from 0 to 100. The download thread writes it and the handler reads it
     * on the main thread.
     */
    private int downloadPercent = 0;

    /**
     * A fixed id, so every progress update replaces the same notification and cancel removes it.
     */
    private int notificationId = 1234;

    /**
     * Created with no Looper argument during service construction, which runs on the main thread.
     * All messages below are therefore handled there rather than on the download thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TYPE_INSTALL:
                    // Reset so a later download in the same service instance starts its one-point
                    // threshold from zero.
                    downloadPercent = 0;
                    notificationManager.cancel(notificationId);
                    install((File) msg.obj, context);
                    stopSelf();
                    break;
                case TYPE_UPDATE:
                    // Shows downloadPercent as it is when the message is handled, which may
                    // already be newer than the value that queued the message.
                    downloadView.setTextViewText(R.id.update_tvProcess, "已下载" + downloadPercent + "%");
                    downloadView.setProgressBar(R.id.update_pbDownload, 100, downloadPercent, false);
                    notification.contentView = downloadView;
                    notificationManager.notify(notificationId, notification);
                    break;
                case TYPE_CANCEL:
                    // The failure text in msg.obj is not read here; the progress notification is
                    // just removed.
                    notificationManager.cancel(notificationId);
                    break;
                default:
                    break;
            }
        }
    };

    public UpdateService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        context = this;
        url = intent.getStringExtra("url");
        // Without a non-empty url extra, no notification is posted and no download starts.
        if (!TextUtils.isEmpty(url)) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notification = new Notification();
            notification.icon = android.R.drawable.stat_sys_download;
            notification.tickerText = getString(R.string.app_name) + "更新";
            notification.when = System.currentTimeMillis();
            notification.defaults = Notification.DEFAULT_LIGHTS;
            downloadView = new RemoteViews(getPackageName(), R.layout.view_update);
            notification.contentView = downloadView;
            notificationManager.notify(notificationId, notification);
            // Queues a first update so the notification shows 0% before any bytes arrive.
            handler.sendEmptyMessage(TYPE_UPDATE);
            downFile(url);
        }
    }

    private void downFile(final String url) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    DefaultHttpClient client = new DefaultHttpClient();
                    HttpGet get = new HttpGet(url);
                    HttpResponse response = client.execute(get);
                    HttpEntity entity = response.getEntity();
                    // getContentLength returns -1 when the server sends no length. count / -1 *
                    // 100 is then negative, so the progress check below never passes and the bar
                    // stays at 0%.
                    long length = entity.getContentLength();
                    InputStream is = entity.getContent();
                    if (is != null) {
                        File rootFile = new File(Constant.SDCARD_PATH);
                        if (!rootFile.exists() && !rootFile.isDirectory()) {
                            rootFile.mkdir();
                        }
                        // The local name is everything after the url's last slash: a/b/update.apk
                        // gives update.apk. Any query text after that slash is kept in the name.
                        tempFile = new File(Constant.SDCARD_PATH, url.substring(url.lastIndexOf("/") + 1));
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        tempFile.createNewFile();
                        BufferedInputStream bis = new BufferedInputStream(is);
                        FileOutputStream fos = new FileOutputStream(tempFile);
                        BufferedOutputStream bos = new BufferedOutputStream(fos);
                        byte[] buf = new byte[1024];
                        int ch;
                        double count = 0;
                        while ((ch = bis.read(buf)) != -1 && !cancelUpdate) {
                            bos.write(buf, 0, ch);
                            count += ch;
                            // count is a double, so the division keeps its fraction. 512000 of
                            // 2048000 bytes gives (int) (0.25 * 100) = 25.
                            int progress = (int) (count / length * 100);
                            // Posts an update only when progress has risen by at least one point,
                            // so about a hundred updates at most are queued per download.
                            if (progress - downloadPercent >= 1) {
                                downloadPercent = progress;
                                handler.sendEmptyMessage(TYPE_UPDATE);// 更新进度
                            }
                        }
                        bos.flush();
                        bos.close();
                        fos.flush();
                        fos.close();
                        is.close();
                        bis.close();
                    }
                    // If the response had no content, tempFile keeps its earlier value. When that
                    // is null, isSignedAsThisApp returns false and the cancel path runs.
                    if (!cancelUpdate) {
                        if (isSignedAsThisApp(tempFile)) {
                            Message message = new Message();
                            message.obj = tempFile;
                            message.what = TYPE_INSTALL;
                            handler.sendMessage(message);
                        } else {
                            if (tempFile != null) {
                                tempFile.delete();
                            }
                            Message message = new Message();
                            message.obj = "更新失败";
                            message.what = TYPE_CANCEL;
                            handler.sendMessage(message);
                        }
                    } else {
                        tempFile.delete();
                    }
                } catch (ClientProtocolException e) {
                    Message message = new Message();
                    message.obj = "更新失败";
                    message.what = TYPE_CANCEL;
                    handler.sendMessage(message);
                } catch (IOException e) {
                    Message message = new Message();
                    message.obj = "更新失败";
                    message.what = TYPE_CANCEL;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    Message message = new Message();
                    message.obj = "更新失败";
                    message.what = TYPE_CANCEL;
                    handler.sendMessage(message);
                }
            }
        };
        thread.start();
    }

    public static final int TYPE_INSTALL = 2;
    public static final int TYPE_UPDATE = 3;
    public static final int TYPE_CANCEL = 4;

    /**
     * Returns true only when the archive parses, reports signatures, declares this app's package
     * name, and its signature array equals the installed app's element by element in the same
     * order. A failed lookup returns false.
     */
    private boolean isSignedAsThisApp(File file) {
        if (file == null) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void install(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from a service context rather than an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
