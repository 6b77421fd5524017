/*
 * Error value whose equality and hash depend only on its message.
 */
package auth;

import k7.j_2;

public final class ErrorInfo extends io.sentry.config.a_2 {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }

    @Override
    public final int hashCode() {
        // message must not be null here, since message.hashCode() would throw
        // NullPointerException.
        return this.message.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo errorInfo = (ErrorInfo) obj;
        // Equality is by message alone, compared with j_2.a.
        if (!j_2.a(this.message, errorInfo.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return a0.i_2.l("Error(message=", this.message, ")");
    }
}
