/*
 * Value holding a json string plus two nullable fields, with equality, hashing and text over all
 * three. Only json is passed to k7.j_2.e in the constructor.
 */
package app.outbox;

public final class SessionRowWithOpen {
    public final String json;
    public final Integer openUndated;
    public final String openDues;

    public SessionRowWithOpen(Integer openUndated, String json, String openDues) {
        k7.j_2.e("json", json);
        this.json = json;
        this.openUndated = openUndated;
        this.openDues = openDues;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionRowWithOpen)) {
            return false;
        }
        SessionRowWithOpen sessionRowWithOpen = (SessionRowWithOpen) other;
        if (!k7.j_2.a(json, sessionRowWithOpen.json)) {
            return false;
        }
        if (!k7.j_2.a(openUndated, sessionRowWithOpen.openUndated)) {
            return false;
        }
        if (!k7.j_2.a(openDues, sessionRowWithOpen.openDues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0. With both null the result is json.hashCode() times 961, from
        // (h·31 + 0)·31 + 0.
        int result = json.hashCode() * 31;
        Integer openUndated = this.openUndated;
        int withOpenUndated = (result + (openUndated == null ? 0 : openUndated.hashCode())) * 31;
        String openDues = this.openDues;
        return withOpenUndated + (openDues != null ? openDues.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Yields SessionRowWithOpen(json=..., openUndated=..., openDues=...), with openDues and
        // the closing parenthesis passed to a0.i_2.n.
        StringBuilder builder = new StringBuilder("SessionRowWithOpen(json=").append(json).append(", openUndated=")
                .append(openUndated).append(", openDues=");
        return a0.i_2.n(openDues, ")", builder);
    }
}
