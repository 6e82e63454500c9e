/*
 * Records video from the camera into an .mp4 file in the app's movies folder, or in its internal
 * files folder if there is none. The surface callback opens the camera and starts the preview. One
 * button toggles between startRecord and stopRecord using the recording flag. Stopping hands the
 * file path back to the caller and finishes. Pausing drops any recording in progress and frees the
 * camera, which surfaceCreated opens again when the surface returns.
 */
package com.lorvevel.heyni.teacher.utils.record.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.utils.LocalManageUtil;
import com.lorvevel.heyni.teacher.utils.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * 录制视频: camera preview and a record/stop button. Stop returns RESULT_OK with the .mp4 path
 * in the "videoPath" extra.
 */
public class CustomRecordActivity extends Activity implements SurfaceHolder.Callback {

    private static final String TAG = LogUtil.makeLogTag(CustomRecordActivity.class);

    private SurfaceHolder surfaceHolder;
    private Button recordButton;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private File videoFile;
    /**
     * True only between a successful mediaRecorder.start() and a stop or a pause. It decides what
     * the button does.
     */
    private boolean recording;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with the app's chosen locale before any resources are read.
        super.attachBaseContext(LocalManageUtil.setLocal(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_custom_record);
        SurfaceView surfaceView = findViewById(R.id.record_surface);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        recordButton = findViewById(R.id.record_button);
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recording) {
                    stopRecord();
                } else {
                    startRecord();
                }
            }
        });
    }

    /**
     * Opening is skipped while a camera is held, so surfaceCreated and startRecord can both call
     * this. A preview failure is only logged, and the camera stays open.
     */
    private void openCamera() {
        if (camera != null) {
            return;
        }
        camera = Camera.open();
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            LogUtil.e(TAG, "preview: " + e.getMessage());
        }
    }

    private void startRecord() {
        try {
            openCamera();
            // getExternalFilesDir returns null when external storage is unavailable.
            File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            if (dir == null) {
                dir = getFilesDir();
            }
            dir.mkdirs();
            // The millisecond time stamp keeps the names of successive recordings apart.
            videoFile = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");

            // The camera must be unlocked before MediaRecorder.setCamera so the recorder can use
            // it. releaseRecorder locks it again.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            // MediaRecorder needs this order: sources, then output format, then encoders and
            // output file, then prepare and start. Swapping steps throws IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
            recording = true;
            recordButton.setText(R.string.record_stop);
        } catch (Exception e) {
            LogUtil.e(TAG, "start record: " + e.getMessage());
            releaseRecorder();
        }
    }

    private void stopRecord() {
        try {
            // stop() throws a RuntimeException when no valid data was recorded, for example when
            // stopped at once. The error is logged, and the path is still returned.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "stop record: " + e.getMessage());
        }
        releaseRecorder();
        recording = false;
        Intent data = new Intent();
        data.putExtra("videoPath", videoFile.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * reset and release free the recorder's resources. lock takes the camera back from the
     * recorder so preview or a new recording can use it.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.lock();
        }
    }

    /**
     * Nulling the field lets openCamera open a fresh camera later.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The half-written file is not returned, and the button goes back to its start label.
        if (recording) {
            // 离开界面时放弃本次录制
            releaseRecorder();
            recording = false;
            recordButton.setText(R.string.record_start);
        }
        // The camera is freed on every pause so other apps can open it.
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
