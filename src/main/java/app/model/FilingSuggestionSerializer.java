/*
 * Converts FilingSuggestion to and from a structured form of three strings: projectId, label and
 * reason at indices 0, 1 and 2. Writing always emits all three in index order. Reading accepts
 * them in any order and records each index read as a bit in seen. It then hands seen and the
 * strings to the FilingSuggestion constructor.
 */
package app.model;

/** Serializer for FilingSuggestion; all three fields are required. */
public final class FilingSuggestionSerializer implements i8.z_2 {
    public static final FilingSuggestionSerializer INSTANCE = new FilingSuggestionSerializer();

    private static final g8.e_2 descriptor;

    static {
        // INSTANCE is declared above this block, so Java's textual static initialization has
        // already set it before it is passed here.
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.FilingSuggestion", INSTANCE, 3);
        serialDescriptor.l("projectId", false);
        serialDescriptor.l("label", false);
        serialDescriptor.l("reason", false);
        descriptor = serialDescriptor;
    }

    @Override
    public g8.e_2 d() {
        return descriptor;
    }

    @Override public kotlinx.serialization.KSerializer[] c() { return new kotlinx.serialization.KSerializer[]{i8.c1_2.a, i8.c1_2.a, i8.c1_2.a}; }

    @Override
    public void a(h8.d_2 encoder, Object value) {
        FilingSuggestion suggestion = (FilingSuggestion) value;
        k7.j_2.e("value", suggestion);
        g8.e_2 descriptor = this.d();
        h8.b_2 output = encoder.a(descriptor);
        output.o(descriptor, 0, suggestion.projectId);
        output.o(descriptor, 1, suggestion.label);
        output.o(descriptor, 2, suggestion.reason);
        output.b(descriptor);
    }

    @Override
    public Object b(h8.c_2 decoder) {
        g8.e_2 descriptor = this.d();
        h8.a_2 input = decoder.a(descriptor);
        boolean reading = true;
        String label = null;
        String reason = null;
        String projectId = null;
        int seen = 0;
        while (reading) {
            int index = input.G(descriptor);
            switch (index) {
                case -1: reading = false; break;
                // Bits 1, 2 and 4 stand for indices 0, 1 and 2. Input that carries all three
                // yields seen 7, while a missing label leaves label null and seen 5.
                case 0: projectId = input.p(descriptor, 0); seen |= 1; break;
                case 1: label = input.p(descriptor, 1); seen |= 2; break;
                case 2: reason = input.p(descriptor, 2); seen |= 4; break;
                // Any index other than -1 and 0 to 2 stops decoding with UnknownFieldException.
                default: throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(descriptor);
        return new FilingSuggestion(seen, projectId, label, reason);
    }
}
