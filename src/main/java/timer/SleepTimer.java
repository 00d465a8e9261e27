/*
 * Static fields hold one process-wide timer, and the INSTANCE object carries none of it. The
 * countdown combines the values as startTime + duration × 1000.
 */
package timer;

/**
 * The sleep timer's state: whether one runs, its length in seconds and its start in milliseconds.
 */
public final class SleepTimer {
    public static final SleepTimer INSTANCE = new SleepTimer();
    private static boolean running;
    /**
     * Seconds; PlayerController resets it to 0 when the time is up.
     */
    private static long duration;
    /**
     * Milliseconds, compared by the countdown with System.currentTimeMillis.
     */
    private static long startTime;

    public static boolean isRunning() {
        return running;
    }

    public static void setRunning(boolean value) {
        running = value;
    }

    public static long getDuration() {
        return duration;
    }

    public static void setDuration(long seconds) {
        duration = seconds;
    }

    public static long getStartTime() {
        return startTime;
    }

    public static void setStartTime(long millis) {
        startTime = millis;
    }
}
