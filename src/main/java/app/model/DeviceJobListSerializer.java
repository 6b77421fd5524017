/*
 * Reads and writes DeviceJobList as a structure with one optional element, jobs, whose list
 * serializer comes lazily from slot 0 of DeviceJobList.serializers. deserialize collects the list
 * and a presence mask and hands both to DeviceJobList's mask-taking constructor. serialize writes
 * jobs only when the format asks for defaults or the list differs from EmptyList.INSTANCE.
 */
package app.model;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import k7.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeviceJobListSerializer implements GeneratedSerializer {
    public static final DeviceJobListSerializer INSTANCE = new DeviceJobListSerializer();
    private static final SerialDescriptor descriptor;
    static {
        PluginGeneratedSerialDescriptor $pd = 
            new PluginGeneratedSerialDescriptor("xyz.obvinex.sayit.core.model.DeviceJobList", INSTANCE, 1);
        // True marks jobs as optional, so input without that key still decodes, with mask 0.
        $pd.addElement("jobs", true);
        descriptor = $pd;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        final Lazy[] ks = DeviceJobList.serializers;
        return (KSerializer[])new KSerializer[] { (KSerializer)ks[0].getValue() };
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDesc = DeviceJobListSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        final Lazy[] array = DeviceJobList.serializers;
        List list = null;
        int seen = 0;
        boolean decodeSequentially = true;
        while (decodeSequentially) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Only index 0 exists; any other index fails instead of being ignored.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                list = (List)beginStructure.decodeSerializableElement(serialDesc, 0, (KSerializer)array[0].getValue(), list);
                seen |= 0x1;
            }
            else {
                decodeSequentially = false;
            }
        }
        beginStructure.endStructure(serialDesc);
        // For input with no jobs key, list is still null and seen is 0, which leaves the default
        // to DeviceJobList's constructor.
        return new DeviceJobList(seen, list);
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final DeviceJobList deviceJobList = (DeviceJobList)o;
        Intrinsics.e("value", (Object)deviceJobList);
        final List jobs = deviceJobList.jobs;
        final SerialDescriptor serialDesc = DeviceJobListSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        final Lazy[] array = DeviceJobList.serializers;
        // When the list compares equal to EmptyList.INSTANCE and the format skips defaults,
        // nothing is written between the begin and end of the structure.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual((Object)jobs, (Object)EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDesc, 0, (KSerializer)array[0].getValue(), (Object)jobs);
        }
        beginStructure.endStructure(serialDesc);
    }
}
