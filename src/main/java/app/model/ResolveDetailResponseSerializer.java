/*
 * Serializer for ResolveDetailResponse, with status at index 0 and detail at index 1. Encoding
 * writes status on every call and writes detail, through ResolveDetailSerializer, only when j on
 * the descriptor returns true or detail is non-null. Decoding gathers both into a two-bit mask and
 * passes it to ResolveDetailResponse's mask constructor.
 */
package app.model;

public final class ResolveDetailResponseSerializer implements i8.z_2 {

    public static final ResolveDetailResponseSerializer INSTANCE = new ResolveDetailResponseSerializer();

    private static final g8.e_2 descriptor;

    static {
        i8.s0_2 pluginGeneratedSerialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.ResolveDetailResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.l("status", false);
        pluginGeneratedSerialDescriptor.l("detail", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object obj) {
        ResolveDetailResponse value = (ResolveDetailResponse) obj;
        k7.j_2.e("value", value);
        g8.e_2 serialDescriptor = descriptor;
        h8.b_2 compositeEncoderBeginStructure = encoder.a(serialDescriptor);
        String str = value.status;
        ResolveDetail resolveDetail = value.detail;
        // status is written with no null check, unlike detail just below.
        compositeEncoderBeginStructure.o(serialDescriptor, 0, str);
        if (compositeEncoderBeginStructure.j(serialDescriptor) || resolveDetail != null) {
            compositeEncoderBeginStructure.h(serialDescriptor, 1, ResolveDetailSerializer.INSTANCE, resolveDetail);
        }
        compositeEncoderBeginStructure.b(serialDescriptor);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDescriptor = descriptor;
        h8.a_2 compositeDecoderBeginStructure = decoder.a(serialDescriptor);
        int i = 0;
        String stringElement = null;
        ResolveDetail resolveDetail = null;
        boolean z = true;
        while (z) {
            // -1 ends the loop, 0 sets bit 1 and 1 sets bit 2. Any other index throws
            // UnknownFieldException.
            int iDecodeElementIndex = compositeDecoderBeginStructure.G(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                stringElement = compositeDecoderBeginStructure.p(serialDescriptor, 0);
                i |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    throw new kotlinx.serialization.UnknownFieldException(iDecodeElementIndex);
                }
                resolveDetail = (ResolveDetail) compositeDecoderBeginStructure.j(serialDescriptor, 1, ResolveDetailSerializer.INSTANCE, resolveDetail);
                i |= 2;
            }
        }
        compositeDecoderBeginStructure.b(serialDescriptor);
        // Example: input with status only gives i = 1 and a null detail; with both elements
        // present, i = 3.
        return new ResolveDetailResponse(i, stringElement, resolveDetail);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        // Order must match the descriptor: the plain string serializer for status, then
        // ResolveDetailSerializer wrapped by l5.t_2.F for detail.
        return new kotlinx.serialization.KSerializer[]{i8.c1_2.a, l5.t_2.F(ResolveDetailSerializer.INSTANCE)};
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
