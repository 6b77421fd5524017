// Forwarder: u0.m_2 (build A) is androidx.compose.runtime.Composer.Companion; `a` is its Empty sentinel (getEmpty()).
package u0;

import androidx.compose.runtime.Composer;

public final class m_2 {
    private m_2() {
    }

    public static final Object a = Composer.Companion.getEmpty();
}
