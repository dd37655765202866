/*
 * Drives one platform MediaPlayer per URL on this SurfaceView and turns its callbacks into numeric
 * play states for the controller: 1 before preparing, 2 and 3 once prepared and started, 6 and 7
 * around buffering, 5 at completion and -1 on any error. play always releases the previous player
 * first. release also resets the track details and stops progressTask, which writes the seconds
 * played into ChannelManager.currentProgress. setController must be called before play, because
 * every state goes to the controller.
 */
package com.github.tvbox.osc.player;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import channel.ChannelManager;

import com.github.tvbox.osc.player.controller.BaseController;

import java.io.IOException;

/** Plays a stream with the platform's MediaPlayer and reports its play states to the controller. */
public class LivePlayer extends SurfaceView implements SurfaceHolder.Callback {
    private MediaPlayer mediaPlayer;
    private BaseController controller;
    /** The holder while its surface exists. */
    private SurfaceHolder surfaceHolder;
    private String videoSize = "0x0";
    private int videoFps;
    private String audioTrack;
    public float speed = 1.0f;

    /** Keeps ChannelManager.currentProgress at the seconds played, once a second. */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            ChannelManager.currentProgress = mediaPlayer.getCurrentPosition() / 1000;
            // Re-posts itself on this view's message queue until report or release removes it.
            postDelayed(this, 1000L);
        }
    };

    public LivePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setController(BaseController controller) {
        this.controller = controller;
    }

    public void play(String url) {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            // Track details are read before state 2 is reported, so they are in place when the
            // controller receives it.
            readTracks(url);
            report(2);
            mp.start();
            report(3);
            post(progressTask);
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                report(6);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                report(7);
            }
            return false;
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            report(-1);
            // Returning true marks the error handled, so MediaPlayer does not go on to call the
            // completion listener.
            return true;
        });
        mediaPlayer.setOnCompletionListener(mp -> report(5));
        // State 1 is reported before setDataSource, so a failure there is still followed by -1.
        report(1);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            report(-1);
        }
    }

    private void report(int playState) {
        // Error and completion stop the progress updates; the other states leave them running.
        if (playState == -1 || playState == 5) {
            removeCallbacks(progressTask);
        }
        controller.setPlayState(playState);
    }

    /** Reads the video size and frame rate and the audio track from the stream's track formats. */
    private void readTracks(String url) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(url);
            // When several tracks share a kind, the last one's values are kept; the audio entry
            // falls back to the MIME type when the format has no language.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME, "");
                if (mime.startsWith("video/")) {
                    videoSize = format.getInteger(MediaFormat.KEY_WIDTH, 0) + "x" + format.getInteger(MediaFormat.KEY_HEIGHT, 0);
                    videoFps = format.getNumber(MediaFormat.KEY_FRAME_RATE, 0).intValue();
                } else if (mime.startsWith("audio/")) {
                    audioTrack = format.getString(MediaFormat.KEY_LANGUAGE, mime);
                }
            }
        } catch (IOException e) {
            // The stream's details stay unknown.
        } finally {
            extractor.release();
        }
    }

    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public void seekTo(long position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public String getVideoSizeString() {
        return videoSize;
    }

    public int getVideoFps() {
        return videoFps;
    }

    public String getAudioTrack() {
        return audioTrack;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (mediaPlayer != null) {
            // The value is kept in speed either way, but applied at once only to an existing
            // player.
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    public void release() {
        removeCallbacks(progressTask);
        // Track details are reset so a new stream never shows the previous stream's values.
        videoSize = "0x0";
        videoFps = 0;
        audioTrack = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
