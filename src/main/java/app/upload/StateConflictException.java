package app.upload;

import java.io.IOException;

/**
 * IOException with a fixed message; it takes no arguments and no cause.
 */
public final class StateConflictException extends IOException {
    public StateConflictException() {
        super("\u5df2\u786e\u8ba4");
    }
}
