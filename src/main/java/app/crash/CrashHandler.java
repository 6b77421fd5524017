/*
 * Uncaught-exception handler that first records or reuses the process crash id, then passes the
 * same thread and throwable on to the previously installed handler, if there is one.
 */
package app.crash;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final CrashIdStore crashIds;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(CrashIdStore crashIdStore, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.crashIds = crashIdStore;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // Recording comes first so the crash id is created and persisted before the delegated
        // handler runs.
        this.crashIds.recordCrash(th);
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
