/*
 * Holds the allow-lists that SentryConfigurator keeps: a fixed set of event tags that includes
 * error_id, and the contexts app, device, os and runtime.
 */
package app.crash;

import java.util.Set;

import v6.l_2;

public abstract class ScrubKeys {
    public static final Set allowedContexts;
    public static final Set allowedTags;

    static {
        Set tags = l_2.w0(new String[]{"app.version", "app.build", "os.version", "device.model", "device.family", "error_id"});

        allowedTags = tags;
        allowedContexts = l_2.w0(new String[]{"app", "device", "os", "runtime"});
    }
}
