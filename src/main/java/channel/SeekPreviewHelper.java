/*
 * Ties the shared progress dialog's seek bar, counted in seconds, to the activity's player,
 * counted in milliseconds: onAction sets the bar from the player and shows the dialog, a drag on
 * the bar seeks, and closeAfter schedules the dismissal. LivePlayActivity.progressViews must exist
 * before construction, since the constructor sets the listener on its seek bar.
 */
package channel;

import android.widget.SeekBar;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

/** The seek preview: the progress dialog, whose seek bar seeks the player. */
public class SeekPreviewHelper {
    private final LivePlayActivity activity;
    private final Runnable closeTask = () -> LivePlayActivity.progressViews.dialog.dismiss();

    public SeekPreviewHelper(LivePlayActivity activity) {
        this.activity = activity;
        LivePlayActivity.progressViews.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek, so the setProgress in onAction does not send the player
                // back to where it already is.
                if (fromUser) {
                    activity.player.seekTo(progress * 1000L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Opens the dialog at the current position. */
    public void onAction() {
        LivePlayActivity.progressViews.seekBar.setProgress((int) (activity.player.getCurrentPosition() / 1000));
        LivePlayActivity.progressViews.dialog.show();
    }

    public void closeAfter(long delayMillis) {
        // Removing first restarts the timer, so only the latest delay closes the dialog.
        activity.handler.removeCallbacks(closeTask);
        activity.handler.postDelayed(closeTask, delayMillis);
    }
}
