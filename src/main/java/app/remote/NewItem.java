/*
 * Immutable pair of a name and a kind that may be null, compared, hashed and printed by both
 * fields.
 */
package app.remote;

import app.sayit.jobs.Markup;
import app.filing.FilingAction;

public final class NewItem extends FilingAction {
    public final String kind;
    public final String name;

    public NewItem(String name, String kind) {
        super();
        k7.j_2.e("name", name);
        this.name = name;
        // kind is stored without the check applied to name.
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewItem)) {
            return false;
        }
        NewItem newItem = (NewItem) obj;
        return k7.j_2.a(this.name, newItem.name) && k7.j_2.a(this.kind, newItem.kind);
    }

    @Override
    public final int hashCode() {
        // The hash is name's hash times 31 plus kind's hash, or plus 0 when kind is null. With a
        // null kind the result is just 31 times name's hash.
        int hashCode = this.name.hashCode() * 31;
        String kind = this.kind;
        return hashCode + (kind == null ? 0 : kind.hashCode());
    }

    @Override
    public final String toString() {
        return Markup.m("New(name=", this.name, ", kind=", this.kind, ")");
    }
}
