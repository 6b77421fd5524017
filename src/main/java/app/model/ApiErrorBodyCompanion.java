/*
 * Hands out the shared ApiErrorBodySerializer instance for ApiErrorBody.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ApiErrorBodyCompanion {

    public final KSerializer serializer() {
        return ApiErrorBodySerializer.INSTANCE;
    }
}
