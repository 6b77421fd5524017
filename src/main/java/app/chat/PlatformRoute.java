/*
 * Route identified only by an id string; equality, hashing and the Platform(id=…) text all use
 * just that id.
 */
package app.chat;

import app.sayit.jobs.Markup;
import k7.Intrinsics;

public final class PlatformRoute implements Route {

    public final String id;

    public PlatformRoute(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlatformRoute)) {
            return false;
        }
        PlatformRoute platformRoute = (PlatformRoute) object;
        return Intrinsics.a(this.id, platformRoute.id);
    }

    @Override
    public final int hashCode() {
        // Calls id.hashCode() directly, so hashing needs a non-null id.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return Markup.surround("Platform(id=", this.id, ")");
    }

}
