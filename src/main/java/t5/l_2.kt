/*
 * Written from its callers (it was missing): the line's text action, which the build named t5.l_2 and
 * EntityInserter.NoteInputBar makes as app.ui.TrailingAction (Cancel in an empty Find line): its label
 * (e) and what a tap runs (f), which ButtonComponentsKt.SearchField draws as a quiet text button.
 */
package t5

class l_2(@JvmField val e: String, @JvmField val f: j7.a_2<*>)
