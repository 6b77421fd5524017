/*
 * Holds a composition local whose default comes from dispatcher kind 0.
 */
package app.sayit.jobs;

import compose.ComputedCompositionLocal;

public abstract class ComposeDefaults {
    public static final ComputedCompositionLocal localProvider = new ComputedCompositionLocal(new FunctionDispatcher(0));

    public static final NoOpHandler noOpHandler = new NoOpHandler();
}
