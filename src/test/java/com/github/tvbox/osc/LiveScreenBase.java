/*
 * Shared Robolectric setup for the live-screen tests. Before each test it sets ShadowMediaPlayer's
 * media info, records every player created, and launches LivePlayActivity with a VIEW intent on
 * the playlist resource. Helpers advance the paused main looper by virtual time and send synthetic
 * MotionEvents straight to activity.controller, so the test, not the wall clock, controls gesture
 * timing. Subclasses read player and players to see which URL is loaded and whether a reload made
 * a new player.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts the live screen on a playlist, the way the launcher does, with ShadowMediaPlayer as the device's player. */
@RunWith(RobolectricTestRunner.class)
public abstract class LiveScreenBase {
    /**
     * URLs the tests expect from the playlist: ONE and ONE_BACKUP are the first channel's two
     * sources, and TWO belongs to the next channel.
     */
    static final String ONE = "http://[2001:db8::1]/one.m3u8";
    static final String ONE_BACKUP = "http://one.example/backup.m3u8";
    static final String TWO = "http://two.example/live.m3u8";

    protected LivePlayActivity activity;
    /** The player that was created last, and how many were created. */
    protected ShadowMediaPlayer player;
    protected int players;

    protected File playlist() throws Exception {
        // The leading slash resolves the file from the test classpath root; a subclass can
        // override this to launch on another list.
        return new File(getClass().getResource("/playlist.m3u").toURI());
    }

    @Before
    public void launch() throws Exception {
        // Every player reports a 60 s duration and prepares after 100 ms of looper time, so
        // idle(200) is enough to reach prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 100));
        // Set before launch, so players created during setup are counted too; player always ends
        // up as the newest one.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
            player = shadow;
            players++;
        });
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(playlist()));
        // setup runs create, start, resume and visible, so the first channel has started loading
        // before the test body runs.
        activity = Robolectric.buildActivity(LivePlayActivity.class, intent).setup().get();
    }

    protected static void idle(long millis) {
        // Runs every main-looper task due within the next millis of virtual time; idle(0) runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void assertPlaying(String url) {
        // Compares against the newest player's data source, so this fails if a reload created a
        // player for another URL.
        assertEquals(DataSource.toDataSource(url), player.getDataSource());
    }

    private void touch(long downTime, long eventTime, int action, float x, float y) {
        // Events go straight to the controller view with meta state 0, so its gesture handling
        // sees exactly these coordinates.
        activity.controller.dispatchTouchEvent(MotionEvent.obtain(downTime, eventTime, action, x, y, 0));
    }

    protected void tap(float x) {
        long now = SystemClock.uptimeMillis();
        // y is fixed at 200; a 50 ms down and up counts as a tap.
        touch(now, now, MotionEvent.ACTION_DOWN, x, 200);
        touch(now, now + 50, MotionEvent.ACTION_UP, x, 200);
        idle(0);
    }

    protected void longPress(float x) {
        long now = SystemClock.uptimeMillis();
        touch(now, now, MotionEvent.ACTION_DOWN, x, 200);
        // Holding for the long-press timeout plus 100 ms of looper time lets the long-press
        // callback fire before the finger lifts.
        idle(ViewConfiguration.getLongPressTimeout() + 100);
        // The up event's time is read after the idle, so the event's length matches the hold.
        touch(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 200);
        idle(0);
    }

    protected void fling(float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        touch(now, now, MotionEvent.ACTION_DOWN, fromX, fromY);
        // Two moves 20 ms apart through the midpoint give the gesture a velocity: a vertical drag
        // from y 400 to 100 covers 300 px in 40 ms, about 7500 px/s.
        touch(now, now + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2);
        touch(now, now + 40, MotionEvent.ACTION_MOVE, toX, toY);
        // The up event repeats the last move's position and time, so the release adds no distance.
        touch(now, now + 40, MotionEvent.ACTION_UP, toX, toY);
        idle(0);
    }

    protected int width() {
        // Pixel width of the emulated display; gesture positions are given as fractions of it.
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
