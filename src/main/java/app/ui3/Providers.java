/*
 * Creates a single shared u0.a0_2 once, at class load, from a ValueFactory given 22.
 */
package app.ui3;

import app.config2.ValueFactory;

public abstract class Providers {
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultProvider;

    static {
        ValueFactory valueFactory = new ValueFactory(22);
        defaultProvider = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(valueFactory);
    }
}
