/*
 * Hands out the shared TelegramLinkCodeSerializer instance for TelegramLinkCode.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TelegramLinkCodeCompanion {

    public final KSerializer serializer() {
        return TelegramLinkCodeSerializer.INSTANCE;
    }
}
