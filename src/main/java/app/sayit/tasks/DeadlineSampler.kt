/*
 * Samples repeatedly through delay until a sample's timestamp reaches the current clock time plus
 * the source's timestamp, then returns that sample.
 */
package app.sayit.tasks

import z1.SampleScope
import z1.SampleValue

class DeadlineSampler(val source: SampleValue) {
    suspend operator fun invoke(scope: SampleScope): SampleValue {
        val deadline = scope.clock().now() + source.timestamp
        var sampled = delay(scope)
        while (true) {
            if (sampled.timestamp >= deadline) {
                return sampled
            } else {
                sampled = delay(scope)
            }
        }
    }
}
