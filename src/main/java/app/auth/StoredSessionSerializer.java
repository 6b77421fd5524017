/*
 * Writes and reads a StoredSession as two string elements, id at index 0 and environmentId at
 * index 1. deserialize collects whichever indices arrive into a bitmask and passes it to the
 * StoredSession constructor, which rejects any result missing either field. The descriptor is
 * built once and shared.
 */
package app.auth;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import g8.SerialDescriptor;
import h8.CompositeDecoder;
import h8.CompositeEncoder;
import h8.Decoder;
import h8.Encoder;
import i8.GeneratedSerializer;
import i8.PluginGeneratedSerialDescriptor;
import i8.StringSerializer;
import k7.Intrinsics;

public final class StoredSessionSerializer implements GeneratedSerializer {
    public static final StoredSessionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StoredSessionSerializer serializer = new StoredSessionSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.auth.StoredSession", serializer, 2);
        // Both names are registered with flag false, unlike StoredAuth's elements, and their order
        // fixes indices 0 and 1.
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("environmentId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StoredSession storedSession = (StoredSession) value;
        Intrinsics.e("value", storedSession);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.a(serialDescriptor);
        // Both strings are always written, with no default check, so decoding this method's output
        // sets both bits.
        output.o(serialDescriptor, 0, storedSession.id);
        output.o(serialDescriptor, 1, storedSession.environmentId);
        output.b(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.a(serialDescriptor);
        // Bit 1 marks id and bit 2 marks environmentId; for example, input holding only id leaves
        // seen at 1, which StoredSession refuses.
        int seen = 0;
        String id = null;
        String environmentId = null;
        boolean reading = true;
        while (reading) {
            int index = input.F(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.p(serialDescriptor, 0);
                seen |= 1;
            } else {
                // Any index other than -1, 0 or 1 raises UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                environmentId = input.p(serialDescriptor, 1);
                seen |= 2;
            }
        }
        input.b(serialDescriptor);
        return new StoredSession(id, seen, environmentId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both slots hold StringSerializer.a, in index order.
        KSerializer[] serializers = new KSerializer[2];
        kotlinx.serialization.internal.StringSerializer stringSerializer = StringSerializer.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
