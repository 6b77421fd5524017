package app.extract;

/** Thrown when a source can't be prepared. */
public final class PreparationException extends Exception {

    // Bit 4 of the mask means the cause was left out, so none is attached.
    public PreparationException(String message, Exception cause, int mask) {
        super(message, (mask & 4) != 0 ? null : cause);
    }

    /**
     * Keeps the cause exactly as given; no mask is checked, so it is never dropped.
     */
    public PreparationException(String message, Throwable cause) {
        super(message, cause);
    }
}
