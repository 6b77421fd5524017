/*
 * The app's own scope callback, which R8 placed in Sentry's package (no Sentry class has this
 * name): kind 1 is the one CrashLogger hands to captureException. It tags the captured fault with
 * its error id under "error_id", the tag SentryConfigurator keeps, so a report matches the logged
 * fault line.
 */
package io.sentry.android.core;

import io.sentry.IScope;
import io.sentry.ScopeCallback;

public final class e_2 implements ScopeCallback {
    public final Object value;
    public final int kind;

    public e_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run(IScope scope) {
        scope.setTag("error_id", (String) this.value);
    }
}
