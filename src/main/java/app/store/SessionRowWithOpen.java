/*
 * Value type pairing a session's json with two optional fields, openUndated and openDues, with
 * equality, hashing and a text form over all three.
 */
package app.store;

import app.sayit.tasks.StringBuilders;

public final class SessionRowWithOpen {
    public final Integer openUndated;
    public final String json;
    public final String openDues;

    public SessionRowWithOpen(Integer openUndated, String json, String openDues) {
        k7.j_2.e("json", json);
        this.json = json;
        this.openUndated = openUndated;
        this.openDues = openDues;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SessionRowWithOpen)) {
                return false;
            }
            SessionRowWithOpen other = (SessionRowWithOpen) obj;
            if (!k7.j_2.a(this.json, other.json) || !k7.j_2.a(this.openUndated, other.openUndated) || !k7.j_2.a(this.openDues, other.openDues)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The hash is (json hash × 31 + openUndated hash) × 31 + openDues hash, with a null counting
     * as 0. json must not be null, since its hashCode is called directly.
     */
    public final int hashCode() {
        int hash = ((this.json.hashCode() * 31) + (this.openUndated == null ? 0 : this.openUndated.hashCode())) * 31;
        String dues = this.openDues;
        return hash + (dues != null ? dues.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionRowWithOpen(json=").append(this.json).append(", openUndated=").append(this.openUndated).append(", openDues=");
        // appendTail adds openDues and then the closing parenthesis.
        return StringBuilders.appendTail(this.openDues, ")", sb);
    }
}
