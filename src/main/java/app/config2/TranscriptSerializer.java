/*
 * Converts Transcript objects to and from a structured form with three elements: markdown at index
 * 0, method at 1 and digests at 2. Writing emits the elements in index order. It leaves out
 * digests when it is null, unless a check on the output returns true. Reading accepts elements in
 * any order and records each one read in a bit mask, which goes to the Transcript constructor. The
 * static descriptor fixes the names and indices that both directions rely on, and the element
 * serializer for digests comes from slot 2 of Transcript.childSerializers.
 */
package app.config2;

import java.util.List;

/** Serializer for Transcript; digests is the only optional field. */
public final class TranscriptSerializer implements i8.z_2 {
    public static final TranscriptSerializer INSTANCE = new TranscriptSerializer();

    private static final g8.e_2 descriptor;

    @Override
    public g8.e_2 d() {
        return descriptor;
    }

    @Override 
    public kotlinx.serialization.KSerializer[] c() {
        // Child serializers in element order: two strings, then the list serializer held in the
        // kotlin.Lazy at Transcript.childSerializers[2], wrapped by l5.t_2.F.
        return new kotlinx.serialization.KSerializer[]{i8.c1_2.a, i8.c1_2.a, l5.t_2.F((kotlinx.serialization.KSerializer) Transcript.childSerializers[2].getValue())};
    }

    @Override 
    public void a(h8.d_2 encoder, Object value) {
        Transcript transcript = (Transcript) value;
        k7.j_2.e("value", transcript);
        g8.e_2 descriptor = this.d();
        h8.b_2 output = encoder.a(descriptor);
        kotlin.Lazy[] childSerializers = Transcript.childSerializers;
        String markdown = transcript.markdown;
        List digests = transcript.digests;
        output.o(descriptor, 0, markdown);
        output.o(descriptor, 1, transcript.method);
        // Example: with digests null and the check false, only markdown and method are written.
        if (output.j(descriptor) || digests != null) {
            output.h(descriptor, 2, (kotlinx.serialization.KSerializer) childSerializers[2].getValue(), digests);
        }
        output.b(descriptor);
    }

    @Override 
    public Object b(h8.c_2 decoder) {
        g8.e_2 descriptor = this.d();
        h8.a_2 input = decoder.a(descriptor);
        kotlin.Lazy[] childSerializers = Transcript.childSerializers;
        boolean reading = true;
        int seen = 0;
        String method = null;
        List digests = null;
        String markdown = null;
        while (reading) {
            int index = input.G(descriptor);
            switch (index) {
                case -1: reading = false; break;
                // Bits follow indices: index 0 sets 1, index 1 sets 2 and index 2 sets 4, so a
                // read that sees every element gives seen 7.
                case 0: markdown = input.p(descriptor, 0); seen |= 1;  break;
                case 1: method = input.p(descriptor, 1); seen |= 2;  break;
                case 2: digests = (List) input.j(descriptor, 2, (kotlinx.serialization.KSerializer) childSerializers[2].getValue(), digests); seen |= 4;  break;
                default: throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(descriptor);
        return new Transcript(seen, markdown, method, digests);
    }

    static {
        // INSTANCE is declared above this block, so Java's textual static initialization has
        // already set it when it is passed here.
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.Transcript", INSTANCE, 3);
        serialDescriptor.l("markdown", false);
        serialDescriptor.l("method", false);
        serialDescriptor.l("digests", true);
        descriptor = serialDescriptor;
    }
}
