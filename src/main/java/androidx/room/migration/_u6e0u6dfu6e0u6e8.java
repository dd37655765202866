/*
 * Reports whether Hawk holds an entry under CrashUtils.KEY, which needs Hawk initialised, as
 * App.onCreate does.
 */
package androidx.room.migration;

import android.app.Activity;
import com.orhanobut.hawk.Hawk;
import crashutil.CrashUtils;

public class _u6e0u6dfu6e0u6e8 {
    public static boolean _۟۠ۦۡۢ(Activity activity) {
        return Hawk.contains(CrashUtils.KEY);
    }
}
