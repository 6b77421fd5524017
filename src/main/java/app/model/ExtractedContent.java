/*
 * Value holding extracted text, an optional title and platform, a method string, optional JSON
 * metadata and an optional parts list, with field-wise equality, hashing and text form. The mask
 * constructor fills absent text and method with "" and absent title, platform, meta and parts with
 * null. The one-argument constructor gives those same defaults and sets only parts.
 */
package app.model;

import format.Appender;
import java.util.List;
import app.sayit.tasks.StringBuilders;

public final class ExtractedContent {

    public static final ExtractedContentCompanion Companion = new ExtractedContentCompanion();
    /**
     * Only slot 5, for parts, has an entry, built through u6.a_2.c with PUBLICATION and an
     * ExtractedPartListSerializerFactory; the other five slots are null.
     */
    public static final u6.h_2[] childSerializers = {
            null, null, null, null, null, u6.a_2.c(u6.i_2.PUBLICATION, new ExtractedPartListSerializerFactory())
    };
    public final String text;
    public final String title;
    public final String platform;
    public final String method;
    public final kotlinx.serialization.json.JsonElement meta;
    public final List parts;

    // Bit n of seen is set when field n was present in the decoded input.
    public ExtractedContent(int seen, String text, String title, String platform, String method, kotlinx.serialization.json.JsonElement meta, List parts) {
        if ((seen & 1) == 0) {
            // text must be non-null when bit 0 is set, because hashCode calls this.text.hashCode()
            // with no null guard. An absent text gets "", so it is safe on that path.
            this.text = "";
        } else {
            this.text = text;
        }
        if ((seen & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seen & 8) == 0) {
            this.method = "";
        } else {
            this.method = method;
        }
        if ((seen & 16) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
        if ((seen & 32) == 0) {
            this.parts = null;
        } else {
            this.parts = parts;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtractedContent)) {
            return false;
        }
        ExtractedContent that = (ExtractedContent) other;
        if (!k7.j_2.a(this.text, that.text)) {
            return false;
        }
        if (!k7.j_2.a(this.title, that.title)) {
            return false;
        }
        if (!k7.j_2.a(this.platform, that.platform)) {
            return false;
        }
        if (!k7.j_2.a(this.method, that.method)) {
            return false;
        }
        if (!k7.j_2.a(this.meta, that.meta)) {
            return false;
        }
        if (!k7.j_2.a(this.parts, that.parts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are hashed in order with the 31 multiplier, nullable ones counting 0 when null.
        // text is hashed directly, and method is folded in through
        // StringBuilders.combineStringHash with the running result and 31.
        int result = this.text.hashCode() * 31;
        String str = this.title;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.platform;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int methodHash = StringBuilders.combineStringHash(this.method, result3, 31);
        kotlinx.serialization.json.JsonElement jsonElement = this.meta;
        int result4 = (methodHash + (jsonElement == null ? 0 : jsonElement.hashCode())) * 31;
        List list = this.parts;
        return result4 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.startString("ExtractedContent(text=", this.text, ", title=", this.title, ", platform=");
        Appender.appendFields(sb, this.platform, ", method=", this.method, ", meta=");
        sb.append(this.meta);
        sb.append(", parts=");
        sb.append(this.parts);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field except parts takes the value the mask constructor gives it when its bit is
     * clear.
     */
    public ExtractedContent(List parts) {
        text = "";
        title = null;
        platform = null;
        method = "";
        meta = null;
        this.parts = parts;
    }
}
