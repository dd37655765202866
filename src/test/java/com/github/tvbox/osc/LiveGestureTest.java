/*
 * Drives the live screen's touch controller with synthetic taps, long presses and flings from
 * LiveScreenBase, then checks the player and the overlays. A long press on the left opens the seek
 * preview, and one on the right seeks back. Horizontal flings switch the source, vertical flings
 * on the right half switch the channel, side taps reload, and middle taps toggle the controls,
 * which hide themselves after five seconds. Positions are fractions of the screen width, so the
 * tests hold on any display size.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import channel.SeekPreviewHelper;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import org.junit.Test;

public class LiveGestureTest extends LiveScreenBase {
    @Test
    public void longPressOnTheLeftOpensTheSeekPreviewAndHidesTheControls() throws Exception {
        // Advances the looper 200 ms so the player has started before any gesture.
        idle(200);
        assertEquals(View.VISIBLE, activity.controlLayout.getVisibility());
        // One fifth of the width lies in the left area, which opens the preview.
        longPress(width() / 5f);
        assertTrue(LivePlayActivity.progressViews.dialog.isShowing());
        assertEquals(View.GONE, activity.controlLayout.getVisibility());
        SeekPreviewHelper preview = LivePlayActivity.seekHolder.seekPreview;

        longPress(width() / 5f);
        // A second long press must reuse the existing helper rather than build a new one.
        assertSame("the preview is created once", preview, LivePlayActivity.seekHolder.seekPreview);
        // The preview is closed by a background task, so each round sleeps 20 ms of real time for
        // that thread, then advances the main looper 4 s. After at most 50 rounds, about one real
        // second, the assert fails.
        for (int i = 0; i < 50 && LivePlayActivity.progressViews.dialog.isShowing(); i++) {
            Thread.sleep(20);
            idle(4000);
        }
        assertFalse("the background task closes the preview", LivePlayActivity.progressViews.dialog.isShowing());
    }

    @Test
    public void longPressOnTheRightSeeksBackOneStep() {
        idle(200);
        // Starting at 30 s keeps a 10 s step back above zero.
        activity.player.seekTo(30000);
        idle(0);
        longPress(width() * 0.9f);
        // longPress idles the long-press timeout plus 100 ms while the player runs, so the
        // position grows by about that much before the step back; the 500 ms tolerance absorbs the
        // exact timeout.
        assertEquals("30 s and the press time, less 10 s", 20500, activity.player.getCurrentPosition(), 500);
    }

    @Test
    public void horizontalFlingsChangeTheSource() {
        assertPlaying(ONE);
        // Channel One has two sources, so each horizontal fling, in either direction, moves to the
        // other one.
        fling(width() * 0.8f, 200, width() * 0.2f, 210);
        assertPlaying(ONE_BACKUP);
        fling(width() * 0.2f, 200, width() * 0.8f, 210);
        assertPlaying(ONE);
    }

    @Test
    public void verticalFlingsOnTheRightHalfChangeTheChannel() {
        // Dragging up from y 400 to 100 on the right half goes to channel Two; dragging down
        // returns to One.
        fling(width() * 0.8f, 400, width() * 0.8f, 100);
        assertPlaying(TWO);
        assertEquals("Two", LivePlayActivity.currentText);
        fling(width() * 0.8f, 100, width() * 0.8f, 400);
        assertPlaying(ONE);
        // Counting the players created shows whether anything was loaded at all.
        int before = players;
        fling(width() * 0.2f, 400, width() * 0.2f, 100);
        assertEquals("a left-half fling does nothing", before, players);
    }

    @Test
    public void tapOnTheSidesReloadsTheChannelButNotAfterALongPress() {
        int before = players;
        // Each side tap reloads the current channel, which creates one more player for the same
        // URL.
        tap(width() * 0.1f);
        assertEquals(before + 1, players);
        assertPlaying(ONE);
        tap(width() * 0.9f);
        assertEquals(before + 2, players);

        // A long press sets activity.longPressed; the next tap only clears that flag instead of
        // reloading, so players stays the same.
        longPress(width() * 0.9f);
        tap(width() * 0.9f);
        assertEquals("the tap after a long press only clears the flag", before + 2, players);
        assertFalse(activity.longPressed);
    }

    @Test
    public void tapInTheMiddleShowsTheControlsForFiveSecondsOrHidesThem() {
        float middle = width() / 2f;
        idle(200);
        assertEquals(View.VISIBLE, activity.controlLayout.getVisibility());
        // The controls are visible after start, so the first middle tap hides them and the second
        // shows them again.
        tap(middle);
        assertEquals(View.GONE, activity.controlLayout.getVisibility());
        tap(middle);
        assertEquals(View.VISIBLE, activity.controlLayout.getVisibility());
        // At 4.9 s the controls are still shown; by 5.1 s the five-second hide has fired.
        idle(4900);
        assertEquals(View.VISIBLE, activity.controlLayout.getVisibility());
        idle(200);
        assertEquals(View.GONE, activity.controlLayout.getVisibility());
    }
}
