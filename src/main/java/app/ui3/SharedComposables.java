package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * The kit's shared composables under the name the indicators call. rememberPulse: bit 1 of the
 * default mask starts the pulse at phase 0 (QzKit.rememberPulse).
 */
public final class SharedComposables {
    private SharedComposables() {}

    public static State rememberPulse(int offsetMillis, Composer composer, int defaults) {
        return QzKit.rememberPulse((defaults & 1) != 0 ? 0 : offsetMillis, composer, 0);
    }
}
