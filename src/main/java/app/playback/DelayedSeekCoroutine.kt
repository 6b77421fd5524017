package app.playback

// Passes delayMs as the second argument when forward is false, otherwise as the first one.
suspend fun delayedSeek(owner: FormatEntry, forward: Boolean, delayMs: Long) {
    // The other slot of the pair is always zero.
    if (!forward) owner.dispatcher.dispatchPair(0L, delayMs) else owner.dispatcher.dispatchPair(delayMs, 0L)
}
