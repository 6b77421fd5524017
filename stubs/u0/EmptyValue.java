// Forwarder: u0.EmptyValue is androidx.compose.runtime.Composer.Companion (the Empty sentinel); hands on to it.
package u0;

import androidx.compose.runtime.Composer;

public final class EmptyValue {
    private EmptyValue() {
    }

    public static final Object INSTANCE = Composer.Companion.getEmpty();
}
