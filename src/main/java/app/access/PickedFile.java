/*
 * Holds one chosen file as a value object and converts it into a DraftPart. The conversion takes
 * kind and origin from SharePartClassifier.specFor and wraps uri, name and mimeType in a
 * CaptureFile. Equality and hashing cover all four fields.
 */
package app.access;

import app.capture.CaptureFile;
import app.capture.DraftPart;

import share.parts.PartSource;
import share.parts.PartSpec;
import share.parts.SharePartClassifier;

import java.util.Locale;

public final class PickedFile {
    public final String uri;
    public final String name;
    public final String mimeType;
    public final PartSource origin;

    public PickedFile(String uri, String name, String mimeType, PartSource origin) {
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
        this.origin = origin;
    }

    public final DraftPart toAttachment() {
        s7.j_2 typePattern = SharePartClassifier.URL_PATTERN;
        PartSource origin = this.origin;
        String mimeType = this.mimeType;
        PartSpec specFor = SharePartClassifier.specFor(origin, mimeType);
        // Locale.ROOT keeps the lowercase kind the same on every device locale.
        String lowerCase = specFor.kind.name().toLowerCase(Locale.ROOT);
        String specOrigin = specFor.origin;
        String uri = this.uri;
        String name = this.name;
        CaptureFile captureFile = new CaptureFile(uri, name, mimeType);
        return new DraftPart(lowerCase, specOrigin, null, null, captureFile, null, null, null, 236);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickedFile)) {
            return false;
        }
        PickedFile pickedFile = (PickedFile) obj;
        // name and mimeType may be null. Origin is compared by reference.
        if (!k7.j_2.a(this.uri, pickedFile.uri) || !k7.j_2.a(this.name, pickedFile.name) || !k7.j_2.a(this.mimeType, pickedFile.mimeType)) {
            return false;
        }
        return this.origin == pickedFile.origin;
    }

    @Override
    public final int hashCode() {
        // uri and origin are hashed directly, so both must be non-null. A null name or mimeType
        // adds 0 before the next * 31.
        int hashCode = this.uri.hashCode() * 31;
        String name = this.name;
        int withName = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String mimeType = this.mimeType;
        int withMimeType = (withName + (mimeType != null ? mimeType.hashCode() : 0)) * 31;
        return this.origin.hashCode() + withMimeType;
    }

    @Override
    public final String toString() {
        return "PickedFile(uri=" + this.uri + ", name=" + this.name + ", mimeType=" + this.mimeType + ", origin=" + this.origin + ")";
    }
}
