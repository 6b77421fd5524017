/*
 * Immutable snapshot of one project belonging to an owner: id, label, kind, optional description
 * and category, raw alias JSON, a pinned flag, three counters, first and last timestamps and a
 * revision. equals, hashCode and toString cover all fourteen fields, so rows that differ only in
 * rev or a counter are unequal and hash apart in most cases. Nothing here validates counters,
 * timestamps or the JSON text.
 */
package app.outbox;

import k7.Intrinsics;

public final class ProjectRow {

    /**
     * Owner key, compared first in equals; together with id it picks out the project.
     */
    public final String ownerSub;

    public final String id;

    public final String label;

    public final String kind;

    /**
     * description and category are the only fields that may be null; the constructor checks the
     * other five strings.
     */
    public final String description;

    /**
     * Held as raw JSON text; nothing here parses or validates it.
     */
    public final String aliasesJson;

    public final String category;

    public final boolean pinned;

    /**
     * sessions, atoms and openItems have no range checks, so negative values are stored as given.
     */
    public final int sessions;

    public final int atoms;

    public final int openItems;

    public final long firstAt;

    public final long lastAt;

    /**
     * Revision number; equals compares it last and hashCode adds it last.
     */
    public final long rev;

    public ProjectRow(String ownerSub, String id, String label, String kind, String description, String aliasesJson, String category, boolean pinned, int sessions, int atoms, int openItems, long firstAt, long lastAt, long rev) {
        Intrinsics.e("ownerSub", ownerSub);
        Intrinsics.e("id", id);
        Intrinsics.e("label", label);
        Intrinsics.e("kind", kind);
        Intrinsics.e("aliasesJson", aliasesJson);
        this.ownerSub = ownerSub;
        this.id = id;
        this.label = label;
        this.kind = kind;
        this.description = description;
        this.aliasesJson = aliasesJson;
        this.category = category;
        this.pinned = pinned;
        this.sessions = sessions;
        this.atoms = atoms;
        this.openItems = openItems;
        this.firstAt = firstAt;
        this.lastAt = lastAt;
        this.rev = rev;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference is equal at once; otherwise the strings are compared first and then the
        // flag, counters and timestamps, and every field must match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectRow)) {
            return false;
        }
        ProjectRow row = (ProjectRow) other;
        if (!Intrinsics.a(this.ownerSub, row.ownerSub)) {
            return false;
        }
        if (!Intrinsics.a(this.id, row.id)) {
            return false;
        }
        if (!Intrinsics.a(this.label, row.label)) {
            return false;
        }
        if (!Intrinsics.a(this.kind, row.kind)) {
            return false;
        }
        if (!Intrinsics.a(this.description, row.description)) {
            return false;
        }
        if (!Intrinsics.a(this.aliasesJson, row.aliasesJson)) {
            return false;
        }
        if (!Intrinsics.a(this.category, row.category)) {
            return false;
        }
        if (this.pinned != row.pinned) {
            return false;
        }
        if (this.sessions != row.sessions) {
            return false;
        }
        if (this.atoms != row.atoms) {
            return false;
        }
        if (this.openItems != row.openItems) {
            return false;
        }
        if (this.firstAt != row.firstAt) {
            return false;
        }
        if (this.lastAt != row.lastAt) {
            return false;
        }
        return this.rev == row.rev;
    }

    @Override
    public final int hashCode() {
        // Starts from ownerSub's hash times 31 and chains id, label and kind with multiplier 31.
        int hash1 = a0.i_2.f(this.id, this.ownerSub.hashCode() * 31, 31);
        int hash2 = a0.i_2.f(this.label, hash1, 31);
        int hash3 = a0.i_2.f(this.kind, hash2, 31);
        String description = this.description;
        // A null description adds 0 before aliasesJson is folded in.
        int hash4 = a0.i_2.f(this.aliasesJson, (hash3 + (description == null ? 0 : description.hashCode())) * 31, 31);
        String category = this.category;
        // A null category adds 0; the flag, counters and timestamps are then chained with
        // multiplier 31, and Long.hashCode(rev) is added at the end without a multiply.
        return Long.hashCode(this.rev) + u0.a_2.c(u0.a_2.c(u0.a_2.b(this.openItems, u0.a_2.b(this.atoms, u0.a_2.b(this.sessions, u0.a_2.d((hash4 + (category != null ? category.hashCode() : 0)) * 31, 31, this.pinned), 31), 31), 31), 31, this.firstAt), 31, this.lastAt);
    }

    @Override
    public final String toString() {
        // Prints all fourteen fields in declaration order; null description or category appears as
        // the text null.
        StringBuilder builder = a0.i_2.r("ProjectRow(ownerSub=", this.ownerSub, ", id=", this.id, ", label=");
        u0.a_2.m(builder, this.label, ", kind=", this.kind, ", description=");
        u0.a_2.m(builder, this.description, ", aliasesJson=", this.aliasesJson, ", category=");
        builder.append(this.category);
        builder.append(", pinned=");
        builder.append(this.pinned);
        builder.append(", sessions=");
        builder.append(this.sessions);
        builder.append(", atoms=");
        builder.append(this.atoms);
        builder.append(", openItems=");
        builder.append(this.openItems);
        builder.append(", firstAt=");
        builder.append(this.firstAt);
        builder.append(", lastAt=");
        builder.append(this.lastAt);
        builder.append(", rev=");
        builder.append(this.rev);
        builder.append(")");
        return builder.toString();
    }
}
