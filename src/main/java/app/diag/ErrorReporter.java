/*
 * Central error entry point that chooses an id for each failure and forwards the failure to a
 * replaceable logger.
 */
package app.diag;

import app.callbacks.DefaultFaultLogger;
import app.notes.reorganize.Messages;
import app.remote.ApiErrorException;
import app.remote.ErrorMessages;
import java.util.Set;
import k7.j_2;

public abstract class ErrorReporter {
    /**
     * Volatile, so a logger swapped on one thread is seen by the next report on any other thread.
     */
    public static volatile FaultLogger logger = new DefaultFaultLogger(29);

    /** Logs the error and returns its id, reusing a valid id carried by an API error. */
    public static String reportError(String where, Throwable error) {
        String errorId;
        ApiErrorException apiErrorException;
        j_2.e("where", where);
        Set guestErrorCodes = ErrorMessages.guestErrorCodes;
        if (error instanceof ApiErrorException) {
            apiErrorException = (ApiErrorException) error;
        } else {
            apiErrorException = null;
        }
        // Only an ApiErrorException can supply a candidate id. Every other error passes null to
        // validId, so a fresh id is generated for it.
        String validId = Messages.validId(apiErrorException != null ? apiErrorException.detail : null);
        if (validId != null) {
            errorId = validId;
        } else {
            errorId = Messages.generateId();
        }
        logger.log(errorId, where, error, null);
        return errorId;
    }
}
