/*
 * Holds one shared StaticValueLocal, created once during class initialisation, whose default comes
 * from a DefaultValueProvider built with the argument 10.
 */
package compose;

import runtime.StaticValueLocal;

import tasks.DefaultValueProvider;

public abstract class ThemeDefaults {
    public static final StaticValueLocal LOCAL;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(10);
        LOCAL = new StaticValueLocal(defaultValueProvider);
    }
}
