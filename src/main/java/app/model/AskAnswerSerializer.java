/*
 * Converts AskAnswer values to and from any kotlinx.serialization format as a structure of four
 * elements: answer, citations, found and general. The static descriptor fixes each element's name
 * and index. childSerializers lists the element serializers in that same index order, and
 * deserialize and serialize walk the same indexes. Reading records which indexes arrived in a bit
 * mask, which goes to AskAnswer's mask-taking constructor. Writing always emits answer, but skips
 * each of the other three while it holds its default value, unless the format asks for defaults.
 */
package app.model;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import k7.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AskAnswerSerializer implements GeneratedSerializer {
    /**
     * The static block below passes this instance into the descriptor. Java runs static
     * initializers in textual order, so this field must stay above that block or the descriptor
     * would receive null.
     */
    public static final AskAnswerSerializer INSTANCE = new AskAnswerSerializer();
    private static final SerialDescriptor descriptor;
    static {
        PluginGeneratedSerialDescriptor $pd = 
            new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.AskAnswer", INSTANCE, 4);
        // The false flag makes answer the one required element; the other three are optional.
        // These strings are the keys written to and read from the encoded form, so renaming one
        // changes the stored format.
        $pd.addElement("answer", false);
        $pd.addElement("citations", true);
        $pd.addElement("found", true);
        $pd.addElement("general", true);
        descriptor = $pd;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        final Lazy[] ks = AskAnswer.serializers;
        // Array positions must match element indexes. The citations list serializer comes lazily
        // from slot 1 of AskAnswer.serializers, and general's Boolean serializer is wrapped as
        // nullable because its value may be null.
        return (KSerializer[])new KSerializer[] { StringSerializer.INSTANCE, (KSerializer)ks[1].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)BooleanSerializer.INSTANCE) };
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDesc = AskAnswerSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        final Lazy[] array = AskAnswer.serializers;
        String answer = null;
        List citations = null;
        Boolean general = null;
        // Bit i is set when element i is read. For example, input holding only answer and found
        // gives 0x1 | 0x4 = 0x5.
        int seen = 0;
        boolean found = false;
        boolean decodeSequentially = true;
        while (decodeSequentially) {
            // A result of -1 means no more elements and ends the loop. Any index above 3 raises
            // UnknownFieldException rather than being skipped.
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            general = (Boolean)beginStructure.decodeNullableSerializableElement(serialDesc, 3, (KSerializer)BooleanSerializer.INSTANCE, general);
                            seen |= 0x8;
                        } else {
                            found = beginStructure.decodeBooleanElement(serialDesc, 2);
                            seen |= 0x4;
                        }
                    } else {
                        citations = (List)beginStructure.decodeSerializableElement(serialDesc, 1, (KSerializer)array[1].getValue(), citations);
                        seen |= 0x2;
                    }
                } else {
                    answer = beginStructure.decodeStringElement(serialDesc, 0);
                    seen |= 0x1;
                }
            } else {
                decodeSequentially = false;
            }
        }
        beginStructure.endStructure(serialDesc);
        // Elements never read are passed as null or false. AskAnswer's constructor decides from
        // the mask which of them take defaults and which are missing.
        return new AskAnswer(seen, answer, citations, found, general);
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final AskAnswer askAnswer = (AskAnswer)o;
        Intrinsics.e("value", (Object)askAnswer);
        final SerialDescriptor serialDesc = AskAnswerSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        final Lazy[] array = AskAnswer.serializers;
        final String answer = askAnswer.answer;
        final Boolean general = askAnswer.general;
        final boolean found = askAnswer.found;
        final List citations = askAnswer.citations;
        beginStructure.encodeStringElement(serialDesc, 0, answer);
        // An optional element is written only when the format asks for defaults or the value
        // differs from its default. Here the default is a list comparing equal to
        // EmptyList.INSTANCE, so an empty citations list is normally left out.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual((Object)citations, (Object)EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDesc, 1, (KSerializer)array[1].getValue(), (Object)citations);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || found) {
            beginStructure.encodeBooleanElement(serialDesc, 2, found);
        }
        // general is left out while null. With found false and citations empty as well, the output
        // carries only answer.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || general != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 3, (KSerializer)BooleanSerializer.INSTANCE, (Object)general);
        }
        beginStructure.endStructure(serialDesc);
    }
}
