// Forwarder: io.sentry.p4_2 is io.sentry.Sentry (the static entry point); hands on to it.
package io.sentry;

public final class p4_2 {
    private p4_2() {
    }

    /** Sentry.close(). */
    public static void a() {
        Sentry.close();
    }

    /** Sentry.getCurrentScopes(). */
    public static IScopes b() {
        return Sentry.getCurrentScopes();
    }
}
