/*
 * Hands out the shared ProjectListSerializer instance for ProjectList.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ProjectListCompanion {

    public final KSerializer serializer() {
        return ProjectListSerializer.INSTANCE;
    }
}
