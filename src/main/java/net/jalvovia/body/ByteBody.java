/*
 * A request body held as a byte array with its own length and content type; writeTo gives the
 * stored length and the whole array to the sink's u0 call.
 */
package net.jalvovia.body;

public final class ByteBody extends ContentDefaults {
    public final JsonConfig contentType;
    public final int length;
    public final byte[] bytes;

    public ByteBody(int length, JsonConfig contentType, byte[] bytes) {
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public final long contentLength() {
        // Returns the length passed to the constructor, which is never checked against
        // bytes.length.
        return this.length;
    }

    @Override
    public final JsonConfig contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(g9.f_2 sink) {
        int length = this.length;
        byte[] bytes = this.bytes;
        sink.u0(length, bytes);
    }
}
