/*
 * Writes and reads a GuestCredential as three string elements: token, sub and an optional
 * environmentId. token and sub are always written, while environmentId is skipped when null unless
 * output.j returns true. deserialize passes a bitmask of the indices it read to GuestCredential's
 * constructor. The descriptor is built once and shared.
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

public final class GuestCredentialSerializer implements GeneratedSerializer {
    public static final GuestCredentialSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GuestCredentialSerializer serializer = new GuestCredentialSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.auth.GuestCredential", serializer, 3);
        // token and sub are registered with flag false and environmentId with flag true; this
        // order fixes indices 0 to 2.
        pluginGeneratedSerialDescriptor.l("token", false);
        pluginGeneratedSerialDescriptor.l("sub", false);
        pluginGeneratedSerialDescriptor.l("environmentId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GuestCredential guestCredential = (GuestCredential) value;
        Intrinsics.e("value", guestCredential);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.a(serialDescriptor);
        String token = guestCredential.token;
        kotlinx.serialization.internal.StringSerializer stringSerializer = StringSerializer.a;
        String environmentId = guestCredential.environmentId;
        output.o(serialDescriptor, 0, token);
        output.o(serialDescriptor, 1, guestCredential.sub);
        // With output.j false, a null environmentId is not written, so the output holds only
        // indices 0 and 1.
        if (output.j(serialDescriptor) || environmentId != null) {
            output.h(serialDescriptor, 2, stringSerializer, environmentId);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.a(serialDescriptor);
        String token = null;
        String sub = null;
        String environmentId = null;
        boolean reading = true;
        // Bits 1, 2 and 4 mark token, sub and environmentId as read; a record with only token and
        // sub gives seen 3.
        int seen = 0;
        while (reading) {
            int index = input.F(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                token = input.p(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                sub = input.p(serialDescriptor, 1);
                seen |= 2;
            } else {
                // Any index outside -1 to 2 raises UnknownFieldException.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                environmentId = (String) input.l(serialDescriptor, 2, StringSerializer.a, environmentId);
                seen |= 4;
            }
        }
        input.b(serialDescriptor);
        return new GuestCredential(seen, token, sub, environmentId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = StringSerializer.a;
        // environmentId's serializer is wrapped by b9.g_2.B, matching the possibly null value
        // written in serialize; the first two use StringSerializer.a directly.
        return new KSerializer[]{stringSerializer, stringSerializer, b9.g_2.B(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
