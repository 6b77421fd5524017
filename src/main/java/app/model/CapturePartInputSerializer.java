/*
 * Serializer for CapturePartInput, built from a fixed descriptor of fifteen named elements, an
 * encoder that writes them by index, a decoder that reads them back into a presence mask, and an
 * ordered list of element serializers. Index 0, kind, is written on every call. Indices 1 to 14
 * are each written only when j on the descriptor returns true or the value is non-null. Decoding
 * loops over indices until -1, sets bit n for each index n it reads, and passes the mask and all
 * fifteen values to CapturePartInput's mask constructor. The list elements at 5 to 7 take their
 * serializers from CapturePartInput.partSerializers.
 */
package app.model;

import java.util.List;
import app.extract.DeviceExtract;
import app.extract.DeviceExtractSerializer;

public final class CapturePartInputSerializer implements i8.z_2 {

    /**
     * INSTANCE must stay declared above the static block. Static initializers run in textual
     * order, so moving it below would hand null to the descriptor built there.
     */
    public static final CapturePartInputSerializer INSTANCE = new CapturePartInputSerializer();

    private static final g8.e_2 descriptor;

    static {
        // Names are registered in index order 0 to 14, and that order is what the numeric indices
        // in a(), b() and c() rely on. Inserting or moving a name shifts every later index in all
        // three methods. Only kind is registered with false.
        i8.s0_2 pluginGeneratedSerialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.CapturePartInput", INSTANCE, 15);
        pluginGeneratedSerialDescriptor.l("kind", false);
        pluginGeneratedSerialDescriptor.l("origin", true);
        pluginGeneratedSerialDescriptor.l("text", true);
        pluginGeneratedSerialDescriptor.l("url", true);
        pluginGeneratedSerialDescriptor.l("file", true);
        pluginGeneratedSerialDescriptor.l("files", true);
        pluginGeneratedSerialDescriptor.l("frames", true);
        pluginGeneratedSerialDescriptor.l("pages", true);
        pluginGeneratedSerialDescriptor.l("poster", true);
        pluginGeneratedSerialDescriptor.l("fileName", true);
        pluginGeneratedSerialDescriptor.l("extracted", true);
        pluginGeneratedSerialDescriptor.l("error", true);
        pluginGeneratedSerialDescriptor.l("durationMs", true);
        pluginGeneratedSerialDescriptor.l("devText", true);
        pluginGeneratedSerialDescriptor.l("deviceReadsLinks", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object obj) {
        CapturePartInput value = (CapturePartInput) obj;
        k7.j_2.e("value", value);
        Boolean bool = value.deviceReadsLinks;
        String str = value.devText;
        Long l = value.durationMs;
        g8.e_2 serialDescriptor = descriptor;
        h8.b_2 compositeEncoderBeginStructure = encoder.a(serialDescriptor);
        // Only slots 5, 6 and 7 of partSerializers are read. Because the array holds kotlin.Lazy
        // values, each getValue() builds its serializer on first access and returns the same one
        // afterwards.
        kotlin.Lazy[] lazyValueArr = CapturePartInput.partSerializers;
        String str2 = value.kind;
        String str3 = value.error;
        DeviceExtract deviceExtract = value.extracted;
        String str4 = value.fileName;
        String str5 = value.poster;
        List list = value.pages;
        List list2 = value.frames;
        List list3 = value.files;
        String str6 = value.file;
        String str7 = value.url;
        String str8 = value.text;
        String str9 = value.origin;
        // Unlike every other element, kind is written without a null check.
        compositeEncoderBeginStructure.o(serialDescriptor, 0, str2);
        // The same guard repeats for indices 1 to 14. When j returns true the element is written
        // even if it is null. Otherwise a null value is left out, and on decoding its bit stays
        // clear.
        if (compositeEncoderBeginStructure.j(serialDescriptor) || str9 != null) {
            compositeEncoderBeginStructure.h(serialDescriptor, 1, i8.c1_2.a, str9);
        }
        if (compositeEncoderBeginStructure.j(serialDescriptor) || str8 != null) {
            compositeEncoderBeginStructure.h(serialDescriptor, 2, i8.c1_2.a, str8);
        }
        if (compositeEncoderBeginStructure.j(serialDescriptor) || str7 != null) {
            compositeEncoderBeginStructure.h(serialDescriptor, 3, i8.c1_2.a, str7);
        }
        if (compositeEncoderBeginStructure.j(serialDescriptor) || str6 != null) {
            compositeEncoderBeginStructure.h(serialDescriptor, 4, i8.c1_2.a, str6);
        }
        if (compositeEncoderBeginStructure.j(serialDescriptor) || list3 != null) {
            // The local names run against field order: list3 holds files for index 5, list2 holds
            // frames for 6, and list holds pages for 7. Each index is paired with its own
            // partSerializers slot.
            compositeEncoderBeginStructure.h(serialDescriptor, 5, (kotlinx.serialization.KSerializer) lazyValueArr[5].getValue(), list3);
        }
        if (compositeEncoderBeginStructure.j(serialDescriptor) || list2 != null) {
            compositeEncoderBeginStructure.h(serialDescriptor, 6, (kotlinx.serialization.KSerializer) lazyValueArr[6].getValue(), list2);
        }
        if (compositeEncoderBeginStructure.j(serialDescriptor) || list != null) {
            compositeEncoderBeginStructure.h(serialDescriptor, 7, (kotlinx.serialization.KSerializer) lazyValueArr[7].getValue(), list);
        }
        if (compositeEncoderBeginStructure.j(serialDescriptor) || str5 != null) {
            compositeEncoderBeginStructure.h(serialDescriptor, 8, i8.c1_2.a, str5);
        }
        if (compositeEncoderBeginStructure.j(serialDescriptor) || str4 != null) {
            compositeEncoderBeginStructure.h(serialDescriptor, 9, i8.c1_2.a, str4);
        }
        if (compositeEncoderBeginStructure.j(serialDescriptor) || deviceExtract != null) {
            compositeEncoderBeginStructure.h(serialDescriptor, 10, DeviceExtractSerializer.INSTANCE, deviceExtract);
        }
        if (compositeEncoderBeginStructure.j(serialDescriptor) || str3 != null) {
            compositeEncoderBeginStructure.h(serialDescriptor, 11, i8.c1_2.a, str3);
        }
        if (compositeEncoderBeginStructure.j(serialDescriptor) || l != null) {
            // The Long durationMs uses i8.l0_2.a and the Boolean at index 14 uses i8.f_2.a. Every
            // nullable text element uses i8.c1_2.a, which c() shows is the StringSerializer.
            compositeEncoderBeginStructure.h(serialDescriptor, 12, i8.l0_2.a, l);
        }
        if (compositeEncoderBeginStructure.j(serialDescriptor) || str != null) {
            compositeEncoderBeginStructure.h(serialDescriptor, 13, i8.c1_2.a, str);
        }
        if (compositeEncoderBeginStructure.j(serialDescriptor) || bool != null) {
            compositeEncoderBeginStructure.h(serialDescriptor, 14, i8.f_2.a, bool);
        }
        compositeEncoderBeginStructure.b(serialDescriptor);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDescriptor = descriptor;
        h8.a_2 compositeDecoderBeginStructure = decoder.a(serialDescriptor);
        kotlin.Lazy[] lazyValueArr = CapturePartInput.partSerializers;
        // z keeps the loop running and i collects the presence bits. Every value starts at null,
        // so an element absent from the input reaches the constructor as null with its bit clear.
        boolean z = true;
        int i = 0;
        String stringElement = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        List list = null;
        List list2 = null;
        List list3 = null;
        String str5 = null;
        String str6 = null;
        DeviceExtract deviceExtract = null;
        String str7 = null;
        Long l = null;
        String str8 = null;
        Boolean bool = null;
        while (z) {
            // G gives the next element index. -1 ends the loop, 0 to 14 match the names from the
            // static block, and any other value throws UnknownFieldException. The switch accepts
            // indices in any order.
            int iDecodeElementIndex = compositeDecoderBeginStructure.G(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // kind is read with p and no earlier value. Every other case passes its
                    // current local into j. A repeated index overwrites the local and sets the
                    // same bit again.
                    stringElement = compositeDecoderBeginStructure.p(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str = (String) compositeDecoderBeginStructure.j(serialDescriptor, 1, i8.c1_2.a, str);
                    i |= 2;
                    break;
                case 2:
                    str2 = (String) compositeDecoderBeginStructure.j(serialDescriptor, 2, i8.c1_2.a, str2);
                    i |= 4;
                    break;
                case 3:
                    str3 = (String) compositeDecoderBeginStructure.j(serialDescriptor, 3, i8.c1_2.a, str3);
                    i |= 8;
                    break;
                case 4:
                    str4 = (String) compositeDecoderBeginStructure.j(serialDescriptor, 4, i8.c1_2.a, str4);
                    i |= 16;
                    break;
                case 5:
                    // Here index 5 goes into list, 6 into list2 and 7 into list3, the reverse of
                    // the encoder's local names. The constructor still receives them in index
                    // order.
                    list = (List) compositeDecoderBeginStructure.j(serialDescriptor, 5, (kotlinx.serialization.KSerializer) lazyValueArr[5].getValue(), list);
                    i |= 32;
                    break;
                case 6:
                    list2 = (List) compositeDecoderBeginStructure.j(serialDescriptor, 6, (kotlinx.serialization.KSerializer) lazyValueArr[6].getValue(), list2);
                    i |= 64;
                    break;
                case 7:
                    list3 = (List) compositeDecoderBeginStructure.j(serialDescriptor, 7, (kotlinx.serialization.KSerializer) lazyValueArr[7].getValue(), list3);
                    i |= 128;
                    break;
                case 8:
                    str5 = (String) compositeDecoderBeginStructure.j(serialDescriptor, 8, i8.c1_2.a, str5);
                    i |= 256;
                    break;
                case 9:
                    str6 = (String) compositeDecoderBeginStructure.j(serialDescriptor, 9, i8.c1_2.a, str6);
                    i |= 512;
                    break;
                case 10:
                    deviceExtract = (DeviceExtract) compositeDecoderBeginStructure.j(serialDescriptor, 10, DeviceExtractSerializer.INSTANCE, deviceExtract);
                    i |= 1024;
                    break;
                case 11:
                    str7 = (String) compositeDecoderBeginStructure.j(serialDescriptor, 11, i8.c1_2.a, str7);
                    i |= 2048;
                    break;
                case 12:
                    l = (Long) compositeDecoderBeginStructure.j(serialDescriptor, 12, i8.l0_2.a, l);
                    i |= 4096;
                    break;
                case 13:
                    str8 = (String) compositeDecoderBeginStructure.j(serialDescriptor, 13, i8.c1_2.a, str8);
                    i |= 8192;
                    break;
                case 14:
                    bool = (Boolean) compositeDecoderBeginStructure.j(serialDescriptor, 14, i8.f_2.a, bool);
                    i |= 16384;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.b(serialDescriptor);
        // Example: input holding only kind and durationMs gives i = 1 | 4096 = 4097, so bits 0 and
        // 12 are set and every other value argument is null.
        return new CapturePartInput(i, stringElement, str, str2, str3, str4, list, list2, list3, str5, str6, deviceExtract, str7, l, str8, bool);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlin.Lazy[] lazyValueArr = CapturePartInput.partSerializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        // Entries must stay in descriptor order. Index 0 is the plain StringSerializer for kind.
        // Each of 1 to 14 is its element serializer wrapped by l5.t_2.F, with 5 to 7 read from the
        // same partSerializers slots that a() and b() use.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer), l5.t_2.F((kotlinx.serialization.KSerializer) lazyValueArr[5].getValue()), l5.t_2.F((kotlinx.serialization.KSerializer) lazyValueArr[6].getValue()), l5.t_2.F((kotlinx.serialization.KSerializer) lazyValueArr[7].getValue()), l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer), l5.t_2.F(DeviceExtractSerializer.INSTANCE), l5.t_2.F(stringSerializer), l5.t_2.F(i8.l0_2.a), l5.t_2.F(stringSerializer), l5.t_2.F(i8.f_2.a)};
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
