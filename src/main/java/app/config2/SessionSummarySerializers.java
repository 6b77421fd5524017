/*
 * Builds, on first use, SessionSummary's list serializers; kind says which: 0 the project ids, 1
 * the parts (PartSummarySerializer).
 */
package app.config2;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SessionSummarySerializers implements Function0<Object> {
    public final int kind;

    public SessionSummarySerializers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kinds 0 and 1 are handled; any other kind throws IllegalArgumentException naming
        // it, so kind 2 gives "kind 2".
        switch (this.kind) {
            case 0:
                // Each invoke call builds a new serializer; kind 0 lists plain strings.
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 1:
                // The cast passes PartSummarySerializer.INSTANCE as the KSerializer that
                // ArrayListSerializer expects for its elements.
                return new ArrayListSerializer<>((KSerializer<?>) PartSummarySerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
