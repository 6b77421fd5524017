/*
 * Holds a record document made of required title, summary and kind strings, an entities list, a
 * standalone flag and a sections list. The masked constructor enforces the three required bits. It
 * fills absent lists with v6.r_2.e and an absent standalone with false, so an omitted list is
 * never left null. childSerializers supplies serializers for the two lists from SerializerFactory.
 * equals, hashCode and toString cover all six fields in order.
 */
package app.config2;

import java.util.List;

public final class RecordDoc {
    public static final RecordDocCompanion Companion = new RecordDocCompanion();

    /**
     * Positions match the six fields. Index 3 (entities) uses StringListSerializerFactory, an
     * i8.c_2 over i8.c1_2.a. Index 5 (sections) uses DocSectionListSerializerFactory.
     */
    public static final u6.h_2[] childSerializers = {null, null, null, u6.a_2.c(u6.i_2.PUBLICATION, new StringListSerializerFactory()), null, u6.a_2.c(u6.i_2.PUBLICATION, new DocSectionListSerializerFactory())};

    /** The name RecordDocSerializer reads the table under. */
    public static final u6.h_2[] lazySerializers = childSerializers;

    public final String title;

    public final String summary;

    public final String kind;

    public final List entities;

    public final boolean standalone;

    public final List sections;

    // Each bit of mask marks a field that was present in the decoded input; title, summary and kind are required.
    public RecordDoc(int mask, String title, String summary, String kind, List entities, boolean standalone, List sections) {
        // Bits 1, 2 and 4 must all be set. Example: mask 51 (binary 110011) lacks bit 4 for kind,
        // so it fails and goes to i8.q0_2.e with the required mask 7.
        if (7 != (mask & 7)) {
            i8.q0_2.e(mask, 7, RecordDocSerializer.INSTANCE.d());
            throw null;
        }
        this.title = title;
        this.summary = summary;
        this.kind = kind;
        // Absent entities and sections both default to v6.r_2.e, which lets hashCode use them
        // without null checks.
        if ((mask & 8) == 0) {
            this.entities = v6.r_2.e;
        } else {
            this.entities = entities;
        }
        if ((mask & 16) == 0) {
            this.standalone = false;
        } else {
            this.standalone = standalone;
        }
        if ((mask & 32) == 0) {
            this.sections = v6.r_2.e;
        } else {
            this.sections = sections;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordDoc)) {
            return false;
        }
        RecordDoc recordDoc = (RecordDoc) obj;
        if (!k7.j_2.a(this.title, recordDoc.title)) {
            return false;
        }
        if (!k7.j_2.a(this.summary, recordDoc.summary)) {
            return false;
        }
        if (!k7.j_2.a(this.kind, recordDoc.kind)) {
            return false;
        }
        if (!k7.j_2.a(this.entities, recordDoc.entities)) {
            return false;
        }
        if (this.standalone != recordDoc.standalone) {
            return false;
        }
        return k7.j_2.a(this.sections, recordDoc.sections);
    }

    @Override
    public final int hashCode() {
        // Folds title, summary and kind first through a0.i_2.f, then entities through a0.i_2.g and
        // standalone through u0.a_2.d, and finally adds sections without a further multiply.
        int hash = a0.i_2.f(this.kind, a0.i_2.f(this.summary, this.title.hashCode() * 31, 31), 31);
        return this.sections.hashCode() + u0.a_2.d(a0.i_2.g(this.entities, hash, 31), 31, this.standalone);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecordDoc(title=");
        sb.append(this.title);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", entities=");
        sb.append(this.entities);
        sb.append(", standalone=");
        sb.append(this.standalone);
        sb.append(", sections=");
        sb.append(this.sections);
        sb.append(")");
        return sb.toString();
    }
}
