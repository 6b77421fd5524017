/*
 * Fills the area with a voidColor background and hands the remaining content to a ScreenLambda.
 * When no SnackbarState is passed, it supplies one of its own. Bits 2 and 4 of defaults mark the
 * state and the extra content as omitted, and flags are built from changed before R decides
 * whether anything is drawn.
 * messageScreen, which no live file calls, stands verbatim in MessageScreenKtUncalled (out of the
 * build); screenStyle, the local that carries a SizeThreshold (ValueFactory 26's default), stays.
 */
package app.ui3;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.config2.ValueFactory;

public abstract class MessageScreenKt {
    public static final ProvidableCompositionLocal screenStyle;

    static {
        // The ValueFactory is built with 26; MessageListKt.itemStyle uses 28 in the same way.
        ValueFactory factory = new ValueFactory(26);
        screenStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
    }

}
