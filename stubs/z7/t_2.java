// Forwarder: z7.t_2 is kotlinx.coroutines.flow.internal.NopCollector (e = INSTANCE).
package z7;

import kotlinx.coroutines.flow.internal.NopCollector;

public final class t_2 {
    public static final NopCollector e = NopCollector.INSTANCE;

    private t_2() {
    }
}
