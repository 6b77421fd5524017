/*
 * Converts record items to and from kotlinx.serialization formats as eight indexed elements:
 * required key, section, type and text, then optional dueAt, allDay, certainty and mine. The
 * static initializer builds the singleton and the descriptor whose element order childSerializers,
 * deserialize and serialize share. Decoding gathers elements into locals and a presence bit mask
 * that is passed to the record constructor. Encoding writes the four required elements and skips
 * each optional one still at its default, unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RecordItemSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    public static final RecordItemSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i serves element i: key, section, type, text, then dueAt's long-based entry,
        // allDay, certainty's string-based entry and mine.
        return new KSerializer[] {
                stringSerializer,
                IntSerializer.INSTANCE,
                stringSerializer,
                stringSerializer,
                l5.t_2.F(LongSerializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                l5.t_2.F(stringSerializer),
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean more = true;
        int section = 0;
        // Bit i of flags marks element i. A record with only its four required elements gives
        // 1|2|4|8 = 15, and the optional locals keep null or false.
        int flags = 0;
        Long dueAt = null;
        String type = null;
        String text = null;
        String key = null;
        // Both boolean locals start false; when bit 7 stays clear, the false in mine is only a
        // placeholder beside an unset bit, not a decoded value.
        boolean allDay = false;
        boolean mine = false;
        String certainty = null;
        // Loops until decodeElementIndex returns -1; duplicates overwrite the local and set the
        // same bit again.
        while (more) {
            int idx = composite.decodeElementIndex(desc);
            switch (idx) {
                case -1: {
                    more = false;
                    continue;
                }
                case 0: {
                    key = composite.decodeStringElement(desc, 0);
                    flags |= 1;
                    continue;
                }
                case 1: {
                    section = composite.decodeIntElement(desc, 1);
                    flags |= 2;
                    continue;
                }
                case 2: {
                    type = composite.decodeStringElement(desc, 2);
                    flags |= 4;
                    continue;
                }
                case 3: {
                    text = composite.decodeStringElement(desc, 3);
                    flags |= 8;
                    continue;
                }
                case 4: {
                    // Nullable dueAt and certainty pass their current local as the previous value
                    // and set their bit even for an explicit null.
                    dueAt = (Long) composite.decodeNullableSerializableElement(
                            desc, 4, LongSerializer.INSTANCE,
                            dueAt);
                    flags |= 16;
                    continue;
                }
                case 5: {
                    allDay = composite.decodeBooleanElement(desc, 5);
                    flags |= 32;
                    continue;
                }
                case 6: {
                    certainty = (String) composite.decodeNullableSerializableElement(
                            desc, 6, StringSerializer.INSTANCE,
                            certainty);
                    flags |= 64;
                    continue;
                }
                case 7: {
                    mine = composite.decodeBooleanElement(desc, 7);
                    flags |= 128;
                    continue;
                }
                default: {
                    // Any index beyond 7 throws with that index.
                    throw new UnknownFieldException(idx);
                }
            }
        }
        composite.endStructure(desc);
        // Arguments follow element order after flags. Input with key, section, type, text and mine
        // = false gives flags 1|2|4|8|128 = 143.
        return new RecordItem(
                flags, key, section, type, text, dueAt, allDay, certainty,
                mine);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RecordItemSerializer serializer = new RecordItemSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor setup = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.RecordItem", serializer, 8);
        // The second addElement argument marks optional elements: the first four are required and
        // the last four optional.
        setup.addElement("key", false);
        setup.addElement("section", false);
        setup.addElement("type", false);
        setup.addElement("text", false);
        setup.addElement("dueAt", true);
        setup.addElement("allDay", true);
        setup.addElement("certainty", true);
        setup.addElement("mine", true);
        descriptor = setup;
    }

    @Override
    public final void serialize(Encoder encoder, Object item) {
        RecordItem record = (RecordItem) item;
        Intrinsics.e("value", record);
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        String key = record.key;
        boolean mine = record.mine;
        String certainty = record.certainty;
        boolean allDay = record.allDay;
        Long dueAt = record.dueAt;
        // The four required elements are written unconditionally, in index order.
        composite.encodeStringElement(desc, 0, key);
        composite.encodeIntElement(desc, 1, record.section);
        composite.encodeStringElement(desc, 2, record.type);
        composite.encodeStringElement(desc, 3, record.text);
        // dueAt and certainty are skipped when null unless defaults are encoded, so decoding such
        // output leaves them null.
        if (composite.shouldEncodeElementDefault(desc, 4) || dueAt != null) {
            composite.encodeNullableSerializableElement(
                    desc, 4, LongSerializer.INSTANCE,
                    dueAt);
        }
        // Only a true allDay is written by default; a false value is left out and comes back
        // through the local's false start value.
        if (composite.shouldEncodeElementDefault(desc, 5) || allDay) {
            composite.encodeBooleanElement(desc, 5, allDay);
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || certainty != null) {
            composite.encodeNullableSerializableElement(
                    desc, 6, StringSerializer.INSTANCE,
                    certainty);
        }
        // `mine` defaults to true, so only false is written unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(desc, 7) || !mine) {
            composite.encodeBooleanElement(desc, 7, mine);
        }
        composite.endStructure(desc);
    }
}
