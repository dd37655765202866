/*
 * Maps ControlListener action codes onto LivePlayActivity's static channelManager, stepping the
 * source for low codes and the channel otherwise. The stored activity is not what does the work;
 * the change always goes through the shared manager.
 */
package listener;

import callback.ControlListener;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

public class LiveControlListener implements ControlListener {
    public final LivePlayActivity activity;

    public LiveControlListener(LivePlayActivity activity) {
        this.activity = activity;
    }

    /** 0 next source, 1 previous source, 2 next channel, 3 previous channel. */
    @Override
    public void onAction(int action) {
        // Every code below 2, negatives included, steps the source: 0 gives +1, anything else -1.
        // Code 2 steps the channel +1, and 3 or higher steps it -1.
        if (action < 2) {
            LivePlayActivity.channelManager.changeSource(action == 0 ? 1 : -1);
        } else {
            LivePlayActivity.channelManager.changeChannel(action == 2 ? 1 : -1);
        }
    }
}
