/*
 * An IOException subtype, visible only inside this package, that carries an installation error
 * message.
 */
package app.update;

import java.io.IOException;

final class InstallIoException extends IOException {
    public InstallIoException(String str) {
        super(str);
    }
}
