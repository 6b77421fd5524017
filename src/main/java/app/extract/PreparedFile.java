/*
 * Holds one file reference of path, name and MIME type, with value equality over all three fields.
 * PreparedFileSerializer builds it through the mask constructor after decoding, the plain
 * constructor takes the three values directly, and PreparedFileCompanion hands out the serializer.
 */
package app.extract;

import i8.q0_2;
import k7.Intrinsics;
import app.sayit.tasks.StringBuilders;

public final class PreparedFile {
    public static final PreparedFileCompanion Companion = new PreparedFileCompanion();

    public final String path;
    public final String name;
    public final String mimeType;

    public PreparedFile(int seen, String path, String name, String mimeType) {
        // Decoding sets bit 1 for path, 2 for name and 4 for mimeType, and all three are required.
        // A mask of 3, with mimeType absent, therefore goes to q0_2.e with the required mask 7 and
        // the descriptor instead of building an object.
        if (7 != (seen & 7)) {
            q0_2.e(seen, 7, PreparedFileSerializer.INSTANCE.d());
            throw null;
        }
        this.path = path;
        this.name = name;
        this.mimeType = mimeType;
    }

    public PreparedFile(String path, String name, String mimeType) {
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
        if (!(obj instanceof PreparedFile)) {
            return false;
        }
        PreparedFile preparedFile = (PreparedFile) obj;
        if (!Intrinsics.a(this.path, preparedFile.path) || !Intrinsics.a(this.name, preparedFile.name) || !Intrinsics.a(this.mimeType, preparedFile.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mimeType.hashCode() + StringBuilders.hashStep(this.name, this.path.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.builderOf("PreparedFile(path=", this.path, ", name=", this.name, ", mimeType=");
        return StringBuilders.appendAndFinish(this.mimeType, ")", sb);
    }
}
