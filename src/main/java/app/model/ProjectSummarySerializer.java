/*
 * Converts ProjectSummary to and from a structured form with twelve elements, from id at index 0
 * to lastAt at index 11, using the descriptor registered in the static block. Writing always emits
 * id and label. It leaves out each later element while that element equals the default this
 * serializer compares against, unless a check on the output returns true. Reading takes elements
 * in any order and sets bit 1 << index for each one seen. It then passes the mask and all twelve
 * values to the ProjectSummary constructor. The aliases element uses the list serializer from slot
 * 4 of ProjectSummary.childSerializers.
 */
package app.model;

import java.util.List;

/** Serializer for ProjectSummary; id and label are required, the other fields are optional. */
public final class ProjectSummarySerializer implements i8.z_2 {
    public static final ProjectSummarySerializer INSTANCE = new ProjectSummarySerializer();

    private static final g8.e_2 descriptor;

    static {
        // Names are registered in index order, so the write calls and switch cases below must keep
        // the same numbering. INSTANCE is already set here because it is declared above.
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.ProjectSummary", INSTANCE, 12);
        serialDescriptor.l("id", false);
        serialDescriptor.l("label", false);
        serialDescriptor.l("kind", true);
        serialDescriptor.l("description", true);
        serialDescriptor.l("aliases", true);
        serialDescriptor.l("category", true);
        serialDescriptor.l("pinned", true);
        serialDescriptor.l("sessions", true);
        serialDescriptor.l("atoms", true);
        serialDescriptor.l("openItems", true);
        serialDescriptor.l("firstAt", true);
        serialDescriptor.l("lastAt", true);
        descriptor = serialDescriptor;
    }

    @Override
    public g8.e_2 d() {
        return descriptor;
    }

    /**
     * One entry per element in index order; the aliases entry comes from
     * ProjectSummary.childSerializers[4].
     */
    @Override public kotlinx.serialization.KSerializer[] c() { return new kotlinx.serialization.KSerializer[]{i8.c1_2.a, i8.c1_2.a, i8.c1_2.a, l5.t_2.F(i8.c1_2.a), (kotlinx.serialization.KSerializer) ProjectSummary.childSerializers[4].getValue(), l5.t_2.F(i8.c1_2.a), i8.f_2.a, i8.f0_2.a, i8.f0_2.a, i8.f0_2.a, i8.l0_2.a, i8.l0_2.a}; }

    @Override
    public void a(h8.d_2 encoder, Object value) {
        ProjectSummary summary = (ProjectSummary) value;
        k7.j_2.e("value", summary);
        g8.e_2 descriptor = this.d();
        h8.b_2 output = encoder.a(descriptor);
        kotlin.Lazy[] childSerializers = ProjectSummary.childSerializers;
        String id = summary.id;
        long lastAt = summary.lastAt;
        long firstAt = summary.firstAt;
        int openItems = summary.openItems;
        int atoms = summary.atoms;
        int sessions = summary.sessions;
        boolean pinned = summary.pinned;
        String category = summary.category;
        List aliases = summary.aliases;
        String description = summary.description;
        String kind = summary.kind;
        output.o(descriptor, 0, id);
        output.o(descriptor, 1, summary.label);
        // The skip tests compare kind with "thing", description and category with null, aliases
        // with v6.r_2.e, pinned with false, and the counts and timestamps with zero. Example: if
        // the only non-default field is sessions 3 and the check is false, the writer emits id,
        // label and sessions.
        if (output.j(descriptor) || !k7.j_2.a(kind, "thing")) {
            output.o(descriptor, 2, kind);
        }
        if (output.j(descriptor) || description != null) {
            output.h(descriptor, 3, i8.c1_2.a, description);
        }
        if (output.j(descriptor) || !k7.j_2.a(aliases, v6.r_2.e)) {
            output.p(descriptor, 4, (kotlinx.serialization.KSerializer) childSerializers[4].getValue(), aliases);
        }
        if (output.j(descriptor) || category != null) {
            output.h(descriptor, 5, i8.c1_2.a, category);
        }
        if (output.j(descriptor) || pinned) {
            output.n(descriptor, 6, pinned);
        }
        if (output.j(descriptor) || sessions != 0) {
            // These int writes take the index first and the descriptor last, unlike the other
            // write calls.
            output.A(7, sessions, descriptor);
        }
        if (output.j(descriptor) || atoms != 0) {
            output.A(8, atoms, descriptor);
        }
        if (output.j(descriptor) || openItems != 0) {
            output.A(9, openItems, descriptor);
        }
        if (output.j(descriptor) || firstAt != 0L) {
            output.l(descriptor, 10, firstAt);
        }
        if (output.j(descriptor) || lastAt != 0L) {
            output.l(descriptor, 11, lastAt);
        }
        output.b(descriptor);
    }

    @Override
    public Object b(h8.c_2 decoder) {
        g8.e_2 descriptor = this.d();
        h8.a_2 input = decoder.a(descriptor);
        kotlin.Lazy[] childSerializers = ProjectSummary.childSerializers;
        int seen = 0;
        // pinned, the counts and the timestamps start at the values the writer treats as defaults,
        // while the strings and aliases start null; seen records which of them were actually read.
        boolean pinned = false;
        int sessions = 0;
        int atoms = 0;
        int openItems = 0;
        String id = null;
        String label = null;
        String kind = null;
        String description = null;
        List aliases = null;
        String category = null;
        long firstAt = 0L;
        long lastAt = 0L;
        boolean reading = true;
        while (reading) {
            int index = input.G(descriptor);
            switch (index) {
                case -1: reading = false; break;
                case 0: id = input.p(descriptor, 0); seen |= 1; break;
                case 1: label = input.p(descriptor, 1); seen |= 2; break;
                case 2: kind = input.p(descriptor, 2); seen |= 4; break;
                case 3: description = (String) input.j(descriptor, 3, i8.c1_2.a, description); seen |= 8; break;
                case 4: aliases = (List) input.m(descriptor, 4, (kotlinx.serialization.KSerializer) childSerializers[4].getValue(), aliases); seen |= 16; break;
                case 5: category = (String) input.j(descriptor, 5, i8.c1_2.a, category); seen |= 32; break;
                case 6: pinned = input.s(descriptor, 6); seen |= 64; break;
                case 7: sessions = input.f(descriptor, 7); seen |= 128; break;
                case 8: atoms = input.f(descriptor, 8); seen |= 256; break;
                case 9: openItems = input.f(descriptor, 9); seen |= 512; break;
                // Bits grow as 1 << index, so firstAt sets 1024 and lastAt sets 2048. A read with
                // only id, label and sessions yields 1 + 2 + 128 = 131.
                case 10: firstAt = input.n(descriptor, 10); seen |= 1024; break;
                case 11: lastAt = input.n(descriptor, 11); seen |= 2048; break;
                default: throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(descriptor);
        // Every value goes to the constructor together with seen, and fields that were never read
        // arrive as null, false or zero.
        return new ProjectSummary(seen, id, label, kind, description, aliases, category, pinned, sessions, atoms, openItems, firstAt, lastAt);
    }
}
