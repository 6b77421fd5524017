/*
 * Implements one four-argument callback whose behaviour is chosen by kind: 0 acts as an SQLite
 * cursor factory, and any other value resolves a typeface for a ParagraphIntrinsics. Arguments
 * arrive untyped and are cast in each branch, so callers must pass the matching types in order.
 */
package app.sqlite.typeface

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.sqlite.SqlQuery
import app.text.ParagraphIntrinsics
import app.text.font.DefaultFontFamilyResolver
import app.text.font.FontFamily
import app.text.font.FontStyle
import app.text.font.FontSynthesis
import app.text.font.FontWeight
import app.text.font.ImmutableTypefaceResult
import app.text.font.TypefaceTracker

class CursorOrTypefaceFactory(
    private val kind: Int,
    private val target: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Any kind other than 0 takes the typeface branch, and p1 is never read when kind is 0.
        when (kind) {
            0 -> {
                // Cursor factory: binds the query arguments before the cursor is created.
                val supportQuery = target as SqlQuery
                val driver = p2 as SQLiteCursorDriver
                val editTable = p3 as String
                val query = p4 as SQLiteQuery?
                supportQuery.bindTo(QueryProgram(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
            else -> {
                // Typeface resolution: mutable results are tracked so they can be re-resolved later.
                val intrinsics = target as ParagraphIntrinsics
                val fontFamily = p1 as FontFamily?
                val fontWeight = p2 as FontWeight
                val fontStyle = p3 as FontStyle
                val fontSynthesis = p4 as FontSynthesis
                val resolver = intrinsics.fontFamilyResolver
                // The cast means a resolver of any other type throws ClassCastException, and style
                // and synthesis are passed as their raw values.
                val result = (resolver as DefaultFontFamilyResolver).resolve(
                    fontFamily,
                    fontWeight,
                    fontStyle.value,
                    fontSynthesis.value
                )
                val typeface: Typeface
                // Immutable results are unwrapped directly; any other result gets a new
                // TypefaceTracker that takes the previous resolvedTypefaces and replaces it, so
                // the newest tracker heads the chain.
                if (result !is ImmutableTypefaceResult) {
                    val tracker = TypefaceTracker(result, intrinsics.resolvedTypefaces)
                    intrinsics.resolvedTypefaces = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                return typeface
            }
        }
    }
}
