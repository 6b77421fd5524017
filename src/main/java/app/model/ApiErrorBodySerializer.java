/*
 * Converts ApiErrorBody to and from a two-element structure, with error at index 0 and message at
 * index 1, both strings marked optional. serialize leaves out a value equal to the empty string
 * unless beginStructure.j reports true for the descriptor. deserialize collects whichever elements
 * arrive, in any order, along with a bitmask of what was seen, and hands both to ApiErrorBody's
 * mask constructor. The single INSTANCE and its descriptor are created together in the static
 * block.
 */
package app.model;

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

public final class ApiErrorBodySerializer implements GeneratedSerializer {

    public static final ApiErrorBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiErrorBody apiErrorBody = (ApiErrorBody) obj;
        Intrinsics.e("value", apiErrorBody);
        String message = apiErrorBody.message;
        String error = apiErrorBody.error;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // With j false, an error equal to "" is not written at all.
        if (beginStructure.j(serialDescriptor) || !Intrinsics.areEqual(error, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 0, error);
        }
        if (beginStructure.j(serialDescriptor) || !Intrinsics.areEqual(message, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 1, message);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String error = null;
        String message = null;
        // Bit 0 marks error and bit 1 marks message; a body holding only message yields mask 2
        // with error still null.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                error = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than -1, 0 or 1 is rejected with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                message = beginStructure.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Arguments go as error, mask, message, not in element order.
        return new ApiErrorBody(error, mask, message);
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    static {
        ApiErrorBodySerializer apiErrorBodySerializer = new ApiErrorBodySerializer();
        INSTANCE = apiErrorBodySerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.ApiErrorBody", apiErrorBodySerializer, 2);
        // The call order fixes the element indices 0 and 1 that serialize and deserialize rely on;
        // true marks each element as optional.
        pluginDescriptor.addElement("error", true);
        pluginDescriptor.addElement("message", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
