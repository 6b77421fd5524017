// Forwarder: x7.v_2 is kotlinx.coroutines.channels.SendChannel; l hands on to trySend, whose JVM name Java can't call.
@file:JvmName("v_2")

package x7

import kotlinx.coroutines.channels.SendChannel

fun l(channel: SendChannel<Any?>, element: Any?) {
    channel.trySend(element)
}
