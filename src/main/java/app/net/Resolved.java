/*
 * Value type implementing LinkTarget; url is passed to k7.j_2.e in the constructor while platform
 * may be null, and hashCode and equals use both fields in the same order.
 */
package app.net;

/** A resolved URL and the platform it belongs to, if known. */
public final class Resolved implements LinkTarget {

  public final String url;

  public final String platform;

  public Resolved(String url, String platform) {
    k7.j_2.e("url", url);
    this.url = url;
    this.platform = platform;
  }

  @Override
  public final String toString() {
    return a0.i_2.m("Resolved(url=", this.url, ", platform=", this.platform, ")");
  }

  @Override
  public final int hashCode() {
    // A null platform adds 0: url "a" hashes to 97, so the result is 97 * 31 = 3007.
    int result = this.url.hashCode();
    result = result * 31 + (this.platform == null ? 0 : this.platform.hashCode());
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Resolved)) {
      return false;
    } else {
      Resolved that = (Resolved) other;
      if (!k7.j_2.a(this.url, that.url)) {
        return false;
      } else {
        return k7.j_2.a(this.platform, that.platform);
      }
    }
  }
}
