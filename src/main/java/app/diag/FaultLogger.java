/*
 * Sink for reported errors, with an optional no-op hook for notice lists.
 */
package app.diag;

import java.util.ArrayList;

public interface FaultLogger {
    void log(String errorId, String where, Throwable error, String extra);

    default void onUpdate(ArrayList<Notice> notices) {
    }
}
