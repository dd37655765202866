/*
 * Offers one shared instance whose getters read their value from Hawk on every call, giving the
 * stated default when nothing is stored. A value saved under the same key therefore takes effect
 * at the next call. Hawk must be initialised first, as App.onCreate does.
 */
package common;

import com.orhanobut.hawk.Hawk;

/** The player settings, kept in Hawk. */
public class PlayerConfig {
    private static final PlayerConfig INSTANCE = new PlayerConfig();

    public static PlayerConfig get() {
        return INSTANCE;
    }

    /** What a failed channel does: 0 next source after the timeout, 1 to 4 play it again after 1, 3, 5 or 10 s. */
    public int getBackMode() {
        return Hawk.get("back_mode", 0);
    }

    public int getControlTimeout() {
        return Hawk.get("control_timeout", 1);
    }

    /** 0: the catch-up seek bar spans the whole segment; otherwise the player's duration. */
    public int getSeekMode() {
        return Hawk.get("seek_mode", 0);
    }

    public boolean isTimeShiftEnabled() {
        return Hawk.get("time_shift", true);
    }

    public boolean isRememberPosition() {
        return Hawk.get("remember_position", true);
    }

    /** 0 hides the FPS and audio-track labels. */
    public int getInfoShowMode() {
        return Hawk.get("info_show_mode", 1);
    }
}
