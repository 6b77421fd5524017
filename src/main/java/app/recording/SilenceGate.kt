/*
 * The silenced spans of one recording, the role R8 had merged into ConstraintControllers: the
 * platform reports when the client is silenced and unsilenced, and updateRange opens or closes the
 * last span. elements holds SilencedSpan values in time order.
 */
package app.recording

class SilenceGate {
    @JvmField
    val elements: ArrayList<Any> = ArrayList()

    @Synchronized
    fun updateRange(fromMs: Long, toMs: Long, isSilenced: Boolean): Boolean {
        // The last span is open while its toMs is null. A call that would open an already open
        // span, or close one that is not open, changes nothing and returns false.
        val lastEntry = elements.lastOrNull() as SilencedSpan?
        val isOpen = lastEntry != null && lastEntry.toMs == null
        if (isSilenced == isOpen) return false

        if (isSilenced) {
            elements.add(SilencedSpan(fromMs, null, toMs, null))
        } else {
            val idx = elements.lastIndex
            lastEntry!!
            // Closing keeps the span's start and takes the later of its start and the new time, so
            // the end never falls before the start.
            elements[idx] = SilencedSpan(lastEntry.fromMs, maxOf(lastEntry.fromMs, fromMs),
                                         lastEntry.fromAt, maxOf(lastEntry.fromAt, toMs))
        }

        return true
    }
}
