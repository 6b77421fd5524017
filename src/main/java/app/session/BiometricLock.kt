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

    /**
     * The app lock's unlock prompt (the locked notice's Unlock button, sb.t_2 kind 12), on the
     * real androidx.biometric.BiometricPrompt: authenticate in BiometricLockRoles.kt builds the
     * same prompt through R8's names of the library. A passed prompt clears the locked flag in
     * cache (melneno.ResultCallback) and runs callback; a prompt that cannot be shown is dropped.
     */
    fun authenticate(activity: androidx.fragment.app.FragmentActivity, callback: j7.a_2<*>) {
        val sdk = android.os.Build.VERSION.SDK_INT
        val executor: java.util.concurrent.Executor = if (sdk >= 28) {
            activity.mainExecutor
        } else {
            val handler = android.os.Handler(activity.mainLooper)
            java.util.concurrent.Executor { handler.post(it) }
        }
        // BIOMETRIC_STRONG or, below API 30, BIOMETRIC_WEAK, each with DEVICE_CREDENTIAL, as there.
        val authenticators = if (sdk >= 30) 32783 else 33023
        val info = androidx.biometric.BiometricPrompt.PromptInfo.Builder()
            .setTitle(app.notes.reorganize.Localizer.localized("\u89e3\u9501 SayIt", "Unlock SayIt"))
            .setDescription(app.notes.reorganize.Localizer.localized("\u770b\u5df2\u7ecf\u8bb0\u4e0b\u7684\u5185\u5bb9", "To see what you've saved"))
            .setAllowedAuthenticators(authenticators)
            .build()
        runCatching {
            androidx.biometric.BiometricPrompt(activity, executor, melneno.ResultCallback(this, callback)).authenticate(info)
        }
    }

    /**
     * Updates the in-memory flag first and then persists the "lock" key. Because apply writes to
     * disk asynchronously, the in-memory flag is the one that is current right away.
     */
    fun setLockEnabled(enabled: Boolean) {
        val prefs: app.sayit.AppSettings = holder as app.sayit.AppSettings
        prefs.locked.value = enabled
        prefs.preferences.edit().putBoolean(
            "lock",
            enabled
        ).apply()
        // Turning the lock off also clears the Boolean state held in cache, while turning it on
        // leaves that state unchanged.
        if (!enabled) {
            (cache as androidx.compose.runtime.MutableState<Boolean>).value = false
        }
    }
}
