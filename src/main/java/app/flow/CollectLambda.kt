/*
 * Collects the holder's flow into a new CheckFail built from an empty list, the scope and the
 * variant.
 */
package app.flow

import androidx.compose.runtime.MutableState

class CollectLambda(
    val variant: Int,
    val holder: FlowHolder,
    val scope: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        holder.flow.collect(CheckFail(ArrayList(), scope, variant))
    }
}
