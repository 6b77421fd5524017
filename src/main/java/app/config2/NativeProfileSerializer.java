/*
 * Converts NativeProfile values to and from a four-element structure: sub (required), then the
 * optional name, email and picture. deserialize records each element it reads in a bit mask and
 * passes that mask to the NativeProfile constructor; serialize leaves out an optional element that
 * is null unless the format asks for defaults.
 */
package app.config2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Implements GeneratedSerializer, so a format can ask for the element serializers through
 * childSerializers as well as the descriptor and the two conversion methods.
 */
public final class NativeProfileSerializer implements GeneratedSerializer<NativeProfile> {
    /** Declared above the static block, which passes it to the descriptor. */
    public static final NativeProfileSerializer INSTANCE = new NativeProfileSerializer();
    /**
     * Assigned once in the static block at the end of the class, after which getDescriptor,
     * deserialize and serialize all read the same four-element descriptor.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Elements 1 to 3 share one nullable wrapper of StringSerializer, in the order sub, name,
        // email, picture that the static block declares; sub alone stays non-null.
        KSerializer<String> optional = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer<?>[]{StringSerializer.INSTANCE, optional, optional, optional};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // NativeProfile takes no type parameters, so the array is empty.
        return new KSerializer<?>[0];
    }

    @Override
    public NativeProfile deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String sub = null;
        String name = null;
        String email = null;
        String picture = null;
        // Bit i is set when element i is read: sub sets 1, name 2, email 4 and picture 8, so input
        // holding only sub and email gives mask 5, which reaches the NativeProfile constructor as
        // it is.
        int mask = 0;
        while (true) {
            // The decoder returns indices in whatever order the input holds them, or DECODE_DONE
            // at the end of the structure; an element met twice is decoded and assigned again.
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    sub = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The decoded value, possibly null, replaces name; the current value is only
                    // passed along as the previous value.
                    name = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    mask |= 2;
                    break;
                case 2:
                    email = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, email);
                    mask |= 4;
                    break;
                case 3:
                    picture = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, picture);
                    mask |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after DECODE_DONE; an exception thrown in the loop skips endStructure.
        input.endStructure(descriptor);
        // When the input lacks sub, sub stays null and bit 1 stays clear, and both reach the
        // NativeProfile constructor unchanged.
        return new NativeProfile(mask, sub, name, email, picture);
    }

    @Override
    public void serialize(Encoder encoder, NativeProfile value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // sub is written every time, with no default check, because its element was added as not
        // optional.
        output.encodeStringElement(descriptor, 0, value.sub);
        // With defaults off, a null name is left out; with them on, it is written as null.
        // Decoding either form gives name null, the first leaving bit 2 clear and the second
        // setting it.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.name);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.email != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.email);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.picture != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.picture);
        }
        output.endStructure(descriptor);
    }

    static {
        // The four addElement calls below fix indices 0 to 3 in the order that deserialize
        // switches on and serialize writes.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.NativeProfile", INSTANCE, 4);
        // false marks sub as required; the other three are added with true, so input may leave
        // them out.
        d.addElement("sub", false);
        d.addElement("name", true);
        d.addElement("email", true);
        d.addElement("picture", true);
        descriptor = d;
    }
}
