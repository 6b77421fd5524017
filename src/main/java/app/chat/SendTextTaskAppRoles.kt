/*
 * The kinds of app.chat.SendTextTask that no file creates (0 deletes a note, 1 restores one), moved
 * here verbatim; this file stays out of the build (README). SendTextTask.kt keeps the kinds its
 * callers create.
 */
package app.chat

public class SendTextTaskAppRoles {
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
        }
    }
}
