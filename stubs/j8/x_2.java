// Forwarder: j8.x_2 is kotlinx.serialization.json.JsonNullSerializer (b = its descriptor).
package j8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

public final class x_2 {
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();

    private x_2() {
    }
}
