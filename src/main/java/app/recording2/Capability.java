/*
 * Immutable value describing one capability the app can offer: an id, a title, a description and
 * the list of permission items it needs. Equality and hashing cover all four fields, and toString
 * prints the description under the label gives.
 */
package app.recording2;

import java.util.List;

import app.sayit.tasks.StringBuilders;

public final class Capability {
    public final String id;
    public final String title;
    public final String description;
    public final List permissions;

    /**
     * The body argument is stored as description, and the permissions list is kept as the
     * reference passed in.
     */
    public Capability(String id, String title, String body, List permissions) {
        this.id = id;
        this.title = title;
        this.description = body;
        this.permissions = permissions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Capability)) return false;
        Capability that = (Capability) other;
        if (!k7.j_2.a(this.id, that.id)) return false;
        if (!k7.j_2.a(this.title, that.title)) return false;
        if (!k7.j_2.a(this.description, that.description)) return false;
        if (!k7.j_2.a(this.permissions, that.permissions)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash is scaled by 31 before title and description are folded in through
        // StringBuilders.combine; the permissions hash is added last, unscaled.
        int hash = this.id.hashCode() * 31;
        int h2 = StringBuilders.combine(this.title, hash, 31);
        int h3 = StringBuilders.combine(this.description, h2, 31);
        int h4 = this.permissions.hashCode() + h3;
        return h4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.open("Capability(id=", this.id, ", title=", this.title, ", gives=");
        sb.append(this.description);
        sb.append(", perms=");
        sb.append(this.permissions);
        sb.append(")");
        String s = sb.toString();
        return s;
    }
}
