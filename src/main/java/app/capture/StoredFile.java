/*
 * Immutable value for a stored file's path, name and MIME type, with field-by-field equality,
 * hashing and a readable toString. It is built either directly or by the serializer through the
 * seen-mask constructor. That constructor rejects input unless all three fields were present.
 */
package app.capture;

import app.sayit.jobs.Markup;
import runtime.Intrinsics;
import serialization.MissingFieldHelper;

public final class StoredFile {
    public static final StoredFileCompanion Companion = new StoredFileCompanion();
    public final String path;
    public final String name;
    public final String mimeType;

    // Deserialization constructor; the bits in seen mark which fields were present.
    public StoredFile(int seen, String path, String name, String mimeType) {
        // The low three bits must all be set. For example, seen=3 gives 3 & 7 = 3, not 7, so the
        // helper is asked to report the missing field.
        if (7 != (seen & 7)) {
            MissingFieldHelper.throwMissingFieldException(seen, 7, StoredFileSerializer.INSTANCE.getDescriptor());
            // If the helper ever returns, throw null still ends this branch, so fields are never
            // assigned from incomplete input.
            throw null;
        }
        this.path = path;
        this.name = name;
        this.mimeType = mimeType;
    }

    /**
     * Direct constructor: path and name are checked for null, but mimeType is stored without a
     * check.
     */
    public StoredFile(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter("path", str);
        Intrinsics.checkNotNullParameter("name", str2);
        this.path = str;
        this.name = str2;
        this.mimeType = str3;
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
        if (!Intrinsics.areEqual(this.path, storedFile.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, storedFile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, storedFile.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Path and name are folded together by Markup.addHash, then mimeType's hash is added last,
        // so all three fields feed the result.
        int f = Markup.addHash(this.name, this.path.hashCode() * 31, 31);
        return this.mimeType.hashCode() + f;
    }

    @Override
    public final String toString() {
        StringBuilder r = Markup.builderOf("StoredFile(path=", this.path, ", name=", this.name, ", mimeType=");
        return Markup.closeWith(this.mimeType, ")", r);
    }
}
