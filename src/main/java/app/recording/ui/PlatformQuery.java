/*
 * Wraps a single platform id as a SearchQuery value that is compared by that id alone.
 */
package app.recording.ui;

import app.sayit.tasks.StringBuilders;

/**
 * Has no getScope override, so its scope is always the interface default of null.
 */
public final class PlatformQuery implements SearchQuery {
    public final String platformId;

    public PlatformQuery(String id) {
        this.platformId = id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformQuery)) {
            return false;
        }
        PlatformQuery platform = (PlatformQuery) other;
        return k7.Intrinsics.a(this.platformId, platform.platformId);
    }

    public final int hashCode() {
        // Calls hashCode on platformId directly, so an instance holding a null id throws here.
        return this.platformId.hashCode();
    }

    public final String toString() {
        return StringBuilders.wrap("Platform(id=", this.platformId, ")");
    }
}
