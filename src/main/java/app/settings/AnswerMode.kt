/*
 * Written from its caller (EntityInserter.NoteInputBar): what the line's Find mode offers, "ask"
 * while the remote config leaves asking on (AppViewModel.answerMode), else "search".
 */
package app.settings

data class AnswerMode(val name: String)
