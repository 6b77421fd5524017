/*
 * An immutable UiState value carrying one message string; two instances are equal exactly when
 * their messages compare equal, and the hash and the text form are built from that same field.
 */
package app.dispatch;

import app.sayit.tasks.StringBuilders;

public final class ErrorState implements UiState {
    public final String message;

    public ErrorState(String message) {
        k7.j_2.e("message", message);
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return k7.j_2.a(this.message, ((ErrorState) obj).message);
    }

    public final int hashCode() {
        // Built only from message, so any two states that equals treats as the same also hash the
        // same.
        return this.message.hashCode();
    }

    public final String toString() {
        return StringBuilders.wrap("Error(message=", this.message, ")");
    }
}
