/*
 * Converts citation objects to and from kotlinx.serialization formats as six indexed elements: n,
 * sessionId, title, a nullable sectionIndex, snippet and capturedAt. The static initializer
 * creates the singleton and its descriptor once, and childSerializers, deserialize and serialize
 * all depend on that element order. Decoding records each element read in a presence bit mask and
 * hands the mask to the citation constructor. Encoding writes in index order and drops a null
 * sectionIndex unless the format encodes defaults.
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

public final class AskCitationSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    public static final AskCitationSerializer INSTANCE;

    /**
     * Entry i must serve descriptor element i; position 3 holds the entry for the nullable
     * sectionIndex.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {
                IntSerializer.INSTANCE,
                stringSerializer,
                stringSerializer,
                l5.t_2.F(IntSerializer.INSTANCE),
                stringSerializer,
                LongSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean more = true;
        int n = 0;
        // Bit i of flags is set once element i has been read, so a citation missing only
        // sectionIndex yields 1|2|4|16|32 = 55.
        int flags = 0;
        String sessionId = null;
        String title = null;
        String snippet = null;
        long capturedAt = 0;
        Integer sectionIndex = null;
        // Loops until decodeElementIndex returns -1, the decoder's done marker. A repeated index
        // overwrites the earlier value and sets the same bit again.
        while (more) {
            int idx = composite.decodeElementIndex(desc);
            switch (idx) {
                case -1: {
                    more = false;
                    continue;
                }
                case 0: {
                    n = composite.decodeIntElement(desc, 0);
                    flags |= 1;
                    continue;
                }
                case 1: {
                    sessionId = composite.decodeStringElement(desc, 1);
                    flags |= 2;
                    continue;
                }
                case 2: {
                    title = composite.decodeStringElement(desc, 2);
                    flags |= 4;
                    continue;
                }
                case 3: {
                    // The current local is passed as the previous value; it is still null unless
                    // index 3 appeared earlier.
                    sectionIndex = (Integer) composite.decodeNullableSerializableElement(
                            desc, 3, IntSerializer.INSTANCE,
                            sectionIndex);
                    flags |= 8;
                    continue;
                }
                case 4: {
                    snippet = composite.decodeStringElement(desc, 4);
                    flags |= 16;
                    continue;
                }
                case 5: {
                    capturedAt = composite.decodeLongElement(desc, 5);
                    flags |= 32;
                    continue;
                }
                default: {
                    // An index outside 0..5 has no matching local, so decoding stops with an
                    // exception rather than dropping the value.
                    throw new UnknownFieldException(idx);
                }
            }
        }
        // The constructor receives the raw flags alongside the locals, which keep 0 or null for
        // anything absent.
        composite.endStructure(desc);
        return new AskCitation(
                flags, n, sessionId, title, sectionIndex, snippet,
                capturedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        AskCitationSerializer serializer = new AskCitationSerializer();
        INSTANCE = serializer;
        // The boolean passed to addElement marks an element optional in the descriptor; only
        // sectionIndex is marked that way.
        PluginGeneratedSerialDescriptor setup = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.AskCitation", serializer, 6);
        setup.addElement("n", false);
        setup.addElement("sessionId", false);
        setup.addElement("title", false);
        setup.addElement("sectionIndex", true);
        setup.addElement("snippet", false);
        setup.addElement("capturedAt", false);
        descriptor = setup;
    }

    @Override
    public final void serialize(Encoder encoder, Object item) {
        AskCitation citation = (AskCitation) item;
        Intrinsics.e("value", citation);
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        int n = citation.n;
        Integer sectionIndex = citation.sectionIndex;
        composite.encodeIntElement(desc, 0, n);
        composite.encodeStringElement(desc, 1, citation.sessionId);
        composite.encodeStringElement(desc, 2, citation.title);
        // A null sectionIndex is left out of the output unless the encoder asks for defaults, and
        // decoding such output leaves the local null.
        if (composite.shouldEncodeElementDefault(desc, 3) || sectionIndex != null) {
            composite.encodeNullableSerializableElement(
                    desc, 3, IntSerializer.INSTANCE,
                    sectionIndex);
        }
        composite.encodeStringElement(desc, 4, citation.snippet);
        composite.encodeLongElement(desc, 5, citation.capturedAt);
        composite.endStructure(desc);
    }
}
