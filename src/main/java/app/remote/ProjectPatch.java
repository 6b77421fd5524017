/*
 * Immutable bundle of project fields, most of which may be null, with equality, hash and printed
 * form covering all eight fields. The short constructor fills only label and pinned, chosen by a
 * bit mask, and leaves every other field null or false. The long constructor stores each argument
 * as given.
 */
package app.remote;

import app.sayit.jobs.Markup;
import java.util.ArrayList;
import java.util.List;

public final class ProjectPatch {
    public final List<String> aliases;
    public final String category;
    /**
     * The clear flags are kept apart from description and category, so a patch with a null
     * description is not equal to one that also has clearDescription true.
     */
    public final boolean clearCategory;
    public final boolean clearDescription;
    public final String description;
    public final String kind;
    public final String label;
    /**
     * pinned is a Boolean, so null, true and false are three distinct values under equals.
     */
    public final Boolean pinned;

    public ProjectPatch(String label, Boolean pinned, int mask) {
        // Bit 1 of mask drops label and bit 128 drops pinned. For example, mask 129 leaves both
        // null, while mask 0 keeps both as given.
        this((mask & 1) != 0 ? null : label, null, null, false, null, null, false, (mask & 128) != 0 ? null : pinned);
    }

    /**
     * aliases is taken as an ArrayList but stored and compared as a List.
     */
    public ProjectPatch(String label, String kind, String description, boolean clearDescription, ArrayList aliases, String category, boolean clearCategory, Boolean pinned) {
        this.label = label;
        this.kind = kind;
        this.description = description;
        this.clearDescription = clearDescription;
        this.aliases = aliases;
        this.category = category;
        this.clearCategory = clearCategory;
        this.pinned = pinned;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectPatch)) {
            return false;
        }
        ProjectPatch projectPatch = (ProjectPatch) obj;
        return k7.j_2.a(this.label, projectPatch.label) && k7.j_2.a(this.kind, projectPatch.kind) && k7.j_2.a(this.description, projectPatch.description) && this.clearDescription == projectPatch.clearDescription && k7.j_2.a(this.aliases, projectPatch.aliases) && k7.j_2.a(this.category, projectPatch.category) && this.clearCategory == projectPatch.clearCategory && k7.j_2.a(this.pinned, projectPatch.pinned);
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        int hashCode = (label == null ? 0 : label.hashCode()) * 31;
        String kind = this.kind;
        int hashCode2 = (hashCode + (kind == null ? 0 : kind.hashCode())) * 31;
        String description = this.description;
        // Fields are folded in declared order with multiplier 31, and null fields add 0. The two
        // booleans go through u0.a_2.d.
        int d = u0.a_2.d((hashCode2 + (description == null ? 0 : description.hashCode())) * 31, 31, this.clearDescription);
        List aliases = this.aliases;
        int hashCode3 = (d + (aliases == null ? 0 : aliases.hashCode())) * 31;
        String category = this.category;
        int d2 = u0.a_2.d((hashCode3 + (category == null ? 0 : category.hashCode())) * 31, 31, this.clearCategory);
        Boolean pinned = this.pinned;
        return d2 + (pinned != null ? pinned.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String label = this.label;
        String kind = this.kind;
        String description = this.description;
        boolean clearDescription = this.clearDescription;
        List aliases = this.aliases;
        String category = this.category;
        boolean clearCategory = this.clearCategory;
        Boolean pinned = this.pinned;
        // All eight fields appear in declared order.
        StringBuilder sb = Markup.r("ProjectPatch(label=", label, ", kind=", kind, ", description=");
        sb.append(description);
        sb.append(", clearDescription=");
        sb.append(clearDescription);
        sb.append(", aliases=");
        sb.append(aliases);
        sb.append(", category=");
        sb.append(category);
        sb.append(", clearCategory=");
        sb.append(clearCategory);
        sb.append(", pinned=");
        sb.append(pinned);
        sb.append(")");
        return sb.toString();
    }
}
