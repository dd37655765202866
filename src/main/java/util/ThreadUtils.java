/*
 * Each call creates and starts a fresh Thread, so tasks never queue or share a pool.
 */
package util;

public class ThreadUtils {
    /** Runs the task on a background thread of its own. */
    public static void execute(Runnable task) {
        new Thread(task).start();
    }
}
