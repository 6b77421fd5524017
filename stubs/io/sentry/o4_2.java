// Forwarder: io.sentry.o4_2 is io.sentry.Sentry.OptionsConfiguration (for SentryAndroidOptions); configure hands on to b.
package io.sentry;

import io.sentry.android.core.SentryAndroidOptions;

public interface o4_2 extends Sentry.OptionsConfiguration<SentryAndroidOptions> {
    /** configure(options). */
    void b(SentryAndroidOptions options);

    @Override
    default void configure(SentryAndroidOptions options) {
        b(options);
    }
}
