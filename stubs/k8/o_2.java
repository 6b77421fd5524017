// Forwarder: k8.o_2 is kotlinx.serialization.json.internal.JsonNamesMapKt (n = namingStrategy); hands on to it.
package k8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class o_2 {
    private o_2() {
    }

    public static JsonNamingStrategy n(SerialDescriptor descriptor, Json json) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
