// Forwarder: app.maintenance.NullableSerializers is kotlinx.serialization.builtins.BuiltinSerializersKt (nullable = getNullable).
package app.maintenance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class NullableSerializers {
    private NullableSerializers() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
