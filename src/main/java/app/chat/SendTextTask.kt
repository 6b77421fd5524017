/*
 * Applies one text-keyed action through the session's services: variant 0 deletes a note, 1
 * restores one, and any other value removes a tag.
 */
package app.chat

import app.chat.AppViewModel as ComposerViewModel

public class SendTextTask(
    private val session: ComposerViewModel,
    private val text: String,
    private val variant: Int,
) {
    public suspend operator fun invoke() {
        when (variant) {
            0 -> {
                val repo = session.services().notes
                repo.delete(text)
            }
            1 -> {
                val repo = session.services().notes
                repo.restore(text)
            }
            else -> {
                val tags = session.services().tags
                tags.remove(text)
            }
        }
    }
}
