/*
 * One ConfigFetchResult case: a fetched JSON body together with an optional etag, compared and
 * hashed by both fields.
 */
package app.config;

import kotlinx.serialization.json.JsonObject;

public final class FreshConfig implements ConfigFetchResult {
    public final String etag;
    public final JsonObject body;

    /**
     * Arguments come as body then etag, the reverse of the field order, and etag may be null.
     */
    public FreshConfig(JsonObject body, String etag) {
        k7.j_2.e("body", body);
        this.etag = etag;
        this.body = body;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreshConfig)) {
            return false;
        }
        FreshConfig o = (FreshConfig) other;
        if (!k7.j_2.a(this.etag, o.etag)) {
            return false;
        }
        if (!k7.j_2.a(this.body, o.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null etag hashes as 0, so without an etag the result is just body.hashCode().
        int hc = (this.etag == null ? 0 : this.etag.hashCode()) * 31;
        return this.body.hashCode() + hc;
    }

    @Override
    public java.lang.String toString() {
        return "Fresh(etag=" + this.etag + ", body=" + this.body + ")";
    }
}
