// Forwarder: g1.m_2 holds androidx.compose.ui.Modifier.Companion (the empty Modifier); hands on to it.
package g1;

import androidx.compose.ui.Modifier;

public final class m_2 {
    private m_2() {}

    public static final Modifier.Companion a = Modifier.Companion;
}
