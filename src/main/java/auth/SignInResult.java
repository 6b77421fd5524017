/*
 * Immutable outcome of a sign-in with ok, cancelled and an optional message. cancelled and message
 * are derived from a bit mask in the constructor rather than passed directly. Equality and hashing
 * cover all three fields.
 */
package auth;

public final class SignInResult {
    public final boolean cancelled;
    public final boolean ok;

    public final String message;

    public SignInResult(int mask, String message, boolean ok) {
        // cancelled is true when bit 2 is clear; e.g. mask 0 gives cancelled true, while mask 2 or
        // 6 gives false.
        boolean cancelled = (mask & 2) == 0;
        // Bit 4 drops the message: mask 6 gives a null message whatever was passed, and mask 2
        // keeps it.
        String resolvedMessage = (mask & 4) != 0 ? null : message;
        this.ok = ok;
        this.cancelled = cancelled;
        this.message = resolvedMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SignInResult) {
                SignInResult that = (SignInResult) other;
                if (this.ok == that.ok && this.cancelled == that.cancelled && k7.j_2.a(this.message, that.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int part1 = Boolean.hashCode(this.ok) * 31;
        // ok's hash times 31 goes to u0.a_2.d with 31 and cancelled, and the message hash (0 when
        // null) is added afterwards.
        int part2 = u0.a_2.d(part1, 31, this.cancelled);
        String message = this.message;
        return part2 + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignInResult(ok=");
        sb.append(this.ok);
        sb.append(", cancelled=");
        sb.append(this.cancelled);
        sb.append(", message=");
        // ok and cancelled are appended here; the message, the closing parenthesis and the builder
        // are then handed to a0.i_2.m.
        return a0.i_2.m(this.message, ")", sb);
    }
}
