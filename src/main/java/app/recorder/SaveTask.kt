package app.recorder

import kotlin.math.abs
import kotlin.math.sin

/**
 * Appends the next meter level to [history], keeping at most the last 240 entries.
 * Without a measured [level], a synthetic wave derived from [tick] keeps the meter moving.
 */
fun appendLevel(history: List<Double>, level: Double?, tick: Int): List<Double> {
    val value = level ?: run {
        val t = tick.toDouble()
        // The synthetic level stays within 0.35..0.75, so coerceIn only ever clips measured
        // levels.
        val base = abs(sin(0.7 * t)) * 0.25 + 0.35
        abs(sin(t * 1.9)) * 0.15 + base
    }
    val next = history + value.coerceIn(0.0, 1.0)
    return if (next.size > 240) next.takeLast(240) else next
}
