package app.upload;

public final class StoredFile {
    public static final StoredFileCompanion Companion = new StoredFileCompanion();

    public final String mimeType;
    public final String name;
    public final String path;

    /**
     * Used when decoding. mask has one bit per decoded field (1 path, 2 name, 4 mimeType), and all
     * three must be set.
     */
    public StoredFile(int mask, String path, String name, String mimeType) {
        // all three fields are required
        if (7 != (mask & 7)) {
            StoredFileSerializer storedFileSerializer = StoredFileSerializer.instance;
            // Passed the mask, the required bits 7 and the descriptor. For example, mask 5 means
            // name was not decoded.
            i8.q0_2.e(mask, 7, storedFileSerializer.d());
            throw null;
        }
        this.path = path;
        this.name = name;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredFile)) {
            return false;
        }
        StoredFile storedFile = (StoredFile) obj;
        if (!k7.j_2.a(this.path, storedFile.path)) {
            return false;
        }
        if (!k7.j_2.a(this.name, storedFile.name)) {
            return false;
        }
        return k7.j_2.a(this.mimeType, storedFile.mimeType);
    }

    @Override
    public final int hashCode() {
        // Folds path, then name, then mimeType with multiplier 31, covering the same fields as
        // equals.
        return this.mimeType.hashCode() + app.sayit.tasks.StringBuilders.combineHash(this.name, this.path.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder startBuilder = app.sayit.tasks.StringBuilders.startBuilder("StoredFile(path=", this.path, ", name=", this.name, ", mimeType=");
        return app.sayit.tasks.StringBuilders.appendAndFinish(this.mimeType, ")", startBuilder);
    }

    /**
     * Direct constructor with no mask check. path and name go through k7.j_2.e, mimeType does not.
     */
    public StoredFile(String path, String name, String mimeType) {
        k7.j_2.e("path", path);
        k7.j_2.e("name", name);
        this.path = path;
        this.name = name;
        this.mimeType = mimeType;
    }
}
