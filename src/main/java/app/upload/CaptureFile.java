/*
 * Holds a file's uri, display name and MIME type as an immutable value with field-by-field
 * equality, hashing and text form.
 */
package app.upload;

import app.sayit.tasks.StringBuilders;
import k7.j_2;

public final class CaptureFile {
    public final String name;
    public final String mimeType;
    public final String uri;

    public CaptureFile(String uri, String name, String mimeType) {
        // Only uri goes through j_2.e; name and mimeType are stored without that step and may be
        // null.
        j_2.e("uri", uri);
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureFile)) {
            return false;
        }
        CaptureFile captureFile = (CaptureFile) obj;
        return j_2.a(this.uri, captureFile.uri) && j_2.a(this.name, captureFile.name) && j_2.a(this.mimeType, captureFile.mimeType);
    }

    public int hashCode() {
        // uri is dereferenced directly, while a null name or mimeType adds 0, so with both null
        // the hash is uri.hashCode() * 961.
        int iHashCode = this.uri.hashCode() * 31;
        String name = this.name;
        int iHashCode2 = (iHashCode + (name == null ? 0 : name.hashCode())) * 31;
        String mimeType = this.mimeType;
        return iHashCode2 + (mimeType != null ? mimeType.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sbStartBuilder = StringBuilders.startBuilder("CaptureFile(uri=", this.uri, ", name=", this.name, ", mimeType=");
        return StringBuilders.finish(this.mimeType, ")", sbStartBuilder);
    }
}
