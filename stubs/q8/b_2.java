// Forwarder: q8.b_2 is okhttp3.RequestBody.Companion (its create functions, staticized); hands on to it.
package q8;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class b_2 {
    private b_2() {
    }

    /** String.toRequestBody(contentType). */
    public static RequestBody b(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }

    /**
     * ByteArray.toRequestBody(contentType) with the default offset and byte count; R8 kept the
     * default-argument mask (6 or 7) as the first argument.
     */
    public static RequestBody c(int defaultMask, MediaType contentType, byte[] content) {
        return RequestBody.Companion.create(content, contentType, 0, content.length);
    }
}
