/*
 * Converts NativeSession values to and from a two-element structure built from the shared
 * descriptor: session, a string at index 0, and profile at index 1, which NativeProfileSerializer
 * handles. serialize always writes both elements in index order. deserialize reads elements in
 * whatever order the decoder gives them and records each index it sees in a bit mask. It then
 * passes that mask and the values to the NativeSession constructor.
 */
package app.config2;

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

public final class NativeSessionSerializer implements GeneratedSerializer {
    /**
     * The static block passes this instance to the descriptor constructor. Static initialisers run
     * in textual order, so the field must stay declared above that block.
     */
    public static final NativeSessionSerializer instance = new NativeSessionSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NativeSession nativeSession = (NativeSession) value;
        Intrinsics.e("value", nativeSession);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, nativeSession.session);
        output.encodeSerializableElement(serialDescriptor, 1, NativeProfileSerializer.INSTANCE, nativeSession.profile);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder output = decoder.beginStructure(serialDescriptor);
        String session = null;
        NativeProfile profile = null;
        // Bit 0 marks session and bit 1 marks profile. A complete input gives 3, and an input with
        // only session gives 1.
        int mask = 0;
        boolean loop = true;
        while (loop) {
            int index = output.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 (which ends the loop) aborts the decode.
                        throw new UnknownFieldException(index);
                    }
                    // The earlier profile goes back in as the previous value, so a repeated
                    // profile element reaches the child decoder with what was read first.
                    profile = (NativeProfile) output.decodeSerializableElement(serialDescriptor, 1, NativeProfileSerializer.INSTANCE, profile);
                    mask |= 2;
                } else {
                    session = output.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                loop = false;
            }
        }
        output.endStructure(serialDescriptor);
        return new NativeSession(mask, session, profile);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, NativeProfileSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.NativeSession", instance, 2);
        serialDescriptor.addElement("session", false);
        serialDescriptor.addElement("profile", false);
        descriptor = serialDescriptor;
    }
}
