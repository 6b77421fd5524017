/*
 * Groups unrelated one-argument functions behind one function type. Some branches empty a whole
 * table through a raw SQLite connection, some set options on a kotlinx JSON builder, and some turn
 * a value into display text. Callers fix the index up front and must pass input of the matching
 * type. Side-effect branches return Unit, and formatting branches return a String.
 */
package app.store

import androidx.sqlite.SQLiteConnection
import app.model.DocSection

/** Several one-argument functions in one class; [index] selects which one runs. */
internal class MappingFunction(val index: Int) : (Any?) -> Any? {

    /**
     * The index picks one branch; an index whose role is not in the build throws. Input of the
     * wrong type for the chosen branch throws ClassCastException.
     */
    override operator fun invoke(input: Any?): Any? {
        val o = input
        return when (this.index) {
            0 -> {
                val `_connection` = o as SQLiteConnection
                // WHERE 1 is always true, so the single step() deletes every row. The finally
                // closes the statement even when the step throws.
                val _stmt = `_connection`.prepare("DELETE FROM session_part WHERE 1")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }

            1 -> {
                val `_connection` = o as SQLiteConnection
                val _stmt = `_connection`.prepare("DELETE FROM session WHERE 1")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }

            2 -> {
                val `_connection` = o as SQLiteConnection
                val _stmt = `_connection`.prepare("DELETE FROM session_project WHERE 1")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }

            4 -> {
                val builder = o as kotlinx.serialization.json.JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }

            5 -> {
                val builder = o as kotlinx.serialization.json.JsonBuilder
                builder.allowStructuredMapKeys = true
                builder.encodeDefaults = true
                builder.explicitNulls = true
                Unit
            }

            6 -> {
                val line = o as String
                "- $line"
            }

            8 -> {
                val section = o as DocSection
                val body = section.markdown
                val title = section.title
                // A null or empty title yields only the converted body. Otherwise a level-three
                // heading and a blank line go in front of it.
                if (title.isNullOrEmpty()) {
                    s7.l_2.Q0(body).toString()
                } else {
                    "### $title\n\n" + s7.l_2.Q0(body).toString()
                }
            }

            // Lenient settings: unknown keys are skipped, and nulls and default values are left
            // out when encoding. Null or unknown enum input falls back to the property's default
            // where one exists.
            11 -> {
                val builder = o as kotlinx.serialization.json.JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                builder.encodeDefaults = false
                builder.coerceInputValues = true
                Unit
            }

            12 -> Unit

            13 -> Unit

            26 -> {
                val n = o as Long
                // Bytes become mebibytes with one decimal, so 1572864 gives 1.5, printed as "1.5
                // MB".
                val mb = n.toDouble() / 1024.0 / 1024.0
                "%.1f MB".format(mb)
            }

            else -> throw IllegalArgumentException("MappingFunction has no role " + index + " in the build")

        }
    }
}
