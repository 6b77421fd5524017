/*
 * NativeSession.Companion holds one of these, and its serializer() gives
 * NativeSessionSerializer.instance for encoding and decoding NativeSession.
 */
package app.config2;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared NativeSessionSerializer.
 */
public final class NativeSessionCompanion {
    public final KSerializer serializer() {
        return NativeSessionSerializer.instance;
    }
}
