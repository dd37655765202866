/*
 * Checks how the live screen reacts to each player event: the labels shown while preparing, the
 * seek bar and the restored position once prepared, the stream details and speed once playing, the
 * switch of source or replay on failure or timeout, and moving between catch-up segments and live
 * on completion. Player behaviour comes from ShadowMediaPlayer media info and registered tracks,
 * and settings go into Hawk right before the event that reads them.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;
import android.view.View;

import channel.ChannelManager;
import common.StringUtils;
import state.PlaybackState;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class LivePlayStateTest extends LiveScreenBase {
    /**
     * 1 * 5000 + 5000 = 10000 ms. The tests idle just under and just over it, and expect a source
     * that has not started by then to be replaced by the next one.
     */
    private static final int PLAY_TIMEOUT = 1 * 5000 + 5000;

    /**
     * Stores a position for url in Hawk's VODPosition map, plus an unrelated entry, so a test can
     * check that only url's entry gets removed.
     */
    private static void remember(String url, long position) {
        HashMap<String, Long> positions = new HashMap<>();
        positions.put(url, position);
        positions.put("http://other.example/", 1L);
        Hawk.put("VODPosition", positions);
    }

    @Test
    public void preparingShowsTheChannelLabelsAndTimesOutToTheNextSource() {
        // The first channel is still preparing here; its URL has an IPv6 literal host, which is
        // why the mode label reads IPV6.
        assertEquals("可时移", activity.timeShiftView.getText().toString());
        assertEquals(View.VISIBLE, activity.timeShiftView.getVisibility());
        assertEquals("IPV6", activity.modeView.getText().toString());
        assertEquals(View.VISIBLE, activity.infoLayout.getVisibility());
        assertEquals(View.GONE, activity.bottomLayout.getVisibility());

        // A 60000 ms preparation delay keeps the next player from preparing within the timeout.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 60000));
        tap(width() * 0.1f);
        // Just under the timeout the source is unchanged; just over it the screen has moved to the
        // next source.
        idle(PLAY_TIMEOUT - 100);
        assertPlaying(ONE);
        idle(200);
        assertPlaying(ONE_BACKUP);
    }

    @Test
    public void modeLabelTellsIpv4AndBrowseMode() {
        // Channel Two's host is a name, not an IPv6 literal, so the label reads IPV4; the
        // time-shift label is hidden for it.
        fling(width() * 0.8f, 400, width() * 0.8f, 100);
        assertEquals("IPV4", activity.modeView.getText().toString());
        assertEquals(View.GONE, activity.timeShiftView.getVisibility());

        // Channel 1, item 0 opens in the browser view; calling onPageStarted by hand makes the
        // mode label switch to the browse text.
        LivePlayActivity.channelManager.loadChannel(1, 0, false);
        assertTrue(LivePlayActivity.browserView.isBrowseMode());
        LivePlayActivity.browserView.getWebViewClient().onPageStarted(LivePlayActivity.browserView, "", null);
        assertEquals("浏览模式", activity.modeView.getText().toString());
    }

    @Test
    public void preparedSetsTheSeekBarAndRestoresTheRememberedPosition() {
        idle(200);
        // For the time-shift channel the seek bar spans maxDuration minus offset, and the position
        // text shows maxDuration as HH:mm:ss.
        assertEquals("a time-shift channel spans its window", ChannelManager.maxDuration - ChannelManager.offset,
                LivePlayActivity.progressViews.seekBar.getMax());
        assertEquals(StringUtils.toText(ChannelManager.maxDuration), LivePlayActivity.progressViews.positionText.getText());

        // Remembers 20 s for TWO before switching to it, so preparing TWO must seek there.
        remember(TWO, 20000L);
        fling(width() * 0.8f, 400, width() * 0.8f, 100);
        idle(200);
        // TWO's 60000 ms duration from the media info gives a max of 60 seconds, shown as
        // 00:01:00.
        assertEquals(60, LivePlayActivity.progressViews.seekBar.getMax());
        assertEquals("00:01:00", LivePlayActivity.progressViews.positionText.getText().toString());
        assertEquals(20000, activity.player.getCurrentPosition(), 500);

        // With seek_mode 1 the max comes from the player's duration even in catch-up; setting the
        // max to 1 first proves that it is set again.
        Hawk.put("seek_mode", 1);
        LivePlayActivity.channelManager.playChannel(0, 0, 0, 0, false);
        LivePlayActivity.progressViews.seekBar.setMax(1);
        idle(200);
        assertEquals("seek mode 1 takes the player's duration", 60, LivePlayActivity.progressViews.seekBar.getMax());
    }

    @Test
    public void playingShowsTheStreamDetailsAndTheControlsAndAppliesTheSpeed() {
        // Registers one video and one audio track for ONE, so the player can report size, frame
        // rate and audio language.
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
        video.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
        MediaFormat audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 48000, 2);
        audio.setString(MediaFormat.KEY_LANGUAGE, "eng");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(ONE), video, new byte[0]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(ONE), audio, new byte[0]);
        // The speed is stored under a key built from the channel name, and must be applied once
        // ONE plays.
        Hawk.put("play_speed_One", 1.5f);
        idle(200);
        assertEquals("1920x1080", activity.videoSizeView.getText().toString());
        assertEquals("25FPS", activity.fpsView.getText().toString());
        assertEquals("eng", activity.audioTrackView.getText().toString());
        assertEquals(View.VISIBLE, activity.audioTrackView.getVisibility());
        assertEquals(View.GONE, activity.infoLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.controlLayout.getVisibility());
        assertEquals(1.5f, activity.player.speed, 0f);
        // The controls shown when playback starts hide after five more seconds.
        idle(5000);
        assertEquals(View.GONE, activity.controlLayout.getVisibility());

        // With info_show_mode 0, channel Two has no registered tracks, so size and fps stay
        // hidden, and with no stored speed it plays at 1.0.
        Hawk.put("info_show_mode", 0);
        fling(width() * 0.8f, 400, width() * 0.8f, 100);
        idle(200);
        assertEquals("no size is known", View.GONE, activity.videoSizeView.getVisibility());
        assertEquals(View.GONE, activity.fpsView.getVisibility());
        assertEquals(1.0f, activity.player.speed, 0f);
        // Once TWO is playing, waiting past the timeout no longer changes the source.
        idle(PLAY_TIMEOUT);
        assertPlaying(TWO);
    }

    @Test
    public void failureMovesToTheNextSourceOrPlaysAgainByBackMode() {
        idle(200);
        // An error starts the same timeout: still ONE just before it, and the next source just
        // after.
        player.invokeErrorListener(1, 0);
        idle(PLAY_TIMEOUT - 100);
        assertPlaying(ONE);
        idle(200);
        assertPlaying(ONE_BACKUP);

        // With back_mode 3 an error plays the same source again after 5 s instead of switching: no
        // new player at 4.9 s, one more by 5.1 s, still ONE_BACKUP.
        Hawk.put("back_mode", 3);
        idle(200);
        int before = players;
        player.invokeErrorListener(1, 0);
        idle(4900);
        assertEquals(before, players);
        idle(200);
        assertEquals(before + 1, players);
        assertPlaying(ONE_BACKUP);

        LivePlayActivity.channelManager.playChannel(0, 0, 0, 0, false);
        // Forcing itemCount to 2 gives the catch-up list an item after index 0.
        LivePlayActivity.channelManager.channelAdapter.itemCount = 2;
        idle(3200);
        // 3.2 s of play counts as 3 whole seconds in currentProgress.
        assertEquals("seconds played", 3, ChannelManager.currentProgress);
        ChannelManager.currentProgress = ChannelManager.maxDuration - ChannelManager.offset;
        player.invokeErrorListener(1, 0);
        assertEquals("a catch-up failure at the segment's end plays the next one", 1, ChannelManager.currentIndex);
    }

    @Test
    public void completionPlaysTheNextSegmentThenLiveOrForgetsThePosition() {
        idle(200);
        // The position is stored after playback has started, so it is the completion handler that
        // must remove it.
        remember(ONE, 20000L);
        player.invokeCompletionListener();
        idle(0);
        HashMap<String, Long> positions = Hawk.get("VODPosition");
        // Only ONE's entry is dropped and the other URL stays, so the map holds one entry;
        // completion of a live source also moves to the next source.
        assertFalse(positions.containsKey(ONE));
        assertEquals(1, positions.size());
        assertPlaying(ONE_BACKUP);

        // Starts catch-up at index 0 with a second item available; completion must move to index
        // 1, keep isVod true and show the toast.
        LivePlayActivity.channelManager.playChannel(0, 0, 0, 0, false);
        LivePlayActivity.channelManager.channelAdapter.itemCount = 2;
        idle(200);
        player.invokeCompletionListener();
        assertEquals(1, ChannelManager.currentIndex);
        assertTrue(PlaybackState.isVod);
        assertEquals("回放结束，准备播放下一段", ShadowToast.getTextOfLatestToast());

        LivePlayActivity.channelManager.channelAdapter.itemCount = 2;
        idle(200);
        // Completing the last item, index 1 of 2, goes back to live: isVod is false and ONE plays
        // again with the closing toast.
        player.invokeCompletionListener();
        idle(0);
        assertFalse(PlaybackState.isVod);
        assertPlaying(ONE);
        assertEquals("当天回看已播放至最后，切换为直播", ShadowToast.getTextOfLatestToast());
    }
}
