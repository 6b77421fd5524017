/*
 * Three untyped slots and a tag that picks their role: SayItApp's sync store cache (tag 12) holds
 * the reminder alarms, a holder of the app context and the default source.
 */
package app.sync2

import android.content.Context

class TaggedHolder(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField val tag: Int,
) {
    constructor(context: Context) : this(context, null, null, 0)
}
