/*
 * Converts LineFile values to and from any kotlinx.serialization format through a descriptor of
 * eight ordered elements. serialize writes the five required strings, then mimeType as a nullable
 * string, then posterPath and durationMs only when present or when the format asks for defaults.
 * deserialize reads elements in whatever order the decoder reports them, records each index seen
 * in a bit mask, and passes the mask with the values to the LineFile constructor.
 */
package app.sayit;

import app.maintenance.ViewCompat;
import kotlinx.serialization.KSerializer;
import app.schema.UnknownFieldError;
import g8.SerialDescriptor;
import h8.CompositeDecoder;
import h8.CompositeEncoder;
import h8.Decoder;
import h8.Encoder;
import runtime.Checks;
import i8.GeneratedSerializer;
import i8.LongSerializer;
import i8.PluginGeneratedSerialDescriptor;
import i8.StringSerializer;

public final class LineFileSerializer implements GeneratedSerializer {
    /**
     * Built once in the static block; the element order there fixes the indices 0 to 7 used by
     * serialize, deserialize and childSerializers alike.
     */
    private static final SerialDescriptor descriptor;
    public static final LineFileSerializer INSTANCE;

    static {
        LineFileSerializer lineFileSerializer = new LineFileSerializer();
        INSTANCE = lineFileSerializer;
        // The first argument is the serial name formats use for this type, and 8 is the element
        // count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.wiring.LineFile", lineFileSerializer, 8);
        // The boolean marks an element optional; only posterPath and durationMs are optional, so
        // the other six must appear in the input.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("origin", false);
        pluginGeneratedSerialDescriptor.addElement("path", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("mimeType", false);
        pluginGeneratedSerialDescriptor.addElement("posterPath", true);
        pluginGeneratedSerialDescriptor.addElement("durationMs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LineFile lineFile = (LineFile) obj;
        // A null value is rejected before any output is started.
        Checks.checkParam("value", lineFile);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderA = encoder.beginStructure(serialDescriptor);
        String id = lineFile.id;
        Long durationMs = lineFile.durationMs;
        String posterPath = lineFile.posterPath;
        compositeEncoderA.encodeStringElement(serialDescriptor, 0, id);
        compositeEncoderA.encodeStringElement(serialDescriptor, 1, lineFile.kind);
        compositeEncoderA.encodeStringElement(serialDescriptor, 2, lineFile.origin);
        compositeEncoderA.encodeStringElement(serialDescriptor, 3, lineFile.path);
        compositeEncoderA.encodeStringElement(serialDescriptor, 4, lineFile.name);
        kotlinx.serialization.internal.StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // mimeType is required in the descriptor yet nullable, so it is always written, possibly
        // as null.
        compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, lineFile.mimeType);
        // Optional fields are written only when set or when defaults must be encoded.
        if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || posterPath != null) {
            compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, posterPath);
        }
        if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || durationMs != null) {
            // durationMs goes through the Long serializer rather than the string one used for
            // every other element.
            compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, durationMs);
        }
        compositeEncoderA.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderA = decoder.beginStructure(serialDescriptor);
        int i = 0;
        String str = null;
        String str7 = null;
        String str6 = null;
        String str4 = null;
        String str5 = null;
        String str2 = null;
        String str3 = null;
        Long l = null;
        boolean zIz = true;
        while (zIz) {
            // An index of -1 means the decoder has no more elements, which ends the loop.
            int iG = compositeDecoderA.decodeElementIndex(serialDescriptor);
            switch (iG) {
                case -1:
                    zIz = false;
                    continue;
                case 0:
                    str = compositeDecoderA.decodeStringElement(serialDescriptor, 0);
                    // Each branch sets the bit 1 shl index, so input with id, kind, origin, path,
                    // name and mimeType but neither optional field gives i = 63.
                    i |= 1;
                    continue;
                case 1:
                    str7 = compositeDecoderA.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    continue;
                case 2:
                    str6 = compositeDecoderA.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    continue;
                case 3:
                    str4 = compositeDecoderA.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    continue;
                case 4:
                    str5 = compositeDecoderA.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    continue;
                case 5:
                    str2 = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str2);
                    i |= 32;
                    continue;
                case 6:
                    str3 = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str3);
                    i |= 64;
                    continue;
                case 7:
                    l = (Long) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, l);
                    i |= 128;
                    continue;
                default:
                    // An index outside 0 to 7 means decoder and descriptor disagree, so decoding
                    // stops with UnknownFieldError.
                    throw new UnknownFieldError(iG);
            }
        }
        compositeDecoderA.endStructure(serialDescriptor);
        // The mask travels with the values; any field never read is still null at this point.
        return new LineFile(i, str, str7, str6, str4, str5, str2, str3, l);
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, ViewCompat.nullable(stringSerializer), ViewCompat.nullable(stringSerializer), ViewCompat.nullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
