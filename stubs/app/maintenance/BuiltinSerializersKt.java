// Forwarder: app.maintenance.BuiltinSerializersKt is kotlinx.serialization.builtins.BuiltinSerializersKt; hands on to it.
package app.maintenance;

import kotlinx.serialization.KSerializer;

public final class BuiltinSerializersKt {
    private BuiltinSerializersKt() {
    }

    public static KSerializer getNullable(KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
