/*
 * Pairs an Android Intent with an optional message for starting sign-in. Either field may be null,
 * and equality, hashing and toString use both of them.
 */
package auth;

import android.content.Intent;

public final class SignInStart {
    public final Intent intent;
    public final String message;

    public SignInStart(Intent intent, String message) {
        this.intent = intent;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInStart)) {
            return false;
        }
        SignInStart that = (SignInStart) obj;
        if (!k7.j_2.a(this.intent, that.intent)) {
            return false;
        }
        if (k7.j_2.a(this.message, that.message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Intent intent = this.intent;
        // Hash is intentHash*31 + messageHash, with null counting as 0; e.g. a null intent and
        // message "a" gives 0*31 + 97 = 97.
        int part1 = (intent == null ? 0 : intent.hashCode()) * 31;
        String message = this.message;
        return part1 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SignInStart(intent=" + this.intent + ", message=" + this.message + ")";
    }
}
