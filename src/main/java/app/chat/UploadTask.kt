/*
 * Writes named content through the session's services. Variant 0 stores it, reloads the note and
 * posts OpenEntry. Variant 1 sets the note content. Any other value writes the output of a_2.L
 * with writeAll and then reloads.
 */
package app.chat

public class UploadTask(
    private val session: ComposerViewModel,
    private val name: String,
    private val content: String,
    private val variant: Int,
) {
    public suspend operator fun invoke() {
        when (variant) {
            0 -> {
                // Write, reload and post run in this order, each finishing before the next starts.
                session.services().store.write(name, content)
                session.services().notes.reload(name)
                session.post(OpenEntry(name))
            }
            1 -> {
                val repo = session.services().notes
                repo.setContent(name, content)
            }
            else -> {
                val bytes = io.sentry.config.a_2.L(content)
                session.services().store.writeAll(name, bytes)
                session.services().notes.reload(name)
            }
        }
    }
}
