/*
 * Serves as one four-argument callback for two jobs, chosen by kind. For kind 0, the SqlQuery
 * binds itself to the SQLiteQuery through QueryProgram, and a new SQLiteCursor is built over that
 * query. For any other kind, the FontLoader's matcher resolves a typeface. A result that is not
 * Loaded is wrapped in an ObservableHolder that is chained to the loader's previous pendingHolder.
 */
package app.cursor

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.config2.FontLoader
import app.config2.FontRequest
import app.config2.FontResolver
import app.config2.FontStyle
import app.config2.FontWeight
import app.config2.Loaded
import app.config2.TextDecoration
import app.db.SqlQuery
import app.typeface.ObservableHolder

/**
 * Four-argument callback with two uses: kind 0 builds a cursor for a query,
 * any other kind resolves a typeface.
 */
class ResultFactory(
    val kind: Int,
    val target: Any
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val sqlQuery = target as SqlQuery
                // p1 is never read in this branch.
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery
                // Binding comes first, so the cursor is created over a query that is already
                // bound.
                sqlQuery.bindTo(QueryProgram(query))
                return SQLiteCursor(driver, editTable, query)
            }
            else -> {
                val self = target as FontLoader
                val request = p1 as FontRequest?
                val style = p2 as FontStyle
                val weight = p3 as FontWeight
                val decoration = p4 as TextDecoration
                // Weight and decoration are passed to the resolver as their raw value fields, not
                // as the wrapper types.
                val result = (self.matcher as FontResolver).resolve(request, style, weight.value, decoration.value)
                // A Loaded result is returned as it is; any other result goes through a holder
                // first.
                return if (result !is Loaded) {
                    // Keep track of results that may still change
                    val holder = ObservableHolder(result, self.pendingHolder)
                    // The new holder becomes the head, and the previous head stays reachable
                    // through it.
                    self.pendingHolder = holder
                    // The typeface returned here is read from the holder, not from the result
                    // directly.
                    holder.value as Typeface
                } else {
                    result.value as Typeface
                }
            }
        }
    }
}
