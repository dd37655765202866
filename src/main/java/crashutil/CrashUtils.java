/*
 * Installs a default uncaught-exception handler that saves the throwable's stack trace in Hawk
 * under KEY, starts CrashActivity as a new task, and ends the process; prepare deletes the saved
 * trace. install must run before any crash, and its Context must be able to start activities on
 * its own.
 */
package crashutil;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import androidx.leanback.animation._u6e8u6e8u6e0u6e8;

import com.github.tvbox.osc.ui.activity.CrashActivity;
import com.orhanobut.hawk.Hawk;

/** Records an uncaught exception's stack trace and opens CrashActivity in place of the app. */
public class CrashUtils {
    public static final String KEY = "crash_text";

    public static void install(Context context) {
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            // Saved first, so the trace is already stored when CrashActivity reads it back under
            // KEY after the process is gone.
            Hawk.put(KEY, Log.getStackTraceString(throwable));
            // NEW_TASK lets a non-Activity context start the screen; CLEAR_TASK drops the crashed
            // app's activities so only the crash screen remains.
            context.startActivity(new Intent(context, CrashActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            Process.killProcess(Process.myPid());
            _u6e8u6e8u6e0u6e8._ۣ۟ۢۡ۠(10);
        });
    }

    /** Clears the record for the next crash. */
    public static void prepare() {
        Hawk.delete(KEY);
    }
}
