/*
 * Plays one video, either from an http address or from a path ending in .mp4, in a full VideoView
 * with a MediaController. start() passes the address as the "url" extra, and setListener reads it
 * back, wires the player callbacks and picks the source. Playback pauses in onPause and is
 * released in onStop. When the video ends, the screen shows a toast and closes.
 */
package com.lorvevel.heyni.teacher.main.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;

/**
 * 视频播放Activity
 */

public class VideoPlayActivity extends BaseActivity {


    @BindView(R.id.video_view)
    VideoView videoView;
    private String url;

    /**
     * The "url" key must match the one read in setListener; initIntent does nothing with the
     * intent.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, VideoPlayActivity.class);
        starter.putExtra("url",url);
        context.startActivity(starter);
    }

    @Override
    public boolean getSwipeBackEnable() {
        // Swipe-back is turned off for this screen.
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_video_play);
    }

    @Override
    public void setListener() {
        // The transparent loading overlay is hidden in onPrepared or onError, or at once for a bad
        // address.
        showLoading(Color.TRANSPARENT);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                hideLoading();
            }

        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // false keeps VideoView's own error dialog.
                hideLoading();
                return false;
            }
        });
        // Finishing on completion means a video plays only once per launch of this screen.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                showToast(getString(R.string.play_commpleted));
                finish();
            }
        });
        final MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        // Keeps the screen awake only while the controller's view is attached.
        controller.setKeepScreenOn(true);
        videoView.setMediaController(controller);
        // Toggles the controller on each touch; returning false leaves the event unconsumed, so
        // VideoView still gets it.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (controller.isShowing()) {
                    controller.hide();
                } else {
                    controller.show();
                }
                return false;
            }
        });
        // This is called before any source is set. VideoView records the request and starts
        // playback once a source is prepared.
        videoView.start();
        videoView.requestFocus();
        String videoUrl = getIntent().getStringExtra("url");
        // A value starting with http goes to setVideoURI whatever its extension. A value that is
        // not empty and not http, such as a local path ending in .mp4, falls to setVideoPath.
        // Null, empty or any other value shows the error snackbar.
        if (!TextUtils.isEmpty(videoUrl) && videoUrl.startsWith("http")) {
            Uri uri = Uri.parse(videoUrl);
            videoView.setVideoURI(uri);
        } else if (videoUrl != null && videoUrl.endsWith(".mp4")) {
            videoView.setVideoPath(videoUrl);
        } else {
            hideLoading();
            showSnackbar(R.string.video_address_error, videoView);
        }
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // canPause guards against pausing a player that is not prepared or that has been released.
        if (videoView != null && videoView.canPause()) {
            videoView.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView != null) {
            // stopPlayback releases the player; the address stays, and VideoView opens it again
            // when its surface is created on return.
            videoView.stopPlayback();
            videoView.destroyDrawingCache();
        }

    }
}
