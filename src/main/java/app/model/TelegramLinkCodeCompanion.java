package app.model;

import app.schema.KSerializer;

public final class TelegramLinkCodeCompanion {

    /**
     * Returns the one shared serializer instance instead of creating a new one per call.
     */
    public final KSerializer serializer() {
        return TelegramLinkCodeSerializer.INSTANCE;
    }
}
