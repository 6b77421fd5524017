/*
 * A route value that names a record by id, with an optional scope and a raw flag. Equality,
 * hashing and toString cover all three fields, and Route.path builds a URL-encoded /r/ path from
 * the id.
 */
package app.chat;

import app.sayit.jobs.Markup;
import k7.j_2;

public final class RecordRoute implements Route {
    public final boolean raw;
    public final String id;
    public final String scope;

    /**
     * If bit 2 of mask is set, the scope is dropped to null; otherwise it is kept, and raw is
     * always false. For example, mask 4, as RecordingPage passes, keeps the scope.
     */
    public RecordRoute(String id, int mask, String scope) {
        this(id, (mask & 2) != 0 ? null : scope, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordRoute)) {
            return false;
        }
        RecordRoute recordRoute = (RecordRoute) other;
        // Id and scope are compared through j_2.a, so a null scope on both sides can count as
        // equal before raw is compared.
        if (!j_2.a(this.id, recordRoute.id)) {
            return false;
        }
        if (!j_2.a(this.scope, recordRoute.scope)) {
            return false;
        }
        return this.raw == recordRoute.raw;
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode() * 31;
        String scopeValue = this.scope;
        // Each step multiplies by 31: the id hash times 31, plus the scope hash (0 when null), all
        // times 31, plus the raw hash.
        return Boolean.hashCode(this.raw) + ((idHash + (scopeValue == null ? 0 : scopeValue.hashCode())) * 31);
    }

    @Override
    public final String scope() {
        return this.scope;
    }

    /** The scope under the name the note screen's related notes read it by (NotePanelsKt). */
    public final String anchor() {
        return scope;
    }

    @Override
    public final String toString() {
        String idValue = this.id;
        String scopeValue = this.scope;
        boolean rawValue = this.raw;
        StringBuilder builder = Markup.builder("Record(id=", idValue, ", scope=", scopeValue, ", raw=");
        builder.append(rawValue);
        builder.append(")");
        return builder.toString();
    }

    public RecordRoute(String id, String scope, boolean raw) {
        j_2.e("id", id);
        this.id = id;
        this.scope = scope;
        this.raw = raw;
    }
}
