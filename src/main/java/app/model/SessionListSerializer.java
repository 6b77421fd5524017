/*
 * Reads and writes SessionList as a structure of two optional elements: a list whose serializer
 * comes lazily from SessionList.serializers, and a nullable Int. deserialize gathers the values
 * and a presence mask, then hands both to SessionList's mask-taking constructor. serialize writes
 * each element only when the format asks for defaults or the value differs from its default: a
 * list comparing equal to EmptyList.INSTANCE, or null.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SessionListSerializer implements GeneratedSerializer {
    public static final SessionListSerializer INSTANCE = new SessionListSerializer();
    private static final SerialDescriptor descriptor;
    static {
        PluginGeneratedSerialDescriptor $pd = 
            new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.SessionList", INSTANCE, 2);
        // Both flags are true, so input with neither key still decodes, with mask 0.
        $pd.addElement("sessions", true);
        $pd.addElement("legacy", true);
        descriptor = $pd;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        final Lazy[] ks = SessionList.serializers;
        // Order matches element indexes. The Int serializer is wrapped as nullable because legacy
        // is an Integer that may be null.
        return (KSerializer[])new KSerializer[] { (KSerializer)ks[0].getValue(), BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE) };
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDesc = SessionListSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        final Lazy[] array = SessionList.serializers;
        List list = null;
        Integer legacy = null;
        int seen = 0;
        boolean decodeSequentially = true;
        while (decodeSequentially) {
            // A result of -1 ends the loop. Index 0 reads the list, index 1 reads the nullable
            // Int, and anything else fails with UnknownFieldException.
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // An explicit null in the input still sets bit 0x2, so the mask records that
                    // the key was present even though the value is null.
                    legacy = (Integer)beginStructure.decodeNullableSerializableElement(serialDesc, 1, (KSerializer)IntSerializer.INSTANCE, legacy);
                    seen |= 0x2;
                }
                else {
                    list = (List)beginStructure.decodeSerializableElement(serialDesc, 0, (KSerializer)array[0].getValue(), list);
                    seen |= 0x1;
                }
            }
            else {
                decodeSequentially = false;
            }
        }
        beginStructure.endStructure(serialDesc);
        // For example, input holding only the Int gives seen 0x2, with list still null.
        return new SessionList(seen, list, legacy);
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final SessionList sessionList = (SessionList)o;
        Intrinsics.e("value", (Object)sessionList);
        final Integer legacy = sessionList.legacy;
        final List sessions = sessionList.sessions;
        final SerialDescriptor serialDesc = SessionListSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        final Lazy[] array = SessionList.serializers;
        // When sessions compares equal to EmptyList.INSTANCE and legacy is null, a format that
        // skips defaults writes a structure with no elements at all.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual((Object)sessions, (Object)EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDesc, 0, (KSerializer)array[0].getValue(), (Object)sessions);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || legacy != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, (KSerializer)IntSerializer.INSTANCE, (Object)legacy);
        }
        beginStructure.endStructure(serialDesc);
    }
}
