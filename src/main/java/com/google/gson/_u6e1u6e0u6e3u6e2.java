/*
 * Reads the value stored in Hawk under CrashUtils.KEY, and returns an activity's window.
 */
package com.google.gson;

import android.app.Activity;
import android.view.Window;
import com.orhanobut.hawk.Hawk;
import crashutil.CrashUtils;

public class _u6e1u6e0u6e3u6e2 {
    /** The recorded crash text. */
    public static String _ۣ۟۟ۧۤ() {
        return Hawk.get(CrashUtils.KEY);
    }

    public static Window ۦۤۦ(Activity activity) {
        return activity.getWindow();
    }
}
