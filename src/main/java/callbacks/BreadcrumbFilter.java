/*
 * The before-breadcrumb callback SentryConfigurator installs (kind 6). Crash reports carry no
 * breadcrumbs: the options keep none and turn every automatic source off, and this filter drops
 * any breadcrumb that still reaches it.
 */
package callbacks;

import io.sentry.Breadcrumb;
import io.sentry.Hint;
import io.sentry.SentryOptions;

public final class BreadcrumbFilter implements SentryOptions.BeforeBreadcrumbCallback {
    public final int kind;

    public BreadcrumbFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Breadcrumb execute(Breadcrumb breadcrumb, Hint hint) {
        return null;
    }
}
