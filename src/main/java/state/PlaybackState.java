/*
 * Holds one process-wide flag that the playback code shares.
 */
package state;

public class PlaybackState {
    /** True while a catch-up segment plays, false while the channel plays live. */
    public static boolean isVod = false;
}
