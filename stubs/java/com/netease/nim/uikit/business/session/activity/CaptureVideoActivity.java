package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the NetEase IM UIKit's CaptureVideoActivity: the camera screen that records a
 * video into a given file. The stand-in records nothing: it answers RESULT_CANCELED at once.
 * It needs a manifest entry to be started on a device.
 */
public class CaptureVideoActivity extends Activity {

    public static final String EXTRA_DATA_FILE_NAME = "EXTRA_DATA_FILE_NAME";

    public static void start(Activity activity, String videoFilePath, int captureCode) {
        Intent intent = new Intent(activity, CaptureVideoActivity.class);
        intent.putExtra(EXTRA_DATA_FILE_NAME, videoFilePath);
        activity.startActivityForResult(intent, captureCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
