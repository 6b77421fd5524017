/*
 * Converts ItemLink values for kotlinx.serialization using a four-slot descriptor. The three
 * string fields (from, to, relation) are always handed over, and the double weight is handed over
 * only when it is not 0.0 or the output reports true from j. Decoding walks the indices the input
 * reports, records a bitmask of the fields that arrived, and passes it with the raw values to
 * ItemLink's constructor.
 */
package app.model;

public final class ItemLinkSerializer implements i8.z_2 {
    public static final ItemLinkSerializer INSTANCE = new ItemLinkSerializer();

    private static final g8.e_2 descriptor;

    static {
        i8.s0_2 desc = new i8.s0_2("xyz.obvinex.sayit.core.model.ItemLink", INSTANCE, 4);
        desc.l("from", false);
        desc.l("to", false);
        desc.l("relation", false);
        desc.l("weight", true);
        descriptor = desc;
    }

    @Override
    public final void a(h8.d_2 encoder, Object value) {
        ItemLink link = (ItemLink) value;
        k7.j_2.e("value", link);
        g8.e_2 descriptor = ItemLinkSerializer.descriptor;
        h8.b_2 output = encoder.a(descriptor);
        String from = link.from;
        double weight = link.weight;
        output.o(descriptor, 0, from);
        output.o(descriptor, 1, link.to);
        output.o(descriptor, 2, link.relation);
        // weight is written only when it differs from its default or defaults are encoded
        if (output.j(descriptor) || Double.compare(weight, 0.0) != 0) {
            output.y(descriptor, 3, weight);
        }
        output.b(descriptor);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 descriptor = ItemLinkSerializer.descriptor;
        h8.a_2 input = decoder.a(descriptor);
        int seen = 0;
        String from = null;
        String to = null;
        String relation = null;
        // weight starts at 0.0, so when index 3 never arrives it stays there and bit 8 stays clear
        // in seen.
        double weight = 0.0;
        int decoding = 1;
        while (decoding != 0) {
            int index = input.G(descriptor);
            // The nested checks pick the field: -1 ends the loop, 0 to 3 read from, to, relation
            // and weight, and any other index throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }
                            weight = input.d(descriptor, 3);
                            seen |= 8;
                        } else {
                            relation = input.p(descriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        to = input.p(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    from = input.p(descriptor, 0);
                    seen |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        input.b(descriptor);
        return new ItemLink(seen, from, to, relation, weight);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[4];

        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        // Slot 3 gets i8.q_2.a for weight, while slots 0 to 2 share one StringSerializer instance.
        serializers[3] = i8.q_2.a;
        return serializers;
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
