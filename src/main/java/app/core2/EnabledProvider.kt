/*
 * The container's no-argument callbacks as their callers see them: NetworkAvailabilityCallback
 * calls reconnect, ConsentAnalyticsStore get, PageLoadJob isEnabled. Each runs the one body of
 * the implementing kind.
 */
package app.core2

interface EnabledProvider : () -> Any? {
    fun reconnect() {
        invoke()
    }

    fun get(): Boolean = invoke() as Boolean

    fun isEnabled(): Any? = invoke()
}
