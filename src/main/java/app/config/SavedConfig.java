/*
 * Holds one cached config as an etag, a fetch time and a body string. It is built either directly
 * or by SavedConfigSerializer through the mask constructor.
 */
package app.config;

import i8.q0_2;

/**
 * The disk cache entry. Loading requires the body.
 */
public final class SavedConfig {
    public static final SavedConfigCompanion Companion = new SavedConfigCompanion();
    public final java.lang.String etag;
    public final long fetchedAt;
    public final java.lang.String body;

    /**
     * Bit 1 marks etag as read, bit 2 fetchedAt and bit 4 body. Without bit 4 the constructor
     * throws. For mask 4 alone, etag becomes null and fetchedAt becomes 0.
     */
    public SavedConfig(int mask, long fetchedAt, java.lang.String etag, java.lang.String body) {
        if (4 != (mask & 4)) {
            q0_2.e(mask, 4, SavedConfigSerializer.INSTANCE.d());
            throw null;
        }
        this.etag = (mask & 1) == 0 ? null : etag;
        this.fetchedAt = (mask & 2) == 0 ? 0 : fetchedAt;
        this.body = body;
    }

    public SavedConfig(java.lang.String etag, long fetchedAt, java.lang.String body) {
        k7.j_2.e("body", body);
        this.etag = etag;
        this.fetchedAt = fetchedAt;
        this.body = body;
    }
}
