/*
 * Encodes and decodes a FilingSuggestion as three string elements: projectId, label and reason.
 * All three use one descriptor, built once in the static block. Encoding writes all three by
 * index. Decoding loops over the indices the input reports, records each one read in a bit mask,
 * and passes the mask to FilingSuggestion's masked constructor.
 */
package app.config2;

public final class FilingSuggestionSerializer implements i8.z_2 {
    public static final FilingSuggestionSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    static {
        FilingSuggestionSerializer filingSuggestionSerializer = new FilingSuggestionSerializer();
        INSTANCE = filingSuggestionSerializer;
        i8.s0_2 generatedDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.FilingSuggestion", filingSuggestionSerializer, 3);
        // The order of registration fixes element indices 0, 1 and 2, which a and b use, so
        // reordering these lines changes which value each index carries.
        generatedDescriptor.l("projectId", false);
        generatedDescriptor.l("label", false);
        generatedDescriptor.l("reason", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        // Returns one entry per element in descriptor order, all the same string serializer
        // i8.c1_2.a.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void a(h8.d_2 encoder, Object o) {
        FilingSuggestion value = (FilingSuggestion) o;
        k7.j_2.e("value", value);
        g8.e_2 serialDescriptor = descriptor;
        h8.b_2 output = encoder.a(serialDescriptor);
        // All three fields are written every time, with no default check, so encoded output always
        // carries projectId, label and reason.
        output.o(serialDescriptor, 0, value.projectId);
        output.o(serialDescriptor, 1, value.label);
        output.o(serialDescriptor, 2, value.reason);
        output.b(serialDescriptor);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDescriptor = descriptor;
        h8.a_2 input = decoder.a(serialDescriptor);
        boolean reading = true;
        int mask = 0;
        String projectId = null;
        String label = null;
        String reason = null;
        // The loop ends when F returns -1, and each index read sets its bit. Example: reading
        // indices 0 and 2 gives mask 1|4 = 5 and leaves label null.
        while (reading) {
            int index = input.F(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                projectId = input.p(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                label = input.p(serialDescriptor, 1);
                mask |= 2;
            } else {
                // Any index above 2 raises e8.e_2 with that index instead of being skipped.
                if (index != 2) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                reason = input.p(serialDescriptor, 2);
                mask |= 4;
            }
        }
        // The input is ended with b on the descriptor before the object is built.
        input.b(serialDescriptor);
        return new FilingSuggestion(mask, projectId, label, reason);
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
