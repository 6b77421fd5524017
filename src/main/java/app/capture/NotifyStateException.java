/*
 * Checked IOException with a fixed Chinese message. TusApi.resumeUpload declares it.
 */
package app.capture;

import java.io.IOException;

public final class NotifyStateException extends IOException {
    public NotifyStateException() {
        super("已确认");
    }
}
