/*
 * Immutable reminder value: which item and session it belongs to, when it fires, and the title and
 * body it shows. Equality and hashing cover all six fields, so two reminders match only when every
 * field agrees.
 */
package app.message;

import java.util.Objects;

/**
 * A scheduled reminder: the item and session it belongs to, when it fires,
 * and the title and body it shows.
 */
public final class Planned {

    public final String id;
    public final String itemId;
    public final String sessionId;
    public final long at;
    public final String title;
    public final String body;

    public Planned(String id, String itemId, String sessionId, long at, String title, String body) {
        this.id = id;
        this.itemId = itemId;
        this.sessionId = sessionId;
        this.at = at;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Planned)) {
            return false;
        }
        Planned other = (Planned) o;
        // Objects.equals treats two null values as equal. A field that is null on only one side
        // makes the reminders unequal.
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        if (!Objects.equals(itemId, other.itemId)) {
            return false;
        }
        if (!Objects.equals(sessionId, other.sessionId)) {
            return false;
        }
        if (at != other.at) {
            return false;
        }
        if (!Objects.equals(title, other.title)) {
            return false;
        }
        if (!Objects.equals(body, other.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each addition.
        // Long.hashCode reduces the 64-bit time to an int by XOR-ing its high and low halves.
        int result = id.hashCode() * 31;
        result = (result + itemId.hashCode()) * 31;
        result = (result + sessionId.hashCode()) * 31;
        result = (result + Long.hashCode(at)) * 31;
        result = (result + title.hashCode()) * 31;
        return body.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, matching the constructor's parameters.
        return "Planned(id=" + id + ", itemId=" + itemId + ", sessionId=" + sessionId
                + ", at=" + at + ", title=" + title + ", body=" + body + ")";
    }
}
