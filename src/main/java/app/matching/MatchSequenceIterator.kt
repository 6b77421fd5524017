package app.matching

import app.search.MatchInput

/** Iterator over the ranges of [MatchInput.text] that lie between successive matches. */
class MatchSequenceIterator(private val input: MatchInput) : Iterator<IntRange> {
  private var nextState = -1 // -1 not ready, 0 no more items, 1 has more items.
  private var currentStartIndex = 0.coerceIn(0, input.text.length)
  private var nextIndex = currentStartIndex
  private var nextItem: IntRange? = null

  /**
   * Calculates next iterator value and stores the result in [nextItem], or, in the case when the
   * input sequence is exhausted, resets [nextState] to 0.
   */
  private fun calcNext() {
    // A negative index means the trailing range was already emitted, so iteration ends.
    if (nextIndex < 0) {
      nextItem = null
      nextState = 0
      return
    }
    // Reached only after an empty match at the end moved past it, so the rest is emitted without
    // searching. With length 3 and an empty match at 3, this yields 3..2.
    if (nextIndex > input.text.length) {
      nextItem = currentStartIndex..input.text.lastIndex
      nextIndex = -1
    } else {
      val match = input.nextMatch(input.text, nextIndex)
      if (match == null) {
        nextItem = currentStartIndex..input.text.lastIndex
        nextIndex = -1
      } else {
        val (index, length) = match
        // Excludes the match itself; the next range starts right after it.
        nextItem = currentStartIndex until index
        currentStartIndex = index + length
        // An empty match must still advance the search position.
        nextIndex = currentStartIndex + if (length == 0) 1 else 0
      }
    }
    nextState = 1
  }

  override fun next(): IntRange {
    if (nextState == -1) calcNext()
    if (nextState == 0) throw NoSuchElementException()
    val result = nextItem as IntRange
    nextItem = null
    nextState = -1
    return result
  }

  override fun hasNext(): Boolean {
    if (nextState == -1) calcNext()
    return nextState == 1
  }
}
