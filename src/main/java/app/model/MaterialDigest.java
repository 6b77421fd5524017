/*
 * Holds one digest entry: an index, an optional marker and title, and required voice, markdown and
 * method texts. The constructor checks a presence bit mask before setting any field and turns
 * absent optional elements into null. equals compares all six fields, while hashCode and toString
 * walk them in declaration order.
 */
package app.model;

import app.sayit.tasks.StringBuilders;
import app.util.ObjectUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MaterialDigest {

    public static final MaterialDigestCompanion Companion = new MaterialDigestCompanion();
    public final int index;
    public final String marker;
    public final String voice;
    public final String title;
    public final String markdown;
    public final String method;

    // Bit i of `seen` is set when element i was present; 53 marks the required index, voice, markdown and method.
    public MaterialDigest(int seen, int index, String marker, String voice, String title, String markdown, String method) {
        // 53 is 1|4|16|32. With seen = 55 the check passes, while seen = 49 (voice missing) gives
        // 49 & 53 = 49, not 53, and throws.
        if (53 != (seen & 53)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 53, MaterialDigestSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.index = index;

        // Marker and title, bits 1 and 3, are the only optional fields and fall back to null, so
        // readers must handle null for them.
        if ((seen & 2) == 0) {
            this.marker = null;
        } else {
            this.marker = marker;
        }

        this.voice = voice;

        if ((seen & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        this.markdown = markdown;
        this.method = method;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaterialDigest)) {
            return false;
        }
        MaterialDigest that = (MaterialDigest) other;
        if (index != that.index) {
            return false;
        }
        String mk = marker;
        if (!Intrinsics.areEqual(mk, that.marker)) {
            return false;
        }
        if (!Intrinsics.areEqual(voice, that.voice)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(markdown, that.markdown)) {
            return false;
        }
        if (!Intrinsics.areEqual(method, that.method)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from index times 31. Marker and title each add their hash (0 when null) and then
        // multiply by 31, voice and markdown go through the helper, and method's hash is added
        // last without a further multiply.
        int hash = Integer.hashCode(index) * 31;

        String mk = marker;

        hash = (hash + (mk == null ? 0 : mk.hashCode())) * 31;

        hash = StringBuilders.hashString(voice, hash, 31);

        String t = title;

        hash = (hash + (t != null ? t.hashCode() : 0)) * 31;
        hash = StringBuilders.hashString(markdown, hash, 31);

        return method.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("MaterialDigest(index=");
        builder.append(index);
        builder.append(", marker=");
        builder.append(marker);
        builder.append(", voice=");

        // The call sits between the voice label and the markdown value, so it must leave the
        // builder ending with the markdown label for the output to keep field order.
        ObjectUtils.appendFields(builder, voice, ", title=", title, ", markdown=");

        builder.append(markdown);
        builder.append(", method=");
        builder.append(method);
        builder.append(')');

        return builder.toString();
    }
}
