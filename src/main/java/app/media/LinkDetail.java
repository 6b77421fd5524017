/*
 * An immutable record of a resolved link: a required kind, optional title, author and text, an
 * optional media URL with its request headers, an image list, an optional duration in seconds and
 * an optional via value. Equality, hashing and toString cover all nine fields in declaration
 * order.
 */
package app.media;

import app.sayit.tasks.StringBuilders;

import state.ValueUtils;

import java.util.List;
import java.util.Map;

public final class LinkDetail {
    public final String kind;
    public final String title;
    public final String author;
    public final String text;
    public final String mediaUrl;
    public final Map mediaHeaders;
    public final List images;
    public final Double durationSec;
    public final String via;

    /**
     * kind, mediaHeaders and images are the three arguments run through the same check here, and
     * hashCode dereferences them without a null test. The other six fields may be null.
     */
    public LinkDetail(String kind, String title, String author, String text, String mediaUrl, Map mediaHeaders, List images, Double durationSec, String via) {
        k7.j_2.e("kind", kind);
        k7.j_2.e("mediaHeaders", mediaHeaders);
        k7.j_2.e("images", images);
        this.kind = kind;
        this.title = title;
        this.author = author;
        this.text = text;
        this.mediaUrl = mediaUrl;
        this.mediaHeaders = mediaHeaders;
        this.images = images;
        this.durationSec = durationSec;
        this.via = via;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkDetail)) {
            return false;
        }
        LinkDetail linkDetail = (LinkDetail) obj;
        // Compares all nine fields with the same helper; the first mismatch returns false.
        if (!k7.j_2.a(this.kind, linkDetail.kind) || !k7.j_2.a(this.title, linkDetail.title) || !k7.j_2.a(this.author, linkDetail.author) || !k7.j_2.a(this.text, linkDetail.text) || !k7.j_2.a(this.mediaUrl, linkDetail.mediaUrl) || !k7.j_2.a(this.mediaHeaders, linkDetail.mediaHeaders) || !k7.j_2.a(this.images, linkDetail.images) || !k7.j_2.a(this.durationSec, linkDetail.durationSec) || !k7.j_2.a(this.via, linkDetail.via)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with the multiplier 31, and a null optional field adds
        // 0. The images list's share comes from StringBuilders.combineListHash, given the running
        // total and 31.
        int kindHash = this.kind.hashCode() * 31;
        String title = this.title;
        int titleHash = (kindHash + (title == null ? 0 : title.hashCode())) * 31;
        String author = this.author;
        int authorHash = (titleHash + (author == null ? 0 : author.hashCode())) * 31;
        String text = this.text;
        int textHash = (authorHash + (text == null ? 0 : text.hashCode())) * 31;
        String mediaUrl = this.mediaUrl;
        int mediaUrlHash = (textHash + (mediaUrl == null ? 0 : mediaUrl.hashCode())) * 31;
        int headersHash = (this.mediaHeaders.hashCode() + mediaUrlHash) * 31;
        int combineListHash = StringBuilders.combineListHash(this.images, headersHash, 31);
        Double durationSec = this.durationSec;
        int durationHash = (combineListHash + (durationSec == null ? 0 : durationSec.hashCode())) * 31;
        String via = this.via;
        return durationHash + (via != null ? via.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints LinkDetail(kind=..., title=..., ..., via=...) in declaration order; null fields
        // appear as "null".
        StringBuilder startBuilder = StringBuilders.startBuilder("LinkDetail(kind=", this.kind, ", title=", this.title, ", author=");
        ValueUtils.appendFields(startBuilder, this.author, ", text=", this.text, ", mediaUrl=");
        startBuilder.append(this.mediaUrl);
        startBuilder.append(", mediaHeaders=");
        startBuilder.append(this.mediaHeaders);
        startBuilder.append(", images=");
        startBuilder.append(this.images);
        startBuilder.append(", durationSec=");
        startBuilder.append(this.durationSec);
        startBuilder.append(", via=");
        return StringBuilders.appendAndBuild(this.via, ")", startBuilder);
    }
}
