/*
 * Holds one shared StaticValueLocal, created once during class initialisation, whose default comes
 * from a DefaultValueProvider built with the argument 11.
 */
package compose;

import runtime.StaticValueLocal;

import tasks.DefaultValueProvider;

public abstract class FallbackDefaults {
    public static final StaticValueLocal LOCAL;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(11);
        LOCAL = new StaticValueLocal(defaultValueProvider);
    }
}
