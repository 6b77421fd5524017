/*
 * Immutable value of three strings and a double, created during deserialization by a presence-mask
 * constructor. It provides field-by-field equality, hashing and a text form.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ItemLink {
    public final String from;
    public final String to;
    public final String relation;
    public final double weight;
    /**
     * Gives access to the shared ItemLinkSerializer.
     */
    public static final ItemLinkCompanion Companion = new ItemLinkCompanion();


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemLink)) return false;
        ItemLink that = (ItemLink) other;
        if (!Intrinsics.areEqual((Object)from, (Object)that.from)) return false;
        if (!Intrinsics.areEqual((Object)to, (Object)that.to)) return false;
        if (!Intrinsics.areEqual((Object)relation, (Object)that.relation)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal links always hash alike.
        if (Double.compare(weight, that.weight) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = from.hashCode();
        result = 31 * result + to.hashCode();
        result = 31 * result + relation.hashCode();
        result = 31 * result + Double.hashCode(this.weight);
        return result;
    }

    @Override
    public String toString() {
        return "ItemLink(from=" + from + ", to=" + to + ", relation=" + relation + ", weight=" + weight + ")";
    }

    public ItemLink(int seen, String from, String to, String relation, double weight) {
        // Bits 0-2 (from, to and relation) are required. With seen 0b0101, 0b0101 & 7 = 5, not 7,
        // so construction fails with a missing-field exception before any field is assigned.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ItemLinkSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.from = from;
        this.to = to;
        this.relation = relation;
        // A clear bit 3 means weight was absent from the input, so it becomes 0.0.
        if ((seen & 8) == 0) {
            this.weight = 0.0d;
        } else {
            this.weight = weight;
        }
    }
}
