/*
 * Gives callers the shared serializer singleton for CapturePartInput values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CapturePartInputCompanion {
    public final KSerializer serializer() {
        return CapturePartInputSerializer.INSTANCE;
    }
}
