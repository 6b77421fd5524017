/*
 * Exposes one shared g_2 instance, built from 22, as DEFAULT_LIMIT.
 */
package app.config2;

import io.sentry.util.g_2;

public abstract class SentryLimits {

    public static final g_2 DEFAULT_LIMIT = new g_2(22);
}
