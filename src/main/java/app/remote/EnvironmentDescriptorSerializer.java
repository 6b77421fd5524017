/*
 * Encodes and decodes EnvironmentDescriptor as four elements: id, issuer and audience strings at
 * indices 0 to 2, and a clients list at index 3. The list serializer is not built here. It is
 * taken from slot 3 of EnvironmentDescriptor.lazyChildSerializers, so deserialize, serialize and
 * childSerializers all use the same lazily made instance. deserialize records each field read as
 * one bit in seen and leaves the completeness check to the EnvironmentDescriptor constructor.
 * serialize always writes all four fields.
 */
package app.remote;

import g8.SerialDescriptor;
import h8.CompositeDecoder;
import h8.CompositeEncoder;
import h8.Decoder;
import h8.Encoder;
import i8.GeneratedSerializer;
import i8.PluginGeneratedSerialDescriptor;
import i8.StringSerializer;
import java.util.List;
import jvm.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;

public final class EnvironmentDescriptorSerializer implements GeneratedSerializer {
    public static final EnvironmentDescriptorSerializer INSTANCE_DESCRIPTOR_SERIALIZER = new EnvironmentDescriptorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.net.EnvironmentDescriptor", INSTANCE_DESCRIPTOR_SERIALIZER, 4);
        // All four are registered with false, and none has a fallback; the constructor rejects any
        // mask that lacks a bit.
        pluginDescriptor.l("id", false);
        pluginDescriptor.l("issuer", false);
        pluginDescriptor.l("audience", false);
        pluginDescriptor.l("clients", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
        // Only slot 3 of this array holds a Lazy; slots 0 to 2 are null and must not be read.
        Lazy[] lazyValueArr = EnvironmentDescriptor.lazyChildSerializers;
        String id = null;
        boolean reading = true;
        int seen = 0;
        String issuer = null;
        String audience = null;
        List list = null;
        while (reading) {
            // Bits 1, 2, 4 and 8 mark id, issuer, audience and clients, so a complete read ends
            // with seen = 15; the loop stops at -1.
            int index = compositeDecoder.F(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    id = compositeDecoder.p(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    issuer = compositeDecoder.p(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    audience = compositeDecoder.p(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Indices outside 0 to 3 abort decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                    // The previous list is passed back in. A repeated index 3 simply assigns list
                    // again and sets bit 8 again.
                    list = (List) compositeDecoder.m(serialDescriptor, 3, (KSerializer) lazyValueArr[3].getValue(), list);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Example: if clients never arrives, seen is 7 and construction fails in the
        // EnvironmentDescriptor constructor.
        return new EnvironmentDescriptor(seen, id, issuer, audience, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EnvironmentDescriptor environmentDescriptor = (EnvironmentDescriptor) value;
        Intrinsics.e("value", environmentDescriptor);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
        Lazy[] lazyValueArr = EnvironmentDescriptor.lazyChildSerializers;
        // Unlike CalendarFeedInfoSerializer there is no default check: every element is written,
        // in index order.
        compositeEncoder.o(serialDescriptor, 0, environmentDescriptor.id);
        compositeEncoder.o(serialDescriptor, 1, environmentDescriptor.issuer);
        compositeEncoder.o(serialDescriptor, 2, environmentDescriptor.audience);
        compositeEncoder.p(serialDescriptor, 3, (KSerializer) lazyValueArr[3].getValue(), environmentDescriptor.clients);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = StringSerializer.a;
        // Same order as the descriptor; the three string slots share StringSerializer.a, and the
        // fourth forces the Lazy in slot 3.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, (KSerializer) EnvironmentDescriptor.lazyChildSerializers[3].getValue()};
    }
}
