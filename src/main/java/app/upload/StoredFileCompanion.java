package app.upload;

public final class StoredFileCompanion {
    /**
     * Returns the shared StoredFileSerializer instance; no new serializer is created.
     */
    public final e8.a_2 serializer() {
        return StoredFileSerializer.instance;
    }
}
