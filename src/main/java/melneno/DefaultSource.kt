/*
 * The clock that SayItApp hands to the reminder holder: wall-clock milliseconds
 * (CurrentTimeSource, as the append targets use).
 */
package melneno

import app.sayit.CurrentTimeSource

@JvmField
val DefaultSource: CurrentTimeSource = CurrentTimeSource.INSTANCE
