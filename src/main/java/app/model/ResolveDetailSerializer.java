/*
 * Converts ResolveDetail values to and from a nine-element structure in field order: kind
 * (required), title, author, text, mediaUrl, mediaHeaders, images, durationSec and via. The
 * mediaHeaders and images serializers come from ResolveDetail.childSerializers (slots 5 and 6).
 * deserialize records each element it reads in a bit mask for the ResolveDetail constructor;
 * serialize leaves out an optional element that holds its default unless the format asks for
 * defaults.
 */
package app.model;

import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * It implements GeneratedSerializer, so the serialization runtime can also ask it for its child
 * and type-parameter serializers.
 */
public final class ResolveDetailSerializer implements GeneratedSerializer<ResolveDetail> {
    /** Declared above the static block, which passes it to the descriptor. */
    public static final ResolveDetailSerializer INSTANCE = new ResolveDetailSerializer();
    /**
     * Assigned once in the static block at the bottom.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads one lazily built entry of ResolveDetail.childSerializers. Only slots 5 and 6 are used
     * here.
     */
    private static KSerializer<?> child(int index) {
        return (KSerializer<?>) ResolveDetail.childSerializers[index].getValue();
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One nullable String serializer serves title, author, text, mediaUrl and via.
        KSerializer<String> optional = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The array's order must match the descriptor's element indices 0 to 8.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, optional, optional, optional, optional, child(5), child(6),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), optional};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // ResolveDetail has no type parameters, so the array is empty.
        return new KSerializer<?>[0];
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResolveDetail deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Strings are stored at their own element index (0 to 4 and 8), so one case can handle
        // them all. Slots 5 to 7 of this array stay unused.
        String[] strings = new String[9];
        Map mediaHeaders = null;
        List images = null;
        Double durationSec = null;
        // Holds one bit per element read. For example, reading only kind and via gives 1 | 256 =
        // 257.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    strings[0] = input.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 8:
                    // The value already read is passed in as the previous one, so a repeated
                    // element replaces it.
                    strings[index] = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, strings[index]);
                    break;
                case 5:
                    // This uses the non-nullable form, so the element must hold an actual map
                    // rather than null.
                    mediaHeaders = (Map) input.decodeSerializableElement(descriptor, 5, (KSerializer<Object>) child(5), mediaHeaders);
                    break;
                case 6:
                    images = (List) input.decodeSerializableElement(descriptor, 6, (KSerializer<Object>) child(6), images);
                    break;
                case 7:
                    durationSec = (Double) input.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, durationSec);
                    break;
                default:
                    // The exception comes before the mask update, so an unknown index never sets a
                    // bit.
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        // The structure is closed before construction, so the format sees the full object consumed
        // first.
        input.endStructure(descriptor);
        // If kind never arrived, strings[0] is still null. The seen mask is what tells the
        // constructor which arguments were really read.
        return new ResolveDetail(seen, strings[0], strings[1], strings[2], strings[3], strings[4], mediaHeaders, images, durationSec, strings[8]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void serialize(Encoder encoder, ResolveDetail value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Kind is required, so it is written with no default check.
        output.encodeStringElement(descriptor, 0, value.kind);
        // A null placeholder at index 0 lines up optional[i] with element i in the loop below.
        String[] optional = {null, value.title, value.author, value.text, value.mediaUrl};
        for (int i = 1; i <= 4; i++) {
            if (output.shouldEncodeElementDefault(descriptor, i) || optional[i] != null) {
                output.encodeNullableSerializableElement(descriptor, i, StringSerializer.INSTANCE, optional[i]);
            }
        }
        // An empty map is treated as the default and left out, like the empty images list below.
        if (output.shouldEncodeElementDefault(descriptor, 5) || !value.mediaHeaders.isEmpty()) {
            output.encodeSerializableElement(descriptor, 5, (KSerializer<Object>) child(5), value.mediaHeaders);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || !value.images.isEmpty()) {
            output.encodeSerializableElement(descriptor, 6, (KSerializer<Object>) child(6), value.images);
        }
        // Here null is the default, so a missing duration is left out.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.durationSec != null) {
            output.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, value.durationSec);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.via != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.via);
        }
        output.endStructure(descriptor);
    }

    static {
        // The element count of 9 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.ResolveDetail", INSTANCE, 9);
        // False marks kind as the one required element; every element after it is optional.
        d.addElement("kind", false);
        d.addElement("title", true);
        d.addElement("author", true);
        d.addElement("text", true);
        d.addElement("mediaUrl", true);
        d.addElement("mediaHeaders", true);
        d.addElement("images", true);
        d.addElement("durationSec", true);
        d.addElement("via", true);
        descriptor = d;
    }
}
