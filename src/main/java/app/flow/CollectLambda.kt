/*
 * Collects the holder's flow into a new CheckFail built from an empty list, the scope and the
 * variant.
 */
package app.flow

import u0.x0_2

class CollectLambda(
    val variant: Int,
    val holder: FlowHolder,
    val scope: x0_2,
) {
    suspend operator fun invoke() {
        holder.flow.collect(CheckFail(ArrayList(), scope, variant))
    }
}
