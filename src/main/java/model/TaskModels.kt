/*
 * The names TaskRepository gives the store's models: an item is a session's summary
 * (app.config2.SessionSummary, as TaskRepository's continuation frames hold it) and a project is
 * app.model.ProjectSummary, the model SessionRepository2 reads the project table into; and the
 * layout changes of a note that TaskRepository keeps in its layout prefs and queues for the server.
 */
package model

typealias Item = app.config2.SessionSummary
typealias Project = app.model.ProjectSummary

/** A change of a note's layout (TaskRepository.updateLayout): one of the five below. */
sealed interface LayoutSpec

/** Folds or unfolds the section at [anchor]. */
data class FoldLayout(val anchor: String, val folded: Boolean) : LayoutSpec

/** Puts the note's sections in the order of [ids]. */
data class OrderLayout(val ids: List<String>) : LayoutSpec

/** Shows the note in [mode]. */
data class ModeLayout(val mode: String) : LayoutSpec

/** Asks the server to lay the note out again. */
data object RecomposeLayout : LayoutSpec

/** Goes back to the note's own layout. */
data object RestoreLayout : LayoutSpec
