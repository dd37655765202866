/*
 * Seeks the activity's LivePlayer by 10-second steps and keeps a field for a SeekPreviewHelper.
 */
package channel;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

/** Holds the seek preview, and seeks the player by steps. */
public class SeekHolder {
    public SeekPreviewHelper seekPreview;
    private final LivePlayActivity activity;

    public SeekHolder(LivePlayActivity activity) {
        this.activity = activity;
    }

    /** Seeks the player by steps of 10 s, back for negative steps. */
    public void onSeekAction(int steps) {
        // steps * 10000L is long arithmetic and the result is clamped at 0, e.g. position 5000 ms
        // with steps -1 seeks to 0.
        activity.player.seekTo(Math.max(0, activity.player.getCurrentPosition() + steps * 10000L));
    }
}
