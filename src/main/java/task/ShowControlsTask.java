/*
 * A Runnable that keeps the player state it was created with and, when run, calls the activity's
 * refreshTask only if that state is 3.
 */
package task;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

/** Shows the control bar, with the channel's details, once the player plays (state 3). */
public class ShowControlsTask implements Runnable {
    private final LivePlayActivity activity;
    private final int playState;

    public ShowControlsTask(LivePlayActivity activity, int playState) {
        this.activity = activity;
        this.playState = playState;
    }

    @Override
    public void run() {
        // The state is captured at construction and not read live; any value other than 3 makes
        // the run do nothing.
        if (playState == 3) {
            activity.refreshTask.run();
        }
    }
}
