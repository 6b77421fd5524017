/*
 * Pairs a URL with an optional platform string as a value. Two instances are equal when both parts
 * match, and hashCode and toString use the same two fields.
 */
package app.media;

/** A resolved URL and the platform it belongs to, which may be null. */
public final class ResolvedUrl implements LinkResolution {
    public final String url;
    public final String platform;
    public ResolvedUrl(String url, String platform) {
        k7.j_2.e("url", url);
        this.url = url;
        this.platform = platform;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResolvedUrl)) return false;
        ResolvedUrl o = (ResolvedUrl) other;
        if (!k7.j_2.a(this.url, o.url)) return false;
        if (!k7.j_2.a(this.platform, o.platform)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = url.hashCode();
        // A null platform adds 0, so a URL with no platform hashes to url.hashCode() * 31.
        result = result * 31 + (platform == null ? 0 : platform.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Resolved(url=" + url + ", platform=" + platform + ")";
    }
}
