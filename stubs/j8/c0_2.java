// Forwarder: j8.c0_2 is kotlinx.serialization.json.JsonObjectSerializer (b = its descriptor).
package j8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class c0_2 {
    public static final SerialDescriptor b = JsonObjectSerializer.INSTANCE.getDescriptor();

    private c0_2() {
    }
}
