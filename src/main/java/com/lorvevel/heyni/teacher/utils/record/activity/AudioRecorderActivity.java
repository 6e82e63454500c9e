package com.lorvevel.heyni.teacher.utils.record.activity;

import android.app.Activity;

/**
 * 录音页: only TeacherDetailActivity.startAudio names it, and nothing calls that, so it holds no recorder.
 */
public class AudioRecorderActivity extends Activity {
}
