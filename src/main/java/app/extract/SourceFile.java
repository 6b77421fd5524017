/*
 * Holds a file reference with value equality over path, name and mimeType; it has the same shape
 * as PreparedFile but no serializer or mask constructor.
 */
package app.extract;

import app.sayit.tasks.StringBuilders;
import k7.Intrinsics;

/** A file reference: path, name and an optional MIME type. */
public final class SourceFile {
    public final String path;
    public final String name;
    public final String mimeType;

    public SourceFile(String path, String name, String mimeType) {
        Intrinsics.e("path", path);
        Intrinsics.e("name", name);
        this.path = path;
        this.name = name;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceFile)) {
            return false;
        }
        SourceFile sourceFile = (SourceFile) obj;
        // Fields are compared in declaration order, and the first Intrinsics.a mismatch returns
        // false.
        if (!Intrinsics.a(this.path, sourceFile.path) || !Intrinsics.a(this.name, sourceFile.name) || !Intrinsics.a(this.mimeType, sourceFile.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // path is hashed and multiplied by 31 before hashStep folds in name, and a null mimeType
        // then adds 0 to the total instead of its hash.
        int hashCode = this.path.hashCode() * 31;
        return StringBuilders.hashStep(this.name, hashCode, 31) + (this.mimeType == null ? 0 : this.mimeType.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.builderOf("SourceFile(path=", this.path, ", name=", this.name, ", mimeType=");
        return StringBuilders.appendAndFinish(this.mimeType, ")", sb);
    }
}
