package app.upload;

import java.io.IOException;

/**
 * IOException with a fixed message and no cause; it takes no arguments.
 */
public final class IoMismatchException extends IOException {
    public IoMismatchException() {
        super("\u504f\u79fb\u5bf9\u4e0d\u4e0a");
    }
}
