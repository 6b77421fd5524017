/*
 * Value describing a resolved item: a required kind, optional title, author, text and media URL,
 * media headers, an image list, a duration and a via string, with field-wise equality, hashing and
 * text form. Its constructor takes the presence mask from decoding and rejects a mask without bit
 * 0. Every other absent field is filled with null, except mediaHeaders and images, which get
 * v6.s_2.e and v6.r_2.e.
 */
package app.model;

import format.Appender;
import java.util.List;
import java.util.Map;
import app.sayit.tasks.StringBuilders;

public final class ResolveDetail {

    public static final ResolveDetailCompanion Companion = new ResolveDetailCompanion();
    /**
     * Slots follow field order. Slot 5, mediaHeaders, uses a StringSetSerializerFactory and slot
     * 6, images, a StringListSerializerFactory, both through u6.a_2.c with PUBLICATION; the other
     * seven slots are null.
     */
    public static final u6.h_2[] childSerializers = {
            null, null, null, null, null, u6.a_2.c(u6.i_2.PUBLICATION, new StringSetSerializerFactory()), u6.a_2.c(u6.i_2.PUBLICATION, new StringListSerializerFactory()), null, null
    };
    public final String kind;
    public final String title;
    public final String author;
    public final String text;
    public final String mediaUrl;
    public final Map mediaHeaders;
    public final List images;
    public final Double durationSec;
    public final String via;

    // Bit n of seen is set when field n was present in the decoded input.
    public ResolveDetail(int seen, String kind, String title, String author, String text, String mediaUrl, Map mediaHeaders, List images, Double durationSec, String via) {
        // If bit 0, kind, is clear, i8.q0_2.e receives the mask, the required mask 1 and the
        // descriptor. Should that call return, throw null raises NullPointerException, so no
        // instance is ever built without kind.
        if (1 != (seen & 1)) {
            i8.q0_2.e(seen, 1, ResolveDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        if ((seen & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        if ((seen & 8) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 16) == 0) {
            this.mediaUrl = null;
        } else {
            this.mediaUrl = mediaUrl;
        }
        if ((seen & 32) == 0) {
            // Absent mediaHeaders and images get v6.s_2.e and v6.r_2.e rather than null. hashCode
            // depends on this, since it hashes mediaHeaders without a null check.
            this.mediaHeaders = v6.s_2.e;
        } else {
            this.mediaHeaders = mediaHeaders;
        }
        if ((seen & 64) == 0) {
            this.images = v6.r_2.e;
        } else {
            this.images = images;
        }
        if ((seen & 128) == 0) {
            this.durationSec = null;
        } else {
            this.durationSec = durationSec;
        }
        if ((seen & 256) == 0) {
            this.via = null;
        } else {
            this.via = via;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolveDetail)) {
            return false;
        }
        ResolveDetail that = (ResolveDetail) other;
        if (!k7.j_2.a(this.kind, that.kind)) {
            return false;
        }
        if (!k7.j_2.a(this.title, that.title)) {
            return false;
        }
        if (!k7.j_2.a(this.author, that.author)) {
            return false;
        }
        if (!k7.j_2.a(this.text, that.text)) {
            return false;
        }
        if (!k7.j_2.a(this.mediaUrl, that.mediaUrl)) {
            return false;
        }
        if (!k7.j_2.a(this.mediaHeaders, that.mediaHeaders)) {
            return false;
        }
        if (!k7.j_2.a(this.images, that.images)) {
            return false;
        }
        if (!k7.j_2.a(this.durationSec, that.durationSec)) {
            return false;
        }
        if (!k7.j_2.a(this.via, that.via)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain in field order. kind and mediaHeaders are hashed with no
        // null guard, images is folded in through StringBuilders.combineHash with the running
        // result and 31, and each nullable field counts 0 when null.
        int result = this.kind.hashCode() * 31;
        String str = this.title;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.author;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.text;
        int result4 = (result3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.mediaUrl;
        int result5 = (((result4 + (str4 == null ? 0 : str4.hashCode())) * 31) + this.mediaHeaders.hashCode()) * 31;
        int i = StringBuilders.combineHash(this.images, result5, 31);
        Double d = this.durationSec;
        int result6 = (i + (d == null ? 0 : d.hashCode())) * 31;
        String str5 = this.via;
        return result6 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text form lists all nine fields in declaration order, built through the
        // StringBuilders and Appender helpers.
        StringBuilder builder = StringBuilders.startString("ResolveDetail(kind=", this.kind, ", title=", this.title, ", author=");
        Appender.appendFields(builder, this.author, ", text=", this.text, ", mediaUrl=");
        StringBuilder builder1 = builder.append(this.mediaUrl).append(", mediaHeaders=").append(this.mediaHeaders).append(", images=").append(this.images)
                .append(", durationSec=").append(this.durationSec).append(", via=");
        return StringBuilders.finishString(this.via, ")", builder1);
    }
}
