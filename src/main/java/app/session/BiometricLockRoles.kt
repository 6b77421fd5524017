/*
 * The roles of app.session.BiometricLock whose classes are not yet in the build, kept here as they
 * stood in the class (which implemented g9.u_2 and x3.f_2 for them): the host-built TLS holder,
 * the observed-state snapshot chain (isLocked), the weak-map and default-object slots, the content
 * info accessors, the reminder match of the sync store (resolveMatch, which reads container
 * members core2's AppContainer does not have), the cached LocaleListCompat (currentLocales), the
 * biometric prompt (authenticate) and the lock preference (setLockEnabled). Each joins
 * BiometricLock again once the classes it names compile; until then this file stays out of the
 * build (README).
 */
package app.session

import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.text.TextUtils
import app.notes.reorganize.Localizer
import java.util.ArrayList
import java.util.WeakHashMap
import java.util.concurrent.Executor
import melneno.ResultCallback

class BiometricLockRoles : g9.u_2, x3.f_2 {
    private var holder: Any? = null
    private var cache: Any? = null
    private var source: Any? = null

    constructor(host: t5.i_2) {
        holder = host
        cache = io.sentry.config.a_2.r(host.h as h9.d_2)
        val scope = host.i as h9.c_2
        source = g9.o_2(scope)
    }

    /**
     * Takes a snapshot of state.value when the lock is built, and f2 links to an earlier lock so
     * that isLocked can walk back through the chain.
     */
    constructor(state: ObservedState, f2: BiometricLock?) {
        holder = state
        cache = f2
        source = state.value
    }

    // True when the observed value has moved on, here or in an earlier link of the chain.
    val isLocked: Boolean
        get() {
            // This is an identity comparison, so replacing the value with an equal but distinct
            // object still counts as a change and returns true.
            if ((holder as u0.i2<*>).value !== source) return true
            val f2: BiometricLock? = cache as BiometricLock?
            if (f2 != null) {
                return f2.isLocked
            }
            return false
        }

    override fun a(): ClipDescription? = cache as ClipDescription?

    override fun b(): Any? = null

    override fun c(): g9.v_2? = cache as g9.p_2?

    override fun f(): Uri? = source as Uri?

    override fun d(): Uri? = holder as Uri?

    override fun e() {
    }

    override fun h(): g9.t_2? = source as g9.o_2?

    constructor(i: Int) {
        // With 6 only source is set, with 9 all three slots become weak maps, and any other value
        // such as 0 fills all three slots with the default objects.
        if (i == 6) {
            source = t1.e_2()
        } else if (i == 9) {
            holder = WeakHashMap<Any, Any>()
            cache = WeakHashMap<Any, Any>()
            source = WeakHashMap<Any, Any>()
        } else {
            holder = t.t_2(0x10)
            val groups = t.s0_2.a
            cache = t.l0_2()
            source = t1.e_2()
        }
    }

    /**
     * Returns null when there is no signed-in profile, the setting is disabled, the entry or its
     * timestamp is missing, or no parsed item matches matchId. The index is reduced by one before
     * parsing, so an index of 1 is passed as 0.
     */
    suspend fun resolveMatch(matchId: String, entryId: String, index: Long): app.reminder.MatchItem? {
        val container: app.core2.AppContainer = holder as app.core2.AppContainer
        val settings: t5.i_2 = container.settings
        val accounts: app.auth.AccountStore = container.accounts
        val userProfile = (accounts.state.e.value as app.auth.AccountState).profile
        if (userProfile == null ||
            !((settings.h as kotlinx.coroutines.flow.StateFlow<*>).value as app.sayit.work.SettingsState).flags.enabled
        ) {
            return null
        }

        val entries = y7.k0_2.m(container.entryStore.entries) as Iterable<*>

        val entry = entries.find { candidate ->
            (candidate as app.config2.DateSelection).id == entryId
        } as app.config2.DateSelection? ?: return null

        val timestamp: Long = entry.timestamp ?: return null

        val row = app.reminder.EntryRow(
            entry.id,
            entry.content,
            entry.timestamp,
            entry.flagged,
            entry.extra,
            entry.label
        )
        val rows = io.sentry.config.a_2.L(
            row
        )
        val result = app.sayit.ReminderMapper.INSTANCE.select(rows, index - 1L)

        val data = result.find { search ->
            (search as app.reminder.MatchItem).id == matchId
        } as app.reminder.MatchItem? ?: return null

        // Profiles that are not verified must also pass the API check for this entry before the
        // match is returned.
        if (!userProfile.verified) {
            if (!container.api.verifyEntry(
                    entry.id,
                    timestamp,
                    entry.flagged
                )
            ) {
                return null
            }
        }
        // Reads the profile and setting again after the lookups, so a sign-out, an account switch
        // or a disabled setting in the meantime yields null instead of data.
        val currentProfile = (accounts.state.e.value as app.auth.AccountState).profile
        if (
            currentProfile?.id == userProfile.id &&
            ((settings.h as kotlinx.coroutines.flow.StateFlow<*>).value as app.sayit.work.SettingsState).flags.enabled
        ) {
            return data
        }
        return null
    }

