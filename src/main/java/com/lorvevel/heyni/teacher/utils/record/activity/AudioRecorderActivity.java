package com.lorvevel.heyni.teacher.utils.record.activity;

import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.utils.LocalManageUtil;
import com.lorvevel.heyni.teacher.utils.LogUtil;

import java.io.File;

/**
 * 录音: a record/stop button; stop keeps the .m4a file in the app's files dir and closes.
 */
public class AudioRecorderActivity extends Activity {

    private static final String TAG = LogUtil.makeLogTag(AudioRecorderActivity.class);

    private Button recordButton;
    private MediaRecorder mediaRecorder;
    private boolean recording;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalManageUtil.setLocal(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_audio_record);
        recordButton = (Button) findViewById(R.id.record_button);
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

    private void startRecord() {
        try {
            File file = new File(getFilesDir(), "AUD_" + System.currentTimeMillis() + ".m4a");
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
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
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "stop record: " + e.getMessage());
        }
        releaseRecorder();
        recording = false;
        finish();
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (recording) {
            releaseRecorder();
            recording = false;
            recordButton.setText(R.string.record_start);
        }
    }
}
