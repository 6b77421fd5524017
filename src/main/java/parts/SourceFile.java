/*
 * An immutable file reference: a path, a name and an optional MIME type, with equals, hashCode and
 * toString all over those three fields in that order. Only path and name go through Intrinsics.e
 * in the constructor; mimeType may be null.
 */
package parts;

import k7.Intrinsics;

/** A source file: its path, its name and, if known, its MIME type. */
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
        SourceFile that = (SourceFile) obj;
        if (!Intrinsics.a(this.path, that.path)) {
            return false;
        }
        if (!Intrinsics.a(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.a(this.mimeType, that.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // path's hash is multiplied by 31 and then combined with name by a0.i_2.f.
        int hash = a0.i_2.f(this.name, this.path.hashCode() * 31, 31);
        String mime = this.mimeType;
        // A null mimeType adds 0, so it hashes as if absent.
        return hash + (mime == null ? 0 : mime.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = a0.i_2.r("SourceFile(path=", this.path, ", name=", this.name, ", mimeType=");
        return a0.i_2.n(this.mimeType, ")", builder);
    }
}
