package app.model;

import java.util.List;

public final class FidelityDiff {
    public static final FidelityDiffCompanion Companion;
    public static final u6.h_2[] $childSerializers;
    /**
     * Never null after construction unless a null is passed while bit 0 is set. hashCode
     * dereferences this field directly.
     */
    public final List missing;

    static {
        Companion = new FidelityDiffCompanion();
        final StringListSerializerFactory childSerializers = new StringListSerializerFactory();
        // There is one entry, at slot 0, which matches the single field missing.
        $childSerializers = new u6.h_2[] { u6.a_2.c(u6.i_2.PUBLICATION, childSerializers) };
    }

    /** The name FidelityDiffSerializer reads the table under (declared after the block that fills it). */
    public static final u6.h_2[] childSerializers = $childSerializers;

    // Bit 0 of seen is set when "missing" was present in the input.
    public FidelityDiff(final int seen, final List missing) {
        if ((seen & 1) == 0) {
            // When missing is absent, the passed value is ignored and v6.r_2.e is stored in its
            // place.
            this.missing = v6.r_2.e;
            return;
        }
        this.missing = missing;
    }

    @Override
    public final String toString() {
        return "FidelityDiff(missing=" + (Object)this.missing + ")";
    }

    @Override
    public final int hashCode() {
        return this.missing.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof FidelityDiff && k7.j_2.a(this.missing, ((FidelityDiff)other).missing));
    }
}
