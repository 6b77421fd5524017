package flow.combine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

@Suppress("DEPRECATION")
internal suspend fun <T, R> CoroutineScope.combineTransform(
  sources: Array<out Flow<T>>,
  pool: () -> Array<Any?>?,
  transform: suspend FlowCollector<R>.(Array<Any?>) -> Unit,
  collector: FlowCollector<R>,
) {
  val n = sources.size
  if (n == 0) return

  // before starting to collect sources, put latest value placeholder
  val latest = arrayOfNulls<Any>(n)
  // The sentinel tells "no value yet" apart from a real null emission.
  latest.fill(UNINITIALIZED)

  val channel = Channel<IndexedValue<Any?>>(n)

  val remaining = AtomicInteger(n)

  for (i in 0 until n) {
    launch {
      try {
        sources[i].collect { value ->
          channel.send(IndexedValue(i, value))
        }
      } finally {
        // the last source to finish closes the channel
        if (remaining.decrementAndGet() == 0) channel.close()
      }
    }
  }

  val received = ByteArray(n)
  var nonUninitialized = n
  // Starts at 1 so zeroed entries never match the first generation; the byte wraps after 256
  // increments, where a stale match only ends a batch early.
  var generation = 1.toByte()

  while (true) {
    var element = channel.receiveCatching().getOrNull() ?: break // closed, all sources finished

    do {
      val index = element.index
      val matchedFlow = latest[index]

      latest[index] = element.value

      if (matchedFlow === UNINITIALIZED) {
        // first value from this flow, one less flow without a value
        nonUninitialized--
      }

      // A source repeating within a generation ends the batch after overwriting its slot, so its
      // earlier buffered value is never passed to transform.
      if (received[index] == generation) {
        // received this flow in this generation, next flow to process
        break
      } else {
        // first value of this flow in this generation, remember this flow
        received[index] = generation
        // continue draining what is already in the channel
        element = channel.tryReceive().getOrNull() ?: break
      }
    } while (true)

    // every flow has emitted at least once
    if (nonUninitialized == 0) {
      (pool().let { c ->
        if (c == null) {
          latest
        } else {
          latest.copyInto(c)
          c
        }
      }).also {
        transform(collector, it)
      }
    }

    // continue to receive first flow in next generation
    generation++
  }
}
