/*
 * A Runnable that holds a delay in seconds and, when run, asks a SeekPreviewHelper to close after
 * that delay.
 */
package task;

import channel.SeekPreviewHelper;

/** Closes the seek preview after the given number of seconds. */
public class ClosePreviewTask implements Runnable {
    private final SeekPreviewHelper seekPreview;
    private final int seconds;

    public ClosePreviewTask(SeekPreviewHelper seekPreview, int seconds) {
        this.seekPreview = seekPreview;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        // The 1000L factor makes the product a long, so large second counts cannot overflow int; 5
        // becomes 5000 ms.
        seekPreview.closeAfter(seconds * 1000L);
    }
}
