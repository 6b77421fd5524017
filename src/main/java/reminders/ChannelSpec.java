/*
 * Immutable six-field value made of a string id, three ints (nameRes, descRes, importance) and two
 * flags (showBadge, silent), with value-based equality, hashing and a readable text form. equals
 * and hashCode cover all six fields, so two specs with the same values are interchangeable as map
 * keys or set members.
 */
package reminders;

public final class ChannelSpec {
    public final String id;
    public final int nameRes;
    public final int descRes;
    public final int importance;
    public final boolean showBadge;
    public final boolean silent;

    public ChannelSpec(String id, int nameRes, int descRes, int importance, boolean showBadge, boolean silent) {
        this.id = id;
        this.nameRes = nameRes;
        this.descRes = descRes;
        this.importance = importance;
        this.showBadge = showBadge;
        this.silent = silent;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference short-circuits to true; otherwise every one of the six fields must match.
        if (this != other) {
            if (other instanceof ChannelSpec) {
                ChannelSpec spec = (ChannelSpec) other;
                if (k7.j_2.a(id, spec.id) && nameRes == spec.nameRes && descRes == spec.descRes
                        && importance == spec.importance && showBadge == spec.showBadge && silent == spec.silent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so id must be non-null before hashCode is used.
        int result = id.hashCode() * 31;
        int nameHash = u0.a_2.b(nameRes, result, 31);
        int descHash = u0.a_2.b(descRes, nameHash, 31);
        int badgeHash = u0.a_2.d(u0.a_2.b(importance, descHash, 31), 31, showBadge);
        // silent's hash is added last, with no further multiply by 31.
        return Boolean.hashCode(silent) + badgeHash;
    }

    @Override
    public final String toString() {
        return "Spec(id=" + id + ", name=" + nameRes + ", desc=" + descRes + ", importance=" + importance
                + ", badge=" + showBadge + ", silent=" + silent + ")";
    }
}
