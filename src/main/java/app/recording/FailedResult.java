/*
 * An immutable ClipEvent that reports a failure with a message that must not be null. Equality and
 * the hash code depend only on the message, and toString renders it as Failed(message=...).
 */
package app.recording;

import app.sayit.tasks.StringBuilders;

import runtime.Intrinsics;

public final class FailedResult implements ClipEvent {
    public final String message;

    public FailedResult(String message) {
        Intrinsics.checkNotNull("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((FailedResult) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("Failed(message=", this.message, ")");
    }
}
