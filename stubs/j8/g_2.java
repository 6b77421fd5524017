// Forwarder: j8.g_2 is kotlinx.serialization.json.JsonArraySerializer (b = its descriptor).
package j8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;

public final class g_2 {
    public static final SerialDescriptor b = JsonArraySerializer.INSTANCE.getDescriptor();

    private g_2() {
    }
}
