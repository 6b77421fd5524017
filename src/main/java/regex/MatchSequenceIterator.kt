/*
 * Yields the stretches of the input text that lie between successive matches as index ranges,
 * computing each one only when asked for. Both hasNext and next run calcNext while nextState is
 * -1, and next resets it to -1 so that the following call searches again from nextSearchIndex.
 * When no further match exists, the tail range is emitted and nextSearchIndex is set to -1, so the
 * next calcNext reports that nothing is left.
 */
package regex

import app.core.LazySequence

/**
 * Iterator over the ranges of the [input] character sequence that lie between the matches found in it.
 */
class MatchSequenceIterator(private val input: LazySequence<CharSequence>) : Iterator<IntRange> {

    /** -1 while the next range is not computed yet, 0 when there is none left, 1 when [nextItem] is ready. */
    private var nextState: Int = -1
    /** Character position after the last match, where the next range starts. */
    private var nextItemIndex: Int = 0
    /** Point in the input character sequence to begin the next search from. */
    private var nextSearchIndex: Int = 0
    /** Range handed out by the next call to [next]. */
    private var nextItem: IntRange? = null

    init {
        nextItemIndex = 0.coerceIn(0, input.input.length)
        nextSearchIndex = nextItemIndex
    }

    private fun calcNext() {
        val text = input.input
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }
        if (nextSearchIndex > text.length) {
            // The search position passed the end after an empty match there. For example, with
            // length 4 and an empty match at 4, this range is 4..3, which is empty.
            nextItem = nextItemIndex..text.lastIndex
            nextSearchIndex = -1
        } else {
            val nextMatch = input.nextMatch(text, nextSearchIndex)
            if (nextMatch == null) {
                nextItem = nextItemIndex..text.lastIndex
                nextSearchIndex = -1
            } else {
                val (matchIndex, matchLength) = nextMatch
                // For example, with nextItemIndex 0 and a match at 3 of length 2, this range is
                // 0..2 and the next one starts at 5.
                nextItem = nextItemIndex until matchIndex
                nextItemIndex = matchIndex + matchLength
                // Step past an empty match so the search does not stay in place.
                nextSearchIndex = nextItemIndex + if (matchLength == 0) 1 else 0
            }
        }
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            calcNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            calcNext()
        if (nextState == 0)
            throw NoSuchElementException()
        // The cast holds because nextState is 1 only after calcNext has assigned a range.
        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }
}
