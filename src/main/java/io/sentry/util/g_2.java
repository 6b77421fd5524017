package io.sentry.util;

/**
 * The app's own marker object that R8 placed under this library package: PlanDecoder.share keeps
 * one (kind 14) as the scope of a shared text that carries a platform code.
 */
public final class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
