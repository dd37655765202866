/*
 * Keeps the application Context in a static field that App.onCreate fills; getContext returns null
 * before then.
 */
package appholder;

import android.content.Context;

public class AppHolder {
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
