package app.upload;

public final class StoredFileCompanion {
    /**
     * Returns the shared StoredFileSerializer instance; no new serializer is created.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return StoredFileSerializer.instance;
    }
}
