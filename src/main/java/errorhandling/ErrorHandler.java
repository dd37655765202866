/*
 * Calls finish on the given Activity; finishing only schedules the close after the current
 * callback.
 */
package errorhandling;

import android.app.Activity;

public class ErrorHandler {
    /** Closes a crash screen that was opened with no recorded crash. */
    public static void handle(Activity activity) {
        activity.finish();
    }
}
