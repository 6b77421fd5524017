/*
 * Exposes one shared h_2 instance, created once with 22.
 */
package app.telemetry;

import io.sentry.util.h_2;

public abstract class SentryTags {

    public static final h_2 breadcrumbs = new h_2(22);
}
