/*
 * An immutable value for one extracted item, compared and hashed field by field. It can be built
 * directly or from the serializer with a bitmask of which fields were read. In the bitmask form,
 * text and method are required. Title and platform fall back to null and partial to false when
 * their bits are absent.
 */
package app.extract;

import app.sayit.tasks.StringBuilders;

import i8.q0_2;

import k7.j_2;

import text.StringAppender;

/**
 * The device-extracted text of one item, with an optional title, the method that
 * produced it, an optional platform, and whether the text is partial.
 */
public final class DeviceExtract {
    public static final DeviceExtractCompanion Companion = new DeviceExtractCompanion();
    public final String title;
    public final String text;
    public final String method;
    public final String platform;
    public final boolean partial;

    /**
     * seen0 uses bit 1 for title, 2 for text, 4 for method, 8 for platform and 0x10 for partial,
     * matching DeviceExtractSerializer's element order. Example: seen0 = 0x16 passes the check
     * (0x16 & 6 = 6), leaves title and platform null and keeps the given partial.
     */
    public DeviceExtract(int seen0, String title, String text, String method, String platform, boolean partial) {
        // If text or method was not seen, the error path goes through q0_2.e with the serializer's
        // descriptor. The throw null after it means the constructor never finishes normally in
        // that case.
        if (6 != (seen0 & 6)) {
            q0_2.e(seen0, 6, DeviceExtractSerializer.INSTANCE.d());
            throw null;
        }
        if ((seen0 & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        this.text = text;
        this.method = method;
        if ((seen0 & 8) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seen0 & 0x10) == 0) {
            this.partial = false;
            return;
        }
        this.partial = partial;
    }

    public DeviceExtract(String title, String text, String method, String platform, boolean partial) {
        this.title = title;
        this.text = text;
        this.method = method;
        this.platform = platform;
        this.partial = partial;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.builderOf("DeviceExtract(title=", this.title, ", text=", this.text, ", method=");
        StringAppender.appendFields(builder, this.method, ", platform=", this.platform, ", partial=");
        return builder.append(this.partial).append(")").toString();
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int hash = (title == null ? 0 : title.hashCode()) * 31;
        int withText = StringBuilders.combineStringHash(this.text, hash, 31);
        int withMethod = StringBuilders.combineStringHash(this.method, withText, 31);
        String platform = this.platform;
        int withPlatform = (withMethod + (platform != null ? platform.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.partial) + withPlatform;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceExtract)) {
            return false;
        }
        DeviceExtract that = (DeviceExtract) other;
        if (!j_2.a(this.title, that.title)) {
            return false;
        }
        if (!j_2.a(this.text, that.text)) {
            return false;
        }
        if (!j_2.a(this.method, that.method)) {
            return false;
        }
        if (!j_2.a(this.platform, that.platform)) {
            return false;
        }
        return this.partial == that.partial;
    }
}
