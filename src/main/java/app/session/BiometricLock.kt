/*
 * Each constructor of BiometricLock gives its three untyped slots a different meaning, and each
 * method casts them to the types it expects. The slots can hold a snapshot of observed state that
 * is chained to earlier locks, weak maps, a cached locale conversion, an app container used to
 * resolve a match, or lock preferences. Other members show a biometric prompt through a view model
 * that is looked up by its default key. A method only works on an instance built by the
 * constructor whose slot types it expects. The roles whose classes are not yet in the build wait
 * in BiometricLockRoles.kt.
 */
package app.session

class BiometricLock {
    /**
     * The holder, cache and source slots are cast at each use, so a method called on an instance
     * whose slots hold other types fails with a cast exception.
     */
    @JvmField var holder: Any? = null
    @JvmField var cache: Any? = null
    @JvmField var source: Any? = null

    constructor() {
    }
}
