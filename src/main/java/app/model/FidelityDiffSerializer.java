/*
 * Serializer for FidelityDiff, whose single element, missing, is a list at index 0. Encoding
 * writes it through the serializer in FidelityDiff.childSerializers[0]. Decoding reads index 0 as
 * often as it appears, keeps the last value, and passes mask 1 or 0 with the list to
 * FidelityDiff's mask constructor.
 */
package app.model;

import java.util.List;

public final class FidelityDiffSerializer implements i8.z_2 {

    public static final FidelityDiffSerializer INSTANCE = new FidelityDiffSerializer();

    private static final g8.e_2 descriptor;

    static {
        i8.s0_2 pluginGeneratedSerialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.FidelityDiff", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("missing", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object obj) {
        FidelityDiff value = (FidelityDiff) obj;
        k7.j_2.e("value", value);
        List list = value.missing;
        g8.e_2 serialDescriptor = descriptor;
        h8.b_2 compositeEncoderBeginStructure = encoder.a(serialDescriptor);
        u6.h_2[] lazyValueArr = FidelityDiff.childSerializers;
        // An empty list is the default and is skipped unless defaults are encoded.
        if (compositeEncoderBeginStructure.j(serialDescriptor) || !k7.j_2.a(list, v6.r_2.e)) {
            compositeEncoderBeginStructure.p(serialDescriptor, 0, (kotlinx.serialization.KSerializer) lazyValueArr[0].getValue(), list);
        }
        compositeEncoderBeginStructure.b(serialDescriptor);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDescriptor = descriptor;
        h8.a_2 compositeDecoderBeginStructure = decoder.a(serialDescriptor);
        u6.h_2[] lazyValueArr = FidelityDiff.childSerializers;
        List list = null;
        boolean z = true;
        boolean z2 = false;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.G(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else {
                if (iDecodeElementIndex != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(iDecodeElementIndex);
                }
                // This decoder calls m, not j, for its element. With only one possible bit,
                // presence is kept as the boolean z2 instead of an int mask.
                list = (List) compositeDecoderBeginStructure.m(serialDescriptor, 0, (kotlinx.serialization.KSerializer) lazyValueArr[0].getValue(), list);
                z2 = true;
            }
        }
        compositeDecoderBeginStructure.b(serialDescriptor);
        // Empty input yields FidelityDiff(0, null). Input holding missing yields mask 1 with the
        // decoded list.
        return new FidelityDiff(z2 ? 1 : 0, list);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        // The single entry comes from the same childSerializers slot that a() and b() read, so all
        // three agree on the list serializer.
        return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) FidelityDiff.childSerializers[0].getValue()};
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
