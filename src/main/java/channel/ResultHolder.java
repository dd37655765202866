package channel;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

public class ResultHolder {
    public SeekPreviewHelper seekPreview;
    private final LivePlayActivity activity;

    public ResultHolder(LivePlayActivity activity) {
        this.activity = activity;
    }

    /** Seeks the player by steps of 10 s, back for negative steps. */
    public void onSeekAction(int steps) {
        activity.player.seekTo(Math.max(0, activity.player.getCurrentPosition() + steps * 10000L));
    }
}
