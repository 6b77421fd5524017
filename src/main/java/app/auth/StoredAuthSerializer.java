/*
 * Writes and reads a StoredAuth as a four-element structure: session, profile, guest and
 * signedOutOnce at indices 0 to 3. Nested values go to the StoredSession, UserProfile and
 * GuestCredential serializers. serialize skips an element whose value is its default unless
 * output.j returns true. deserialize records which indices arrived in a bitmask and hands it to
 * StoredAuth, which fills the rest with defaults. The descriptor is built once in the static block
 * and shared by getDescriptor and both directions.
 */
package app.auth;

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
import k7.Intrinsics;

public final class StoredAuthSerializer implements GeneratedSerializer {
    public static final StoredAuthSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StoredAuthSerializer serializer = new StoredAuthSerializer();
        INSTANCE = serializer;
        // Registers the four element names in index order with flag true; the indices used in
        // serialize, deserialize and childSerializers must match this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.auth.StoredAuth", serializer, 4);
        pluginGeneratedSerialDescriptor.l("session", true);
        pluginGeneratedSerialDescriptor.l("profile", true);
        pluginGeneratedSerialDescriptor.l("guest", true);
        pluginGeneratedSerialDescriptor.l("signedOutOnce", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StoredAuth storedAuth = (StoredAuth) value;
        Intrinsics.e("value", storedAuth);
        boolean signedOutOnce = storedAuth.signedOutOnce;
        GuestCredential guestCredential = storedAuth.guest;
        UserProfile userProfile = storedAuth.profile;
        StoredSession storedSession = storedAuth.session;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.a(serialDescriptor);
        // An element is written when output.j returns true for the descriptor or the value is not
        // its default; with j false, a StoredAuth holding only nulls and false encodes no
        // elements.
        boolean writeSession = output.j(serialDescriptor) || storedSession != null;
        StoredSessionSerializer storedSessionSerializer = StoredSessionSerializer.INSTANCE;
        if (writeSession) {
            output.h(serialDescriptor, 0, storedSessionSerializer, storedSession);
        }
        if (output.j(serialDescriptor) || userProfile != null) {
            output.h(serialDescriptor, 1, UserProfileSerializer.INSTANCE, userProfile);
        }
        if (output.j(serialDescriptor) || guestCredential != null) {
            output.h(serialDescriptor, 2, GuestCredentialSerializer.INSTANCE, guestCredential);
        }
        if (output.j(serialDescriptor) || signedOutOnce) {
            output.n(serialDescriptor, 3, signedOutOnce);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.a(serialDescriptor);
        // Bits 1, 2, 4 and 8 mark session, profile, guest and signedOutOnce as read; for example,
        // input holding only profile and signedOutOnce leaves seen at 10.
        int seen = 0;
        UserProfile userProfile = null;
        GuestCredential guestCredential = null;
        StoredSession storedSession = null;
        boolean signedOutOnce = false;
        boolean reading = true;
        while (reading) {
            // Loops until the decoder returns -1; any index outside 0 to 3 raises
            // UnknownFieldException.
            int index = input.F(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                storedSession = (StoredSession) input.l(serialDescriptor, 0, StoredSessionSerializer.INSTANCE, storedSession);
                seen |= 1;
            } else if (index == 1) {
                userProfile = (UserProfile) input.l(serialDescriptor, 1, UserProfileSerializer.INSTANCE, userProfile);
                seen |= 2;
            } else if (index == 2) {
                guestCredential = (GuestCredential) input.l(serialDescriptor, 2, GuestCredentialSerializer.INSTANCE, guestCredential);
                seen |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                signedOutOnce = input.s(serialDescriptor, 3);
                seen |= 8;
            }
        }
        input.b(serialDescriptor);
        // The StoredAuth constructor replaces each field whose bit is clear in seen with null or
        // false, whatever the local variable holds.
        return new StoredAuth(seen, storedSession, userProfile, guestCredential, signedOutOnce);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow index order; the three nested serializers are wrapped by b9.g_2.B, while
        // signedOutOnce uses BooleanSerializer.a directly.
        return new KSerializer[]{b9.g_2.B(StoredSessionSerializer.INSTANCE), b9.g_2.B(UserProfileSerializer.INSTANCE), b9.g_2.B(GuestCredentialSerializer.INSTANCE), BooleanSerializer.a};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
