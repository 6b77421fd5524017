/*
 * The date formats the settings screen names: formatRelativeDay gives a dated value's day relative
 * to today and, unless it is all-day, its clock time (EventFormatter.formatEventNow does the work).
 */
package app.message

import app.config2.Dated

object DateFormats {
    @JvmStatic
    fun formatRelativeDay(value: Dated): String? = EventFormatter.formatEventNow(value)
}
