// Forwarder: app.core2.EnabledProvider is kotlin.jvm.functions.Function0, the code's name for a no-argument lambda it calls; isEnabled and reconnect hand on to invoke.
package app.core2;

public interface EnabledProvider extends kotlin.jvm.functions.Function0<Object> {
    default Object isEnabled() {
        return invoke();
    }

    default void reconnect() {
        invoke();
    }

    /** invoke, where the lambda answers a yes/no (ConsentAnalyticsStore's connectivity). */
    default boolean get() {
        return (Boolean) invoke();
    }
}
