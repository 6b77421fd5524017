package app.sayit;

import app.schema.FieldCodec;

public final class LineFileCompanion {
    /**
     * Always returns the single shared LineFileSerializer.
     */
    public final FieldCodec serializer() {
        return LineFileSerializer.INSTANCE;
    }
}
