/*
 * Immutable full-text search result holding an id, title, body and plain text, with value equality
 * and hashing over all four strings.
 */
package app.store;

import app.sayit.tasks.StringBuilders;
import k7.j_2;

public final class FtsHit {
    public final String body;

    public final String id;

    public final String plain;

    public final String title;

    /**
     * Arguments come in the order id, title, body, plain; equals, hashCode and toString handle the
     * fields in that same order.
     */
    public FtsHit(String id, String title, String body, String plain) {
        j_2.e("id", id);
        j_2.e("title", title);
        j_2.e("body", body);
        j_2.e("plain", plain);
        this.id = id;
        this.title = title;
        this.body = body;
        this.plain = plain;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FtsHit)) {
            return false;
        }
        FtsHit ftsHit = (FtsHit) other;
        if (!j_2.a(this.id, ftsHit.id)) {
            return false;
        }
        if (!j_2.a(this.title, ftsHit.title)) {
            return false;
        }
        if (!j_2.a(this.body, ftsHit.body)) {
            return false;
        }
        if (!j_2.a(this.plain, ftsHit.plain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, title and body through combineHash with multiplier 31, then adds the plain
        // text's hash without a further multiply.
        return this.plain.hashCode() + StringBuilders.combineHash(this.body, StringBuilders.combineHash(this.title, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Output reads like FtsHit(id=a, title=b, body=c, plain=d) for those four values.
        StringBuilder builder = StringBuilders.builderOf("FtsHit(id=", this.id, ", title=", this.title, ", body=");
        builder.append(this.body);
        builder.append(", plain=");
        builder.append(this.plain);
        builder.append(")");
        return builder.toString();
    }
}
