// Forwarder: runtime.Updater is androidx.compose.runtime.Updater (set) and RecomposeScopeImplKt (updateChangedFlags); hands on to them.
package runtime

import androidx.compose.runtime.Composer

object Updater {
    @JvmStatic
    fun <T, V> set(block: Function2<T, V, kotlin.Unit>, value: V, composer: Composer) =
        androidx.compose.runtime.Updater<T>(composer).set(value, block)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
