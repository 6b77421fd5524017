/*
 * Creates a single shared u0.a0_2 once, at class load, from a ValueFactory given 22.
 */
package app.ui3;

import app.config2.ValueFactory;

public abstract class Providers {
    public static final u0.a0_2 defaultProvider;

    static {
        ValueFactory valueFactory = new ValueFactory(22);
        defaultProvider = new u0.a0_2(valueFactory);
    }
}
