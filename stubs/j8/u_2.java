// Forwarder: j8.u_2 is kotlinx.serialization.json.JsonLiteralSerializer, which is private; b is its descriptor, read through the public JsonElementSerializer descriptor, whose "JsonLiteral" element it is.
package j8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

public final class u_2 {
    public static final SerialDescriptor b = JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);

    private u_2() {
    }
}
