/*
 * Produces a serializer or descriptor chosen by an integer kind fixed at construction, and b
 * switches on kind each time it is called. Most kinds return a fresh kotlinx ArrayListSerializer
 * over one element serializer. Several kinds return existing static values, and kind 23 builds a
 * descriptor.
 */
package app.model;

public final class SerializerFactory implements j7.a_2 {

    /**
     * PartSummary uses kind 1 for its silences list.
     */
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // Kinds 0, 5, 11, 15 and 17 return the same shape as the default, a list of strings.
        // Unlisted kinds such as 2, 3, 4, 7, 8, 9, 16 or anything above 28 also get that default.
        // Kinds 12 and 18 both return a PartSummary list.
        switch (this.kind) {
            case 0:
                // Every list case constructs a new ArrayListSerializer per call, so two calls on
                // one factory give two distinct objects.
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 1:
                return new kotlinx.serialization.internal.ArrayListSerializer(SilenceSpanSerializer.INSTANCE);
            case 5:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 6:
                return new kotlinx.serialization.internal.ArrayListSerializer(DocSectionSerializer.INSTANCE);
            case 10:
                return new kotlinx.serialization.internal.ArrayListSerializer(SearchHitSerializer.INSTANCE);
            case 11:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 12:
                return new kotlinx.serialization.internal.ArrayListSerializer(PartSummarySerializer.INSTANCE);
            case 13:
                return new kotlinx.serialization.internal.ArrayListSerializer(RecordItemSerializer.INSTANCE);
            case 14:
                return new kotlinx.serialization.internal.ArrayListSerializer(ItemLinkSerializer.INSTANCE);
            case 15:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 17:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 18:
                return new kotlinx.serialization.internal.ArrayListSerializer(PartSummarySerializer.INSTANCE);
            case 19:
                return new kotlinx.serialization.internal.ArrayListSerializer(MaterialDigestSerializer.INSTANCE);
            case 20: {
                u0.j2_2 value = i0.t_2.a;
                return null;
            }
            case 21:
                return new c3.j_2(0L);
            case 22:
                return new c3.j_2(0L);
            case 23: {
                // Builds an object-kind descriptor named kotlin.Unit, with no element descriptors
                // and a builder that adds nothing.
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
            }
            case 24:
                return (j8.f0_2.b);
            case 25:
                return (j8.x_2.b);
            case 26:
                return (j8.u_2.b);
            case 27:
                return (j8.c0_2.b);
            case 28:
                return (j8.g_2.b);
            default:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
        }
    }

    /**
     * The ObjectSerializer argument is not kept; this constructor always yields kind 23.
     */
    public SerializerFactory(final kotlinx.serialization.internal.ObjectSerializer ignored) {
        this(23);
    }
}
