// Forwarder: serialization.NameChecks is kotlinx.serialization.json.internal.JsonNamesMapKt (validate = namingStrategy); hands on to it.
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class NameChecks {
    private NameChecks() {
    }

    public static JsonNamingStrategy validate(SerialDescriptor descriptor, Json json) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
