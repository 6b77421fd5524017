/*
 * An immutable record of a single file in a capture: id, kind, origin, path, name and mime type,
 * plus an optional poster path and duration. The first constructor takes decoded values from
 * LineFileSerializer together with a presence bit mask. The second is for app code and always
 * leaves durationMs null. equals, hashCode and toString all cover the same eight fields, so two
 * instances that are equal always hash alike.
 */
package app.sayit;

import app.sayit.tasks.StringBuilders;
import i8.PluginExceptionsKt;
import k7.Intrinsics;
import util.BuilderUtils;

public final class LineFile {

    public static final LineFileCompanion Companion = new LineFileCompanion();

    public final String id;

    public final String kind;

    public final String origin;

    public final String path;

    public final String name;

    public final String mimeType;

    public final String posterPath;

    public final Long durationMs;

    // Used by the serializer; the bits of seen mark which fields were present.
    public LineFile(int seen, String id, String kind, String origin, String path, String name, String mimeType, String posterPath, Long durationMs) {
        // The low six bits (mask 63) stand for the six required fields and must all be set. For
        // example, seen = 255 passes, while seen = 31 gives 31 & 63 = 31, which is not 63, so
        // LineFileSerializer's descriptor is reported as missing a field.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, LineFileSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.kind = kind;
        this.origin = origin;
        this.path = path;
        this.name = name;
        this.mimeType = mimeType;
        // Bit 64 marks posterPath and bit 128 marks durationMs. With seen = 63 both stay null
        // whatever values were passed; with seen = 255 both keep the given values.
        if ((seen & 64) == 0) {
            this.posterPath = null;
        } else {
            this.posterPath = posterPath;
        }
        if ((seen & 128) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
    }

    public LineFile(String id, String kind, String origin, String path, String name, String mimeType, String posterPath) {
        Intrinsics.e("kind", kind);
        Intrinsics.e("origin", origin);
        this.id = id;
        this.kind = kind;
        this.origin = origin;
        this.path = path;
        this.name = name;
        this.mimeType = mimeType;
        this.posterPath = posterPath;
        this.durationMs = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineFile)) {
            return false;
        }
        LineFile lineFile = (LineFile) obj;
        if (!Intrinsics.areEqual(this.id, lineFile.id) || !Intrinsics.areEqual(this.kind, lineFile.kind) || !Intrinsics.areEqual(this.origin, lineFile.origin) || !Intrinsics.areEqual(this.path, lineFile.path) || !Intrinsics.areEqual(this.name, lineFile.name) || !Intrinsics.areEqual(this.mimeType, lineFile.mimeType) || !Intrinsics.areEqual(this.posterPath, lineFile.posterPath) || !Intrinsics.areEqual(this.durationMs, lineFile.durationMs)) {
            return false;
        }
        return true;
    }

    /**
     * This is a 31-multiplier chain. id's hash times 31 is folded together with kind, origin, path
     * and name through StringBuilders.combineHash, and then mimeType, posterPath and durationMs
     * are added, each contributing 0 when null. id.hashCode() is called directly, so id must be
     * non-null here.
     */
    public final int hashCode() {
        return (this.durationMs == null ? 0 : this.durationMs.hashCode()) + (((this.posterPath == null ? 0 : this.posterPath.hashCode()) + ((StringBuilders.combineHash(this.name, StringBuilders.combineHash(this.path, StringBuilders.combineHash(this.origin, StringBuilders.combineHash(this.kind, this.id.hashCode() * 31, 31), 31), 31), 31) + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        // The result reads as LineFile(id=..., kind=..., ..., durationMs=...), and
        // StringBuilder.append prints any null field as "null".
        StringBuilder builder = StringBuilders.begin("LineFile(id=", this.id, ", kind=", this.kind, ", origin=");
        BuilderUtils.appendPair(builder, this.origin, ", path=", this.path, ", name=");
        BuilderUtils.appendPair(builder, this.name, ", mimeType=", this.mimeType, ", posterPath=");
        builder.append(this.posterPath);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(")");
        return builder.toString();
    }
}
