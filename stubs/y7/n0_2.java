// Forwarder: y7.n0_2 is kotlinx.coroutines.flow.SharingStarted (a = SharingStarted.Eagerly).
package y7;

import kotlinx.coroutines.flow.SharingStarted;

public final class n0_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private n0_2() {
    }
}
