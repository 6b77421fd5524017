/*
 * Converts digest entries to and from kotlinx.serialization formats as six indexed elements:
 * index, nullable marker, voice, nullable title, markdown and method. One static initializer
 * creates the singleton and its descriptor, and the child serializer list, the decode loop and the
 * encode sequence all use that element order. Decoding records present elements in a bit mask that
 * the digest constructor checks against its required set. Encoding writes marker and title only
 * under a per-element condition and handles the rest unconditionally.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MaterialDigestSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    public static final MaterialDigestSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i serves element i; positions 1 and 3 are the entries for the nullable marker and
        // title.
        return new KSerializer[] {
                IntSerializer.INSTANCE,
                l5.t_2.F(stringSerializer),
                stringSerializer,
                l5.t_2.F(stringSerializer),
                stringSerializer,
                stringSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean more = true;
        int index = 0;
        // Bit i of flags marks element i as read. Input holding every element except marker and
        // title gives 1|4|16|32 = 53, exactly the set the digest constructor requires.
        int flags = 0;
        String voice = null;
        String title = null;
        String markdown = null;
        String method = null;
        String marker = null;
        // Loops until decodeElementIndex signals completion with -1; a repeated index overwrites
        // the local and leaves flags unchanged.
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
                    // Nullable elements pass their current local as the previous value, and an
                    // explicit null in the input still sets the presence bit.
                    marker = (String) composite.decodeNullableSerializableElement(
                            desc, 1, StringSerializer.INSTANCE,
                            marker);
                    flags |= 2;
                    continue;
                }
                case 2: {
                    voice = composite.decodeStringElement(desc, 2);
                    flags |= 4;
                    continue;
                }
                case 3: {
                    title = (String) composite.decodeNullableSerializableElement(
                            desc, 3, StringSerializer.INSTANCE,
                            title);
                    flags |= 8;
                    continue;
                }
                case 4: {
                    markdown = composite.decodeStringElement(desc, 4);
                    flags |= 16;
                    continue;
                }
                case 5: {
                    method = composite.decodeStringElement(desc, 5);
                    flags |= 32;
                    continue;
                }
                default: {
                    // Indices beyond 5 have no local and throw, naming the index.
                    throw new UnknownFieldException(idx);
                }
            }
        }
        composite.endStructure(desc);
        // The constructor throws the missing-field exception when any of bits 0, 2, 4 or 5 is
        // clear. For example, flags = 21 when method is absent, and 21 & 53 = 21.
        return new MaterialDigest(
                flags, index, marker, voice, title, markdown, method);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        MaterialDigestSerializer serializer = new MaterialDigestSerializer();
        INSTANCE = serializer;
        // addElement's second argument marks marker and title optional, matching the two bits the
        // constructor does not require.
        PluginGeneratedSerialDescriptor setup = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.MaterialDigest", serializer, 6);
        setup.addElement("index", false);
        setup.addElement("marker", true);
        setup.addElement("voice", false);
        setup.addElement("title", true);
        setup.addElement("markdown", false);
        setup.addElement("method", false);
        descriptor = setup;
    }

    @Override
    public final void serialize(Encoder encoder, Object item) {
        MaterialDigest digest = (MaterialDigest) item;
        Intrinsics.e("value", digest);
        SerialDescriptor desc = descriptor;
        h8.CompositeEncoder composite = new h8.CompositeEncoder(encoder.beginStructure(desc));
        composite.A(0, digest.index, desc);
        // The marker is written when the call on the left returns true or the value is non-null; a
        // skipped marker decodes back to null.
        if (composite.j(desc) || digest.marker != null) {
            composite.encodeNullableSerializableElement(
                    desc, 1, StringSerializer.INSTANCE,
                    digest.marker);
        }
        // Voice, markdown and method are written without any condition.
        composite.encodeStringElement(desc, 2, digest.voice);
        if (composite.j(desc) || digest.title != null) {
            composite.encodeNullableSerializableElement(
                    desc, 3, StringSerializer.INSTANCE,
                    digest.title);
        }
        composite.encodeStringElement(desc, 4, digest.markdown);
        composite.encodeStringElement(desc, 5, digest.method);
        composite.endStructure(desc);
    }
}
