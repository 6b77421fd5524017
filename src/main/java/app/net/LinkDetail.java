/*
 * Value type for one resolved link; the constructor passes kind, mediaHeaders and images to
 * k7.j_2.e and stores all nine arguments as given, while title, author, text, mediaUrl,
 * durationSec and via may be null. hashCode and equals walk the fields in declaration order, so
 * both agree on which fields define identity.
 */
package app.net;

import java.util.List;
import java.util.Map;

/** Details resolved for a link: kind, text, media and images. */
public final class LinkDetail {

  public final String kind;

  public final String title;

  public final String author;

  public final String text;

  public final String mediaUrl;

  /**
   * The Map passed in is kept by reference, so changes made through another reference show up in
   * this object's equals and hashCode.
   */
  public final Map mediaHeaders;

  public final List images;

  /**
   * Boxed so an unknown duration can be null; hashCode uses 0 for it then.
   */
  public final Double durationSec;

  public final String via;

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
  public final String toString() {
    StringBuilder builder = a0.i_2.r("LinkDetail(kind=", this.kind, ", title=", this.title, ", author=");
    u0.a_2.m(builder, this.author, ", text=", this.text, ", mediaUrl=");
    StringBuilder rest = builder.append(this.mediaUrl).append(", mediaHeaders=").append(this.mediaHeaders)
        .append(", images=").append(this.images).append(", durationSec=").append(this.durationSec).append(", via=");
    return a0.i_2.n(this.via, ")", rest);
  }

  @Override
  public final int hashCode() {
    // Each step adds one field's hash and multiplies by 31, with 0 for a null field: kind "a"
    // hashes to 97, giving 3007, and a null title then adds 0 before the next multiply by 31.
    int result = this.kind.hashCode() * 31;
    result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
    result = (result + (this.author == null ? 0 : this.author.hashCode())) * 31;
    result = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
    result = (result + (this.mediaUrl == null ? 0 : this.mediaUrl.hashCode())) * 31;
    result = (this.mediaHeaders.hashCode() + result) * 31;
    result = a0.i_2.g(this.images, result, 31);
    result = (result + (this.durationSec == null ? 0 : this.durationSec.hashCode())) * 31;
    return result + (this.via == null ? 0 : this.via.hashCode());
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LinkDetail)) {
      return false;
    } else {
      LinkDetail that = (LinkDetail) other;
      // Fields are compared in the order they feed hashCode, stopping at the first difference.
      if (!k7.j_2.a(this.kind, that.kind)) {
        return false;
      } else if (!k7.j_2.a(this.title, that.title)) {
        return false;
      } else if (!k7.j_2.a(this.author, that.author)) {
        return false;
      } else if (!k7.j_2.a(this.text, that.text)) {
        return false;
      } else if (!k7.j_2.a(this.mediaUrl, that.mediaUrl)) {
        return false;
      } else if (!k7.j_2.a(this.mediaHeaders, that.mediaHeaders)) {
        return false;
      } else if (!k7.j_2.a(this.images, that.images)) {
        return false;
      } else if (!k7.j_2.a(this.durationSec, that.durationSec)) {
        return false;
      } else {
        return k7.j_2.a(this.via, that.via);
      }
    }
  }
}
