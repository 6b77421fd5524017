/*
 * Holds four untyped slots, first to fourth, whose roles depend on the constructor, and each
 * member casts them to what it needs (the pattern of MixedHelper and DelegateHolder). SayItApp
 * builds it as the container's hooks (part builder, context access, drain notice, app job) and as
 * the bundles its rule-pack jobs share; AppContainer builds it as the network state that
 * NetworkAvailabilityCallback feeds, and as the capture context helper whose per-capture jobs the
 * outbox waits for.
 */
package app.sync2

import android.net.NetworkCapabilities
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MultiRoleHelper {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var kind: Int = 0

    /** Context jobs still running, per capture id; the outbox waits for one before it sends. */
    val jobs = ConcurrentHashMap<String, Job>()

    /** Capture ids whose context fetch has not ended yet. */
    val pendingFetches: MutableSet<String> = ConcurrentHashMap.newKeySet()

    constructor(first: Any?) {
        this.first = first
    }

    /**
     * The network state: first holds whether a network with internet is up, third whether it is
     * also validated, both false until the first capabilities arrive.
     */
    constructor(kind: Int) {
        this.kind = kind
        first = MutableStateFlow(false)
        third = MutableStateFlow(false)
    }

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.kind = kind
    }

    // The container's hooks, in the order SayItApp hands them over.
    val partBuilder: Any? get() = first
    val storeAccess: Any? get() = second
    val extras: Any? get() = third
    val syncer: Any? get() = fourth

    // The rule-pack watchers' bundle: the app, its container and its entry settings.
    val app: Any? get() = first
    val container: Any? get() = second
    val settings: Any? get() = third

    /** The capture context helper's database, the second of its three parts. */
    val database: Any? get() = second

    /** True while a validated network is up; the repositories read it before going remote. */
    @Suppress("UNCHECKED_CAST")
    val isOnline: StateFlow<Boolean> get() = third as StateFlow<Boolean>

    /**
     * A network counts as up when it offers internet, and as usable when it is validated too. Null
     * capabilities (no active network) clear both.
     */
    @Suppress("UNCHECKED_CAST")
    fun onNetworkCapabilitiesChanged(caps: NetworkCapabilities?) {
        val connected = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        (first as MutableStateFlow<Boolean>).value = connected
        (third as MutableStateFlow<Boolean>).value =
            connected && caps!!.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}
