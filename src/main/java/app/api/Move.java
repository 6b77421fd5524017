/*
 * Immutable value carrying a project id and extending CursorUtils; two Moves are equal exactly
 * when their project ids are equal by value.
 */
package app.api;

import app.sayit.tasks.StringBuilders;
import k7.Intrinsics;
import tls.negotiation.CursorUtils;

public final class Move extends CursorUtils {

    public final String projectId;

    public Move(String str) {
        Intrinsics.e("projectId", str);
        this.projectId = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Move)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectId, ((Move) other).projectId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing the id string directly matches equals; for example, an id of "a" gives a hash of
        // 97.
        return this.projectId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("Move(projectId=", this.projectId, ")");
    }
}
