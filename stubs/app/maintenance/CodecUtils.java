// Forwarder: app.maintenance.CodecUtils is kotlinx.serialization.builtins.BuiltinSerializersKt (nullable = getNullable).
package app.maintenance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CodecUtils {
    private CodecUtils() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
