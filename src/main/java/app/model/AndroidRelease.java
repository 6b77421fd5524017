/*
 * Immutable description of one Android app release: version name and code, minimum supported code,
 * date, release notes, primary and fallback download URLs, release page, size and SHA-256 digest.
 * One constructor takes every value directly. The other takes a presence bitmask first, requires
 * seven properties, fills date, notes and releasePage with defaults when their bits are clear, and
 * reports missing required ones against AndroidReleaseSerializer's descriptor. equals, hashCode
 * and toString all walk the ten properties in declaration order.
 */
package app.model;

import app.sayit.tasks.SerializersInitializer;
import app.sayit.tasks.StringBuilders;
import app.util.HashUtils;
import java.util.List;
import k7.Intrinsics;
import u6.Lazy;
import u6.LazyThreadSafetyMode;
import v6.EmptyList;

public final class AndroidRelease {
    public static final AndroidReleaseCompanion Companion = new AndroidReleaseCompanion();
    /**
     * One slot per property, in declaration order. Only slot 4, the notes list, holds a value; it
     * is created lazily in PUBLICATION mode, so concurrent first reads may each run the
     * initializer but all see one stored result. The other nine slots are null.
     */
    public static final Lazy[] serializers = {null, null, null, null, u6.a_2.c(LazyThreadSafetyMode.PUBLICATION, new SerializersInitializer(18)), null, null, null, null, null};

    public final String version;

    public final int versionCode;

    public final int minSupportedCode;

    public final String date;

    public final List<String> notes;

    public final String url;

    public final String fallbackUrl;

    public final String releasePage;

    public final long size;

    public final String sha256;

    /**
     * Each reference argument is passed with its name to Intrinsics.e before any field is set;
     * versionCode, minSupportedCode and size are primitives and go straight through.
     */
    public AndroidRelease(String version, int versionCode, int minSupportedCode, String date, List notes, String url, String fallbackUrl, String releasePage, long size, String sha256) {
        Intrinsics.e("version", version);
        Intrinsics.e("date", date);
        Intrinsics.e("notes", notes);
        Intrinsics.e("url", url);
        Intrinsics.e("fallbackUrl", fallbackUrl);
        Intrinsics.e("releasePage", releasePage);
        Intrinsics.e("sha256", sha256);
        this.version = version;
        this.versionCode = versionCode;
        this.minSupportedCode = minSupportedCode;
        this.date = date;
        this.notes = notes;
        this.url = url;
        this.fallbackUrl = fallbackUrl;
        this.releasePage = releasePage;
        this.size = size;
        this.sha256 = sha256;
    }

    /**
     * Bit i of seen stands for property i in declaration order, so version is bit 0 and sha256 is
     * bit 9. 871 is binary 1101100111, which sets bits 0, 1, 2, 5, 6, 8 and 9: version,
     * versionCode, minSupportedCode, url, fallbackUrl, size and sha256 are required. For seen =
     * 879 (871 plus 8) the given date is kept, notes becomes EmptyList and releasePage becomes an
     * empty string.
     */
    public AndroidRelease(int seen, String version, int versionCode, int minSupportedCode, String date, List notes, String url, String fallbackUrl, String releasePage, long size, String sha256) {
        // If any required bit is clear, seen, 871 and the descriptor go to i8.q0_2.e; if that call
        // returns, throw null raises a NullPointerException, so the constructor never finishes
        // with required fields unset.
        if (871 != (seen & 871)) {
            i8.q0_2.e(seen, 871, AndroidReleaseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.versionCode = versionCode;
        this.minSupportedCode = minSupportedCode;
        if ((seen & 8) == 0) {
            this.date = "";
        } else {
            this.date = date;
        }
        if ((seen & 16) == 0) {
            this.notes = EmptyList.INSTANCE;
        } else {
            this.notes = notes;
        }
        this.url = url;
        this.fallbackUrl = fallbackUrl;
        if ((seen & 128) == 0) {
            this.releasePage = "";
        } else {
            this.releasePage = releasePage;
        }
        this.size = size;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidRelease)) {
            return false;
        }
        AndroidRelease androidRelease = (AndroidRelease) obj;
        if (!Intrinsics.areEqual(this.version, androidRelease.version)) {
            return false;
        }
        if (this.versionCode != androidRelease.versionCode) {
            return false;
        }
        if (this.minSupportedCode != androidRelease.minSupportedCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, androidRelease.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, androidRelease.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, androidRelease.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallbackUrl, androidRelease.fallbackUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releasePage, androidRelease.releasePage)) {
            return false;
        }
        if (this.size != androidRelease.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, androidRelease.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, seeded with version.hashCode() * 31; each helper
        // receives the running value, the next field and 31, and sha256's hash is added last with
        // no further multiplier.
        return this.sha256.hashCode() + HashUtils.combineLong(StringBuilders.combineString(this.releasePage, StringBuilders.combineString(this.fallbackUrl, StringBuilders.combineString(this.url, StringBuilders.combineList(this.notes, StringBuilders.combineString(this.date, HashUtils.combineInt(this.minSupportedCode, HashUtils.combineInt(this.versionCode, this.version.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31, this.size);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AndroidRelease(version=");
        builder.append(this.version);
        builder.append(", versionCode=");
        builder.append(this.versionCode);
        builder.append(", minSupportedCode=");
        builder.append(this.minSupportedCode);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", fallbackUrl=");
        HashUtils.appendFields(builder, this.fallbackUrl, ", releasePage=", this.releasePage, ", size=");
        return builder.append(this.size).append(", sha256=").append(this.sha256).append(")").toString();
    }

    /** The APK's size in bytes under the name the update card (NodeVisitor.showUpdateStatus) reads. */
    public final long getSizeBytes() {
        return this.size;
    }
}
