/*
 * Turns RecordDoc values into a field-by-field stream for kotlinx.serialization and back, using
 * one static six-slot descriptor as the shared map from field name to index. The encoding method
 * always hands over the three string fields. It hands over the three list and flag fields only
 * when they differ from their defaults or the output reports true from j. The decoding method
 * reads indices until -1, keeps a bitmask of which fields arrived, and passes that mask with the
 * raw values to RecordDoc's constructor. The child-serializer array and both code paths must use
 * the index order in which the static block registers the names.
 */
package app.config2;

public final class RecordDocSerializer implements i8.z_2 {
    /**
     * Must stay above the static block: Java runs static initializers in text order, so the
     * descriptor receives this instance only because it is already assigned.
     */
    public static final RecordDocSerializer INSTANCE = new RecordDocSerializer();

    private static final g8.e_2 descriptor;

    static {
        i8.s0_2 desc = new i8.s0_2("xyz.obvinex.sayit.core.model.RecordDoc", INSTANCE, 6);
        desc.l("title", false);
        desc.l("summary", false);
        desc.l("kind", false);
        // The true flag is set on exactly the three fields that a() writes conditionally; indices
        // follow registration order, so entities is index 3.
        desc.l("entities", true);
        desc.l("standalone", true);
        desc.l("sections", true);
        descriptor = desc;
    }

    @Override
    public final void a(h8.d_2 encoder, Object value) {
        RecordDoc doc = (RecordDoc) value;
        k7.j_2.e("value", doc);
        g8.e_2 descriptor = RecordDocSerializer.descriptor;
        h8.b_2 output = encoder.a(descriptor);
        u6.h_2[] lazySerializers = RecordDoc.lazySerializers;
        String title = doc.title;
        java.util.List sections = doc.sections;
        boolean standalone = doc.standalone;
        java.util.List entities = doc.entities;
        output.o(descriptor, 0, title);
        output.o(descriptor, 1, doc.summary);
        output.o(descriptor, 2, doc.kind);
        // optional fields are written only when they differ from their defaults or defaults are encoded
        boolean encodeDefaults = output.j(descriptor);
        java.util.List emptyList = v6.r_2.e;
        if (encodeDefaults || !k7.j_2.a(entities, emptyList)) {
            output.p(descriptor, 3, (kotlinx.serialization.KSerializer) lazySerializers[3].getValue(), entities);
        }
        // Example: with standalone false and j returning false, index 4 is skipped, and a decoder
        // that never sees it keeps its local standalone at false.
        if (output.j(descriptor) || standalone) {
            output.n(descriptor, 4, standalone);
        }
        if (output.j(descriptor) || !k7.j_2.a(sections, emptyList)) {
            output.p(descriptor, 5, (kotlinx.serialization.KSerializer) lazySerializers[5].getValue(), sections);
        }
        output.b(descriptor);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 descriptor = RecordDocSerializer.descriptor;
        h8.a_2 input = decoder.a(descriptor);
        u6.h_2[] lazySerializers = RecordDoc.lazySerializers;
        // Bit n of seen is set when field n arrives; for example, title, kind and sections give 1
        // | 4 | 32 = 37, and that value goes to the RecordDoc constructor.
        int seen = 0;
        boolean standalone = false;
        String title = null;
        String summary = null;
        String kind = null;
        java.util.List entities = null;
        java.util.List sections = null;
        int decoding = 1;
        while (decoding != 0) {
            int index = input.G(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    title = input.p(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    summary = input.p(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    kind = input.p(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    // The value read so far is passed back in, so if index 3 appears twice the
                    // decoder receives the earlier list.
                    entities = (java.util.List) input.m(descriptor, 3, (kotlinx.serialization.KSerializer) lazySerializers[3].getValue(), entities);
                    seen |= 8;
                    continue;
                case 4:
                    standalone = input.s(descriptor, 4);
                    seen |= 16;
                    continue;
                case 5:
                    sections = (java.util.List) input.m(descriptor, 5, (kotlinx.serialization.KSerializer) lazySerializers[5].getValue(), sections);
                    seen |= 32;
                    continue;
                default:
                    // Any index outside 0 to 5 aborts decoding.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(descriptor);
        return new RecordDoc(seen, title, summary, kind, entities, standalone, sections);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        u6.h_2[] lazySerializers = RecordDoc.lazySerializers;
        // Slots follow descriptor indices; filling slots 3 and 5 forces the lazy list serializers
        // to be created.
        Object[] serializers = new kotlinx.serialization.KSerializer[6];

        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = lazySerializers[3].getValue();
        serializers[4] = i8.f_2.a;
        serializers[5] = lazySerializers[5].getValue();
        return (kotlinx.serialization.KSerializer[]) serializers;
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
