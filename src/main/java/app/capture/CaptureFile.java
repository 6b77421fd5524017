/*
 * Holds a file reference as uri, name and mimeType, with value equality over all three fields.
 */
package app.capture;

public final class CaptureFile {
    public final String uri;
    public final String name;
    public final String mimeType;

    public CaptureFile(String uri, String name, String mimeType) {
        k7.j_2.e("uri", uri);
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CaptureFile)) {
            return false;
        } else {
            CaptureFile that = (CaptureFile) other;
            // Fields are compared in order through k7.j_2.a, returning false at the first
            // mismatch.
            if (!k7.j_2.a(this.uri, that.uri)) {
                return false;
            } else if (!k7.j_2.a(this.name, that.name)) {
                return false;
            } else {
                return k7.j_2.a(this.mimeType, that.mimeType);
            }
        }
    }

    @Override
    public final int hashCode() {
        // uri is hashed without a null check, while name and mimeType add 0 when null; for uri "a"
        // with both others null, the result is 97 * 31 * 31 = 93217.
        int result = this.uri.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.mimeType == null ? 0 : this.mimeType.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CaptureFile(uri=");
        builder.append(this.uri).append(", name=").append(this.name).append(", mimeType=").append(this.mimeType).append(")");
        return builder.toString();
    }
}
