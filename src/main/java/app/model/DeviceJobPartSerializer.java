/*
 * Converts device job parts to and from kotlinx.serialization formats as seven indexed elements: a
 * required index and kind, then nullable marker, url, mimeType, fileName and size. The static
 * initializer builds the singleton and a descriptor whose element order childSerializers,
 * deserialize and serialize share. Decoding collects each element into a local, marks it in a
 * presence bit mask and passes both to the part's constructor. Encoding writes the two required
 * elements, then each optional one only under a per-element condition.
 */
package app.model;

import k7.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceJobPartSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    public static final DeviceJobPartSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indices: index, then kind, then five entries for the
        // nullable elements, the last one long-based for size.
        return new KSerializer[] {
                IntSerializer.INSTANCE,
                stringSerializer,
                l5.t_2.F(stringSerializer),
                l5.t_2.F(stringSerializer),
                l5.t_2.F(stringSerializer),
                l5.t_2.F(stringSerializer),
                l5.t_2.F(LongSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean more = true;
        int index = 0;
        // Bit i of flags records element i. A part with only index, kind and url present gives
        // 1|2|8 = 11, and the other nullable locals stay null.
        int flags = 0;
        String fileName = null;
        String mimeType = null;
        String url = null;
        String marker = null;
        String kind = null;
        Long size = null;
        // Runs until decodeElementIndex returns -1. A repeated index overwrites the earlier value
        // and sets the same bit again, so duplicates leave flags unchanged.
        while (more) {
            int idx = composite.decodeElementIndex(desc);
            switch (idx) {
                case -1: {
                    more = false;
                    continue;
                }
                case 0: {
                    index = composite.decodeIntElement(desc, 0);
                    flags |= 1;
                    continue;
                }
                case 1: {
                    kind = composite.decodeStringElement(desc, 1);
                    flags |= 2;
                    continue;
                }
                case 2: {
                    // Each nullable element is decoded with its current local as the previous
                    // value, which is still null unless the same index was seen before.
                    marker = (String) composite.decodeNullableSerializableElement(
                            desc, 2, StringSerializer.INSTANCE,
                            marker);
                    flags |= 4;
                    continue;
                }
                case 3: {
                    url = (String) composite.decodeNullableSerializableElement(
                            desc, 3, StringSerializer.INSTANCE,
                            url);
                    flags |= 8;
                    continue;
                }
                case 4: {
                    mimeType = (String) composite.decodeNullableSerializableElement(
                            desc, 4, StringSerializer.INSTANCE,
                            mimeType);
                    flags |= 16;
                    continue;
                }
                case 5: {
                    fileName = (String) composite.decodeNullableSerializableElement(
                            desc, 5, StringSerializer.INSTANCE,
                            fileName);
                    flags |= 32;
                    continue;
                }
                case 6: {
                    size = (Long) composite.decodeNullableSerializableElement(
                            desc, 6, LongSerializer.INSTANCE,
                            size);
                    flags |= 64;
                    continue;
                }
                default: {
                    // Any index the descriptor does not define raises an exception naming that
                    // index.
                    throw new UnknownFieldException(idx);
                }
            }
        }
        composite.endStructure(desc);
        // Flags travel apart from the values because a decoded explicit null and an absent element
        // both leave the local null.
        return new DeviceJobPart(
                flags, index, kind, marker, url, mimeType, fileName, size);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        DeviceJobPartSerializer serializer = new DeviceJobPartSerializer();
        INSTANCE = serializer;
        // addElement's second argument marks an element optional; the five nullable elements are
        // optional, while index and kind are not.
        PluginGeneratedSerialDescriptor setup = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.DeviceJobPart", serializer, 7);
        setup.addElement("index", false);
        setup.addElement("kind", false);
        setup.addElement("marker", true);
        setup.addElement("url", true);
        setup.addElement("mimeType", true);
        setup.addElement("fileName", true);
        setup.addElement("size", true);
        descriptor = setup;
    }

    @Override
    public final void serialize(Encoder encoder, Object item) {
        DeviceJobPart part = (DeviceJobPart) item;
        Intrinsics.e("value", part);
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Fields are copied into locals first; index and kind are then handled unconditionally at
        // positions 0 and 1.
        int index = part.index;
        Long size = part.size;
        String fileName = part.fileName;
        String mimeType = part.mimeType;
        String url = part.url;
        String marker = part.marker;
        composite.A(0, index, desc);
        composite.encodeStringElement(desc, 1, part.kind);
        // Each optional element is written when the call on the left of the condition returns true
        // or its value is non-null. Otherwise it is left out, and a later decode keeps that local
        // at null.
        if (composite.j(desc) || marker != null) {
            composite.encodeNullableSerializableElement(
                    desc, 2, StringSerializer.INSTANCE,
                    marker);
        }
        if (composite.j(desc) || url != null) {
            composite.encodeNullableSerializableElement(
                    desc, 3, StringSerializer.INSTANCE,
                    url);
        }
        if (composite.j(desc) || mimeType != null) {
            composite.encodeNullableSerializableElement(
                    desc, 4, StringSerializer.INSTANCE,
                    mimeType);
        }
        if (composite.j(desc) || fileName != null) {
            composite.encodeNullableSerializableElement(
                    desc, 5, StringSerializer.INSTANCE,
                    fileName);
        }
        if (composite.j(desc) || size != null) {
            composite.encodeNullableSerializableElement(
                    desc, 6, LongSerializer.INSTANCE,
                    size);
        }
        composite.endStructure(desc);
    }
}