    /**
     * Converts the default LocaleList only when it is a different object from the one cached in
     * holder. Repeated calls with the same default list return the same cached wrapper, and the
     * lock on source keeps the holder and cache updates together.
     */
    fun currentLocales(): x2.b_2 {
        val list: LocaleList = LocaleList.getDefault()
        synchronized(source as t1.e_2) {
            val cached: x2.b_2? = cache as x2.b_2?
            if (cached == null || list !== holder as LocaleList?) {
                val size = list.size()
                val arrayList = ArrayList<x2.a_2>(size)
                for (i in 0 until size) {
                    arrayList.add(x2.a_2(list.get(i)))
                }
                val localeListCompat = x2.b_2(arrayList)
                this.holder = list
                this.cache = localeListCompat
                return localeListCompat
            }
            return cached
        }
    }

    fun authenticate(activity: j4.p_2, callback: j7.a_2) {
        val sdk = Build.VERSION.SDK_INT
        val executor: Executor =
            if (sdk >= 0x1C) {
                activity.mainExecutor
            } else {
                val mainLooper = activity.mainLooper
                val handler = Handler(mainLooper)
                q3.b_2(0, handler)
            }
        val resultCallback = ResultCallback(
            this,
            callback
        )
        val prompt = j4.s_2()
        if (executor == null) {
            throw IllegalArgumentException("Executor must not be null.")
        }
        val fragmentManager = (activity
            .x
            .f as j4.o_2)
            .i
        val store = activity.g()
        val factory = activity.d()
        val extras = activity.e()
        val provider =
            t5.i_2(
                store,
                factory,
                extras
            )
        // Builds the key in the same form as ViewModelProvider's default key, so a lookup by class
        // alone returns this same instance.
        val modelClass = r.t_2::class
        val className = modelClass.qualifiedName
        if (className == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        val viewModel = provider.z(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(
                className
            )
        )
                as r.t_2
        prompt.f = fragmentManager
        viewModel.b = executor
        viewModel.c = resultCallback
        val title = Localizer.localized("解锁 SayIt", "Unlock SayIt")
        val description = Localizer.localized("看已经记下的内容", "To see what you've saved")
        // On API 30 and above this requests BIOMETRIC_STRONG | DEVICE_CREDENTIAL, and on earlier
        // levels BIOMETRIC_WEAK | DEVICE_CREDENTIAL, matching the names used in the error message
        // below.
        val authenticators = if (sdk >= 30) 32783 else 33023

        if (TextUtils.isEmpty(title)) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }

        if (!x1.c_2.E(
                authenticators
            )
        ) {
            val sb = StringBuilder()
                .append(
                    "Authenticator combination is unsupported on API "
                ).append(
                    sdk
                ).append(
                    ": "
                ).append(
                    when (authenticators) {
                        32783 -> "BIOMETRIC_STRONG | DEVICE_CREDENTIAL"
                        33023 -> "BIOMETRIC_WEAK | DEVICE_CREDENTIAL"
                        else -> authenticators.toString()
                    }
                ).toString()
            throw IllegalArgumentException(
                sb
            )
        }
        val credentialAllowed = x1.c_2.C(
            authenticators
        )
        // No negative text is supplied, so isEmpty is always true here, and the call only proceeds
        // when the authenticator set allows device credential.
        if (TextUtils.isEmpty(null)) {
            if (!credentialAllowed) {
                throw IllegalArgumentException(
                    "Negative text must be set and non-empty."
                )
            }
        } else {
            if (credentialAllowed) {
                throw IllegalArgumentException(
                    "Negative text must not be set if device credential authentication is allowed."
                )
            }
        }
        val info = e1.d0_2(
            title,
            authenticators,
            description
        )
        // Any exception thrown while showing the prompt is caught and discarded, so authenticate
        // returns normally.
        runCatching {
            prompt.b(
                info
            )
        }
    }
}
