// Forwarder: app.maintenance.ViewCompat is kotlinx.serialization.builtins.BuiltinSerializersKt (nullable = getNullable, listSerializer = ListSerializer).
package app.maintenance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
