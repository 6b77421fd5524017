/*
 * Checked I/O exception raised for install problems, carrying only a message.
 */
package app.update;

import java.io.IOException;

final class InstallException extends IOException {

    public InstallException(String str) {
        super(str);
    }
}
