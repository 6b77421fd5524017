/*
 * Converts CalendarFeedInfo to and from a kotlinx.serialization structured format with two
 * elements: enabled at index 0 and url at index 1. The static block builds the shared INSTANCE and
 * its descriptor. deserialize loops over element indices until the end marker and records in a
 * bitmask which elements arrived; the CalendarFeedInfo constructor uses that mask to pick
 * defaults. serialize writes an element only when it differs from that default, unless the encoder
 * check says to write it anyway.
 */
package app.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import g8.SerialDescriptor;
import h8.CompositeDecoder;
import h8.CompositeEncoder;
import h8.Decoder;
import h8.Encoder;
import i8.BooleanSerializer;
import i8.GeneratedSerializer;
import i8.PluginGeneratedSerialDescriptor;
import i8.StringSerializer;
import k7.Intrinsics;

public final class CalendarFeedInfoSerializer implements GeneratedSerializer {
    public static final CalendarFeedInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CalendarFeedInfoSerializer calendarFeedInfoSerializer = new CalendarFeedInfoSerializer();
        INSTANCE = calendarFeedInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.net.CalendarFeedInfo", calendarFeedInfoSerializer, 2);
        // Both elements are registered as optional (second argument true), so the input may leave
        // out either one.
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor order: a boolean first, then the string serializer
        // passed through l5.t_2.F.
        return new KSerializer[]{BooleanSerializer.INSTANCE, l5.t_2.F(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seenMask = 0;
        String url = null;
        boolean enabled = false;
        while (reading) {
            // The value -1 ends the structure. Indices 0 and 1 are the declared elements, and any
            // other index throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        url = (String) beginStructure.j(serialDescriptor, 1, StringSerializer.INSTANCE, url);
                        // Bit 2 records that url was read; bit 1 below does the same for enabled.
                        // Together they drive the constructor's defaults.
                        seenMask |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    enabled = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure has to run after the loop so the decoder can close the enclosing structure.
        beginStructure.endStructure(serialDescriptor);
        return new CalendarFeedInfo(seenMask, url, enabled);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CalendarFeedInfo value = (CalendarFeedInfo) obj;
        Intrinsics.e("value", value);
        String url = value.url;
        boolean enabled = value.enabled;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // false is the constructor's default for enabled, so it is written only when true or when
        // beginStructure.j(descriptor) returns true.
        if (beginStructure.j(serialDescriptor) || enabled) {
            beginStructure.encodeBooleanElement(serialDescriptor, 0, enabled);
        }
        // In the same way, url is left out when null, which matches the null default given to a
        // missing element.
        if (beginStructure.j(serialDescriptor) || url != null) {
            beginStructure.h(serialDescriptor, 1, StringSerializer.INSTANCE, url);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
