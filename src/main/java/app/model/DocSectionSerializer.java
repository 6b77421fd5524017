/*
 * Converts DocSection to and from kotlinx.serialization's structured format, using one shared
 * descriptor of eight named elements. serialize always writes the required fields and writes the
 * optional ones only under a condition. deserialize reads elements in whatever order the decoder
 * yields them and records each arrival in a bit mask; the DocSection mask constructor then
 * enforces the required ones. childSerializers lists per-element serializers by the same indices.
 * The descriptor, both methods and that array must therefore stay aligned position by position.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DocSectionSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it already exists when the descriptor is built with it
     * as its owning serializer.
     */
    public static final DocSectionSerializer INSTANCE = new DocSectionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The positions fixed here are the indices used in serialize, deserialize and
        // childSerializers. The boolean marks an element optional, and only index, markdown and
        // voice are added as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.DocSection", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("index", false);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("markdown", false);
        pluginGeneratedSerialDescriptor.addElement("voice", false);
        pluginGeneratedSerialDescriptor.addElement("marker", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("fidelity", true);
        pluginGeneratedSerialDescriptor.addElement("fidelityDiff", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DocSection docSection = (DocSection) obj;
        SerialDescriptor serialDescriptor = descriptor;
        h8.CompositeEncoder collectionEncoder = new h8.CompositeEncoder(encoder.beginStructure(serialDescriptor));
        int i9 = docSection.index;
        FidelityDiff fidelityDiff = docSection.fidelityDiff;
        String str = docSection.fidelity;
        String str2 = docSection.id;
        String str3 = docSection.marker;
        String str4 = docSection.title;
        // index, markdown and voice are always written. Each optional element is written when its
        // value is non-null or when j on the descriptor returns true; otherwise it is left out,
        // and the decoding constructor turns it back into null.
        collectionEncoder.A(0, i9, serialDescriptor);
        if (collectionEncoder.j(serialDescriptor) || str4 != null) {
            collectionEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str4);
        }
        collectionEncoder.encodeStringElement(serialDescriptor, 2, docSection.markdown);
        collectionEncoder.encodeStringElement(serialDescriptor, 3, docSection.voice);
        if (collectionEncoder.j(serialDescriptor) || str3 != null) {
            collectionEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str3);
        }
        if (collectionEncoder.j(serialDescriptor) || str2 != null) {
            collectionEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str2);
        }
        if (collectionEncoder.j(serialDescriptor) || str != null) {
            collectionEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str);
        }
        if (collectionEncoder.j(serialDescriptor) || fidelityDiff != null) {
            collectionEncoder.encodeNullableSerializableElement(serialDescriptor, 7, FidelityDiffSerializer.INSTANCE, fidelityDiff);
        }
        collectionEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Each decodeElementIndex call yields the next element's position, or -1 when the
        // structure ends. Every case stores the value and sets bit 1 << index in i12. Example:
        // input carrying only index, markdown and voice leaves i12 = 1|4|8 = 13, which passes the
        // constructor check.
        CompositeDecoder collectionDecoder = decoder.beginStructure(serialDescriptor);
        int i12 = 0;
        boolean z8 = true;
        int i13 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        FidelityDiff fidelityDiff = null;
        while (z8) {
            int decodeElementIndex = collectionDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z8 = false;
                    break;
                case 0:
                    i13 = collectionDecoder.decodeIntElement(serialDescriptor, 0);
                    i12 |= 1;
                    break;
                case 1:
                    // Each nullable element passes the value read so far as the previous value, so
                    // a repeated element hands its earlier value to the decoder.
                    str3 = (String) collectionDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str3);
                    i12 |= 2;
                    break;
                case 2:
                    str = collectionDecoder.decodeStringElement(serialDescriptor, 2);
                    i12 |= 4;
                    break;
                case 3:
                    str2 = collectionDecoder.decodeStringElement(serialDescriptor, 3);
                    i12 |= 8;
                    break;
                case 4:
                    str4 = (String) collectionDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                    i12 |= 16;
                    break;
                case 5:
                    str5 = (String) collectionDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str5);
                    i12 |= 32;
                    break;
                case 6:
                    str6 = (String) collectionDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str6);
                    i12 |= 64;
                    break;
                case 7:
                    fidelityDiff = (FidelityDiff) collectionDecoder.decodeNullableSerializableElement(serialDescriptor, 7, FidelityDiffSerializer.INSTANCE, fidelityDiff);
                    i12 |= 128;
                    break;
                default:
                    // Any position outside 0..7 is rejected instead of skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        collectionDecoder.endStructure(serialDescriptor);
        // The arguments follow constructor order, not declaration order: str3 is the title, str
        // the markdown and str2 the voice. The constructor throws if bit 1, 4 or 8 is missing.
        return new DocSection(i12, i13, str3, str, str2, str4, str5, str6, fidelityDiff);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i serves element i. Optional elements are wrapped as nullable, while markdown and
        // voice use the plain string serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(FidelityDiffSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
