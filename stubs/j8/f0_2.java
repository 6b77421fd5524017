// Forwarder: j8.f0_2 is kotlinx.serialization.json.JsonPrimitiveSerializer (b = its descriptor).
package j8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class f0_2 {
    public static final SerialDescriptor b = JsonPrimitiveSerializer.INSTANCE.getDescriptor();

    private f0_2() {
    }
}
