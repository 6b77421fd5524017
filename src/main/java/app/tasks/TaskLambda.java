/*
 * Builds, on first use, the serializers of CapturePartInput's slot lists; kind says which: 23
 * files, 24 frames, 25 pages, each a list of upload slot names.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class TaskLambda implements Function0<Object> {
    public final int kind;

    public TaskLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 23:
            case 24:
            case 25:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
