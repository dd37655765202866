/*
 * Robolectric tests for the crash screen. An exception passed to the default handler must store
 * its trace and launch CrashActivity, which shows a dialog that cannot be cancelled, clears the
 * record, copies the text on long click, and exits on the button or on a second back press. A
 * temporary SecurityManager turns System.exit into an exception, so a test can assert the exit
 * status without ending the JVM. Expected labels come from CrashActivity's own table through the
 * same slice decoder the screen uses, and the first test expects the default handler to be
 * installed already when the application starts.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle._u6dfu6e5u6e2u6e2u6e5;


import com.github.tvbox.osc.ui.activity.CrashActivity;
import com.orhanobut.hawk.Hawk;
import com.player.kua.R;

import crashutil.CrashUtils;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {
    /** Turns the process exit that the screen asks for into an exception that the test can see. */
    static class ExitCalled extends SecurityException {
        /**
         * The status the code under test passed to System.exit.
         */
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }

    /**
     * Runs action under a SecurityManager whose checkExit throws ExitCalled, so System.exit
     * unwinds back to here instead of ending the JVM. The result is the exit status, or -1 if the
     * action returns without exiting.
     */
    private static int exitStatus(Runnable action) {
        System.setSecurityManager(new SecurityManager() {
            // Left empty so every other permission check passes, including the one that lets the
            // finally block remove this manager again.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }
        });
        try {
            action.run();
        } catch (ExitCalled exit) {
            return exit.status;
        } finally {
            // Removed in finally, so later tests run without the manager whether the action
            // exited, returned or threw.
            System.setSecurityManager(null);
        }
        return -1;
    }

    /**
     * Stores text as if a crash had been recorded, then creates, starts and resumes CrashActivity,
     * so the activity reads that record.
     */
    private ActivityController<CrashActivity> crash(String text) {
        Hawk.put(CrashUtils.KEY, text);
        return Robolectric.buildActivity(CrashActivity.class).setup();
    }

    private static String label(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Runs the slice decoder over CrashActivity.encodedStringsOrNull, so each expected label is
     * the text the activity decodes itself. The offset, length and key must match the ones the
     * activity uses for that label.
     */
    private static String slice(int offset, int length, int key) {
        return _u6dfu6e5u6e2u6e2u6e5._ۣ۟ۢۧ۠(CrashActivity.encodedStringsOrNull(), offset, length, key);
    }

    /**
     * Covers the whole path: handler, stored trace, started intent, then the dialog built from
     * that intent.
     */
    @Test
    public void uncaughtExceptionIsRecordedAndOpensCrashDialog() {
        Application app = RuntimeEnvironment.getApplication();
        // Calls the installed handler directly on this thread, as a real crash would.
        int status = exitStatus(() -> Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom\tthere")));
        // The handler's last step exits with status 10; reaching it shows that storing the trace
        // and starting the activity both ran first.
        assertEquals(10, status);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), started.getComponent().getClassName());

        // Launches the activity with the exact intent the handler started, as the system would.
        Robolectric.buildActivity(CrashActivity.class, started).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(slice(0, 7, 2208), label(dialog, R.id.Crash_title));
        assertEquals(slice(7, 17, 2579), label(dialog, R.id.CrashHint));
        assertEquals(slice(37, 4, 702), label(dialog, R.id.exit));
        String info = label(dialog, R.id.Crash_text);
        // The tab in the message is shown as four spaces, so the trace was expanded before
        // display.
        assertTrue(info.startsWith("java.lang.IllegalStateException: boom    there"));
        // After the trace, the shown text ends with a fixed line from the table.
        assertTrue(info.endsWith(slice(24, 13, 3007)));
        // The activity deletes the record once it has read it, so a later launch with no crash
        // cannot show the old trace again.
        assertFalse("the record is cleared for the next crash", Hawk.contains(CrashUtils.KEY));
    }

    @Test
    public void withoutRecordedCrashTheScreenClosesWithoutDialog() {
        // Nothing is stored under CrashUtils.KEY, so the activity finishes during setup and never
        // builds the dialog.
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitClickClosesAndExitsAndLongClickCopiesTheText() {
        crash("trace");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View info = dialog.findViewById(R.id.Crash_text);
        // performLongClick returns true only if a listener handled the press; that listener must
        // put exactly the shown text on the clipboard.
        assertTrue(info.performLongClick());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(label(dialog, R.id.Crash_text), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The exit button must dismiss the dialog and call exit with status 0.
        assertEquals(0, exitStatus(() -> dialog.findViewById(R.id.exit).performClick()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backPressToastsThenExitsWithinTwoSeconds() {
        CrashActivity activity = crash("trace").get();
        activity.onBackPressed();
        // The first press records a time and only shows a toast; it does not finish the activity.
        assertTrue(activity.lastBackPressTime > 0);
        assertEquals(slice(41, 11, 1945), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Moving the stored time 2.5 s into the past puts the next press outside the two-second
        // window, so it counts as a first press again.
        activity.lastBackPressTime -= 2500;
        ShadowToast.reset();
        activity.onBackPressed();
        assertEquals("a later press only toasts again", slice(41, 11, 1945), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // This press comes right after the previous one, inside two seconds, so the activity
        // finishes and exits with status 0.
        assertEquals(0, exitStatus(activity::onBackPressed));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumeHidesTheSystemBars() {
        CrashActivity activity = crash("trace").get();
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Masking checks each bit on its own, so other flags on the decor view do not affect
        // either assert.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, flags & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
