/*
 * Encodes and decodes CalendarFeedInfo as two elements: a boolean enabled at index 0 and a url
 * string that may be null at index 1. One shared INSTANCE owns a descriptor built once in the
 * static block. deserialize takes fields in whatever order the decoder reports them and records
 * each in a bit mask. The CalendarFeedInfo constructor uses that mask to fill in defaults.
 * serialize writes a field only when it differs from its default, or when j says defaults should
 * be written.
 */
package app.remote;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import g8.SerialDescriptor;
import h8.CompositeDecoder;
import h8.CompositeEncoder;
import h8.Decoder;
import h8.Encoder;
import i8.BooleanSerializer;
import i8.GeneratedSerializer;
import i8.PluginGeneratedSerialDescriptor;
import i8.StringSerializer;
import jvm.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CalendarFeedInfoSerializer implements GeneratedSerializer {
    public static final CalendarFeedInfoSerializer INSTANCE = new CalendarFeedInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.net.CalendarFeedInfo", INSTANCE, 2);
        // Both elements are registered with true, and each has a fallback value in
        // CalendarFeedInfo's constructor.
        pluginDescriptor.l("enabled", true);
        pluginDescriptor.l("url", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
        String url = null;
        boolean reading = true;
        int seen = 0;
        boolean enabled = false;
        while (reading) {
            // F yields the next field index, and the loop ends at -1; index 0 sets bit 1 of seen
            // and index 1 sets bit 2.
            int index = compositeDecoder.F(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                enabled = compositeDecoder.s(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0, 1 or -1 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(index);
                }
                // The earlier url is passed back in. A repeated index simply assigns url again and
                // sets the same bit.
                url = (String) compositeDecoder.l(serialDescriptor, 1, StringSerializer.a, url);
                seen |= 2;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Example: input holding only url leaves seen = 2, so the constructor keeps url and falls
        // back to false for enabled.
        return new CalendarFeedInfo(seen, url, enabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CalendarFeedInfo calendarFeedInfo = (CalendarFeedInfo) value;
        Intrinsics.e("value", calendarFeedInfo);
        String url = calendarFeedInfo.url;
        boolean enabled = calendarFeedInfo.enabled;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
        // Defaults are written only when the format asks for them.
        if (compositeEncoder.j(serialDescriptor) || enabled) {
            // Example: with j false, enabled false and url null, neither element is written and
            // only b closes the structure.
            compositeEncoder.n(serialDescriptor, 0, enabled);
        }
        if (compositeEncoder.j(serialDescriptor) || url != null) {
            compositeEncoder.h(serialDescriptor, 1, StringSerializer.a, url);
        }
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the element indices: the boolean serializer for enabled, then
        // StringSerializer.a wrapped by EntityInserter.asNullableSerializer for url.
        return new KSerializer[]{BooleanSerializer.a, BuiltinSerializersKt.getNullable(StringSerializer.a)};
    }
}
