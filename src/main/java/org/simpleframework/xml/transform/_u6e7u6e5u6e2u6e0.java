/*
 * Reads a CrashActivity's lastBackPressTime field so code outside that class can see it.
 */
package org.simpleframework.xml.transform;

import com.github.tvbox.osc.ui.activity.CrashActivity;

public class _u6e7u6e5u6e2u6e0 {
    public static long _۟ۤۤۦۢ(CrashActivity activity) {
        return activity.lastBackPressTime;
    }
}
