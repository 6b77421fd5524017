// Forwarder: app.compose2.h_2 is androidx.compose.foundation.layout.Arrangement (staticized, the build-A
// naming that SignInScreen uses; b is a HorizontalOrVertical there: Center); hands on to it like d0.h_2.
package app.compose2;

import androidx.compose.foundation.layout.Arrangement;

public final class h_2 {
    private h_2() {
    }

    public static final Arrangement.HorizontalOrVertical b = Arrangement.INSTANCE.getCenter();

    /** spacedBy(space) */
    public static Arrangement.HorizontalOrVertical g(float space) {
        return d0.h_2.g(space);
    }

    /** spacedBy(space) */
    public static Arrangement.HorizontalOrVertical h(float space) {
        return d0.h_2.h(space);
    }
}
