/*
 * The fault logger ErrorReporter starts with (kind 29 of the app's callback group; the one kind
 * the program creates): each reported fault goes to the system log under its id and place, until
 * SayItApp installs its crash logger.
 */
package app.callbacks;

import android.util.Log;
import app.diag.FaultLogger;

public final class DefaultFaultLogger implements FaultLogger {
    public final int kind;

    public DefaultFaultLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void log(String errorId, String where, Throwable error, String extra) {
        Log.w("SayIt", errorId + " " + where + (extra == null ? "" : " " + extra), error);
    }
}
