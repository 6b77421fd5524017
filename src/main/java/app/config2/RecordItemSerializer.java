/*
 * Converts ItemEntry values to and from an eight-element structure. Key, section, type and text
 * are required, while dueAt, allDay, certainty and mine are optional. serialize sends the four
 * required elements unconditionally and sends each optional one only when the j check passes or
 * its value differs from the default its condition implies. deserialize collects elements in any
 * order into locals and a presence mask, then hands both to the ItemEntry constructor. The
 * descriptor, childSerializers and both methods all use the same index order.
 */
package app.config2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import g8.SerialDescriptor;
import h8.CompositeDecoder;
import h8.CompositeEncoder;
import h8.Decoder;
import h8.Encoder;
import i8.BooleanSerializer;
import i8.GeneratedSerializer;
import i8.IntSerializer;
import i8.LongSerializer;
import i8.PluginGeneratedSerialDescriptor;
import i8.StringSerializer;
import k7.Intrinsics;

public final class RecordItemSerializer implements GeneratedSerializer {
    public static final RecordItemSerializer instance = new RecordItemSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ItemEntry item = (ItemEntry) value;
        Intrinsics.e("value", item);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        String key = item.key;
        boolean mine = item.mine;
        String certainty = item.certainty;
        boolean allDay = item.allDay;
        Long dueAt = item.dueAt;
        output.encodeStringElement(serialDescriptor, 0, key);
        output.A(1, item.section, serialDescriptor);
        output.encodeStringElement(serialDescriptor, 2, item.type);
        output.encodeStringElement(serialDescriptor, 3, item.text);
        // dueAt and certainty are skipped when null, and allDay is skipped when false. mine is
        // skipped when true, because its test is negated. The j check can force any of them out.
        if (output.j(serialDescriptor) || dueAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, dueAt);
        }
        if (output.j(serialDescriptor) || allDay) {
            output.encodeBooleanElement(serialDescriptor, 5, allDay);
        }
        if (output.j(serialDescriptor) || certainty != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, certainty);
        }
        if (output.j(serialDescriptor) || !mine) {
            output.encodeBooleanElement(serialDescriptor, 7, mine);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder output = decoder.beginStructure(serialDescriptor);
        String key = null;
        int section = 0;
        String type = null;
        String text = null;
        Long dueAt = null;
        boolean allDay = false;
        String certainty = null;
        // This false is what reaches the constructor when element 7 is absent, with bit 128 left
        // clear. It differs from true, the value serialize treats as the default.
        boolean mine = false;
        // Bit n is set when element n is read. An input with only the four required elements gives
        // 1|2|4|8 = 15, leaving bits 16 to 128 clear to show which optional fields were absent.
        int mask = 0;
        boolean loop = true;
        while (loop) {
            int index = output.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    key = output.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    section = output.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    type = output.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    text = output.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    // The earlier dueAt is handed back as the previous value, so a repeated
                    // element reaches the decoder with the first value. Repeated primitive
                    // elements simply overwrite the earlier value.
                    dueAt = (Long) output.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, dueAt);
                    mask |= 16;
                    break;
                case 5:
                    allDay = output.decodeBooleanElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    certainty = (String) output.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, certainty);
                    mask |= 64;
                    break;
                case 7:
                    mine = output.decodeBooleanElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7, apart from -1 which ends the loop, fails the whole
                    // decode.
                    throw new UnknownFieldException(index);
            }
        }
        output.endStructure(serialDescriptor);
        return new ItemEntry(mask, key, section, type, text, dueAt, allDay, certainty, mine);
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow element index order. The nullable elements 4 and 6 get serializers
        // wrapped by asNullableSerializer, matching the nullable encode and decode calls for those
        // indices.
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.RecordItem", instance, 8);
        serialDescriptor.addElement("key", false);
        serialDescriptor.addElement("section", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("dueAt", true);
        serialDescriptor.addElement("allDay", true);
        serialDescriptor.addElement("certainty", true);
        serialDescriptor.addElement("mine", true);
        descriptor = serialDescriptor;
    }
}
