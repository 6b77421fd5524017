/*
 * Holds a required status plus url, platform, via and scene, each null when absent. It is built
 * only through a presence-bitmask constructor, which reports a missing status against
 * ResolveShareResponseSerializer's descriptor. equals compares all five fields, hashCode counts
 * null strings as 0, and toString is assembled through StringBuilders and HashUtils helpers.
 */
package app.model;

import app.sayit.tasks.StringBuilders;
import app.util.HashUtils;
import k7.Intrinsics;

public final class ResolveShareResponse {
    public static final ResolveShareResponseCompanion Companion = new ResolveShareResponseCompanion();

    public final String status;

    public final String url;

    public final String platform;

    public final String via;

    public final String scene;

    public ResolveShareResponse(int seen, String status, String url, String platform, String via, String scene) {
        // Only bit 0, status, is required: seen = 3 yields status and url with the other three
        // null, while seen = 2 fails here. If i8.q0_2.e returns, throw null raises a
        // NullPointerException.
        if (1 != (seen & 1)) {
            i8.q0_2.e(seen, 1, ResolveShareResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        if ((seen & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 4) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seen & 8) == 0) {
            this.via = null;
        } else {
            this.via = via;
        }
        if ((seen & 16) == 0) {
            this.scene = null;
        } else {
            this.scene = scene;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveShareResponse)) {
            return false;
        }
        ResolveShareResponse resolveShareResponse = (ResolveShareResponse) obj;
        if (!Intrinsics.areEqual(this.status, resolveShareResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, resolveShareResponse.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, resolveShareResponse.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.via, resolveShareResponse.via)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scene, resolveShareResponse.scene)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold in field order, ((((status·31 + url)·31 + platform)·31 + via)·31 +
        // scene), with each null string counting as 0.
        int hashCode = this.status.hashCode() * 31;
        String url = this.url;
        int hashCode2 = (hashCode + (url == null ? 0 : url.hashCode())) * 31;
        String platform = this.platform;
        int hashCode3 = (hashCode2 + (platform == null ? 0 : platform.hashCode())) * 31;
        String via = this.via;
        int hashCode4 = (hashCode3 + (via == null ? 0 : via.hashCode())) * 31;
        String scene = this.scene;
        return hashCode4 + (scene != null ? scene.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels and values are handed over in output order: startBuilder gets status and url,
        // appendFields gets platform and via, and finishBuilder gets scene and the closing
        // parenthesis.
        StringBuilder startBuilder = StringBuilders.startBuilder("ResolveShareResponse(status=", this.status, ", url=", this.url, ", platform=");
        HashUtils.appendFields(startBuilder, this.platform, ", via=", this.via, ", scene=");
        return StringBuilders.finishBuilder(this.scene, ")", startBuilder);
    }
}
