package work;

import android.util.Log;

/**
 * Logs {@link String}s at different levels.
 */
public abstract class Logger {

    /**
     * Subtags of 20 characters or more are cut to their first 20, so a full tag is at most 23
     * characters including the "WM-" prefix.
     */
    private static final int MAX_TAG_LENGTH = 20;

    /**
     * Guards both get() and set(), so a logger installed by set() is never replaced by the lazily
     * created default.
     */
    private static final Object LOCK = new Object();

    /**
     * Stays null until get() or set() runs; get() then fills it with a Logcat logger at DEBUG
     * level.
     */
    private static volatile Logger logger;

    /**
     * The level is not kept here; each subclass decides how to filter by it.
     */
    public Logger(int loggingLevel) {
    }

    /**
     * Returns concrete Logger instance set for this application.
     *
     * @return The concrete Logger instance for this application
     */
    public static Logger get() {
        // Creation and return happen under the lock, so concurrent first callers all receive the
        // same default instance.
        synchronized (LOCK) {
            if (logger == null) {
                logger = new LogcatLogger(Log.DEBUG);
            }
            return logger;
        }
    }

    /**
     * Sets the concrete Logger implementation for this application.
     *
     * @param logger The concrete Logger implementation for this application
     */
    public static void set(Logger logger) {
        synchronized (LOCK) {
            // Passing null is allowed; the next get() then installs a fresh DEBUG-level default.
            Logger.logger = logger;
        }
    }

    /**
     * Creates a consistent {@link String} tag to use across Logs.
     *
     * @param subtag A subtag for logs.
     * @return The tag
     */
    public static String createTag(String subtag) {
        // A null subtag throws here. Example: a 25-character subtag becomes "WM-" followed by its
        // first 20 characters.
        String tag = "WM-" + (subtag.length() >= MAX_TAG_LENGTH
                ? subtag.substring(0, MAX_TAG_LENGTH)
                : subtag);
        return tag;
    }


    /**
     * Logs a debug message.
     *
     * @param tag The tag for the log line
     * @param message The debug message to output
     */
    public abstract void debug(String tag, String message);

    /**
     * Logs a debug message along with the exception stacktrace.
     *
     * @param tag The tag for the log line
     * @param message The debug message to output
     * @param throwable The exception stacktrace
     */
    public abstract void debug(String tag, String message, Throwable throwable);

    /**
     * Logs an error message.
     *
     * @param tag The tag for the log line
     * @param message The error message to output
     */
    public abstract void error(String tag, String message);

    /**
     * Logs an error message along with the exception stacktrace.
     *
     * @param tag The tag for the log line
     * @param message The error message to output
     * @param throwable The exception stacktrace
     */
    public abstract void error(String tag, String message, Throwable throwable);

    /**
     * Logs an info message.
     *
     * @param tag The tag for the log line
     * @param message The info message to output
     */
    public abstract void info(String tag, String message);

    /**
     * Logs an info message along with the exception stacktrace.
     *
     * @param tag The tag for the log line
     * @param message The info message to output
     * @param throwable The exception stacktrace
     */
    public abstract void info(String tag, String message, Throwable throwable);

    /**
     * Logs a verbose message.
     *
     * @param tag The tag for the log line
     * @param message The verbose message to output
     */
    public abstract void verbose(String tag, String message);

    /**
     * Logs a warning message.
     *
     * @param tag The tag for the log line
     * @param message The warning message to output
     */
    public abstract void warning(String tag, String message);

    /**
     * Logs a warning message along with the exception stacktrace.
     *
     * @param tag The tag for the log line
     * @param message The warning message to output
     * @param throwable The exception stacktrace
     */
    public abstract void warning(String tag, String message, Throwable throwable);

    /** A concrete implementation of the Logger that delegates logging to {@link Log} */
    public static class LogcatLogger extends Logger {

        /**
         * Minimum android.util.Log priority that gets printed; a message is written only when
         * level is at or below the message's priority.
         */
        private final int level;

        public LogcatLogger(int level) {
            super(level);
            this.level = level;
        }

        @Override
        public void debug(String tag, String message) {
            // With the default DEBUG level, debug, info, warning and error lines are printed while
            // verbose lines are dropped.
            if (level <= Log.DEBUG) {
                Log.d(tag, message);
            }
        }

        @Override
        public void debug(String tag, String message, Throwable throwable) {
            if (level <= Log.DEBUG) {
                Log.d(tag, message, throwable);
            }
        }

        @Override
        public void error(String tag, String message) {
            if (level <= Log.ERROR) {
                Log.e(tag, message);
            }
        }

        @Override
        public void error(String tag, String message, Throwable throwable) {
            if (level <= Log.ERROR) {
                Log.e(tag, message, throwable);
            }
        }

        @Override
        public void info(String tag, String message) {
            if (level <= Log.INFO) {
                Log.i(tag, message);
            }
        }

        @Override
        public void info(String tag, String message, Throwable throwable) {
            if (level <= Log.INFO) {
                Log.i(tag, message, throwable);
            }
        }

        @Override
        public void verbose(String tag, String message) {
            // Verbose output only appears when the level is set to Log.VERBOSE, the lowest
            // priority.
            if (level <= Log.VERBOSE) {
                Log.v(tag, message);
            }
        }

        @Override
        public void warning(String tag, String message) {
            if (level <= Log.WARN) {
                Log.w(tag, message);
            }
        }

        @Override
        public void warning(String tag, String message, Throwable throwable) {
            if (level <= Log.WARN) {
                Log.w(tag, message, throwable);
            }
        }
    }
}
