/*
 * An edit of a record as BlockLayout reads it: its number [id] (the `index` its items name), the
 * section [key] it opens (null falls back to the number as text), its [text], and the [ref] it
 * carries. refPattern finds the part markers such as `[IMAGE1]` in that text; its two groups joined
 * give the marker an attachment carries.
 */
package app.config2

class EditRef(val id: Int, val key: String?, val text: String, val ref: String?)

/** The inline marker pattern the markdown renderer uses (app.ui3.Patterns). */
val refPattern: Regex get() = app.ui3.Patterns.inlineMarkerPattern.regex
