/*
 * Timeout watchdog for one socket. When a timed call runs too long it closes the socket, which
 * makes blocked reads and writes on it fail, and it builds the SocketTimeoutException values that
 * callers throw.
 */
package app.socket;

import app.io.AsyncTimeout;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // The underlying IOException, when there is one, is kept as the cause.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            // A failed close is only logged and not rethrown.
            RecordingResult.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError error) {
            // AssertionErrors that RecordingResult.isAssertionError accepts are logged like other
            // close failures; any other AssertionError propagates.
            if (RecordingResult.isAssertionError(error)) {
                RecordingResult.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, error);
                return;
            }
            throw error;
        }
    }
}
