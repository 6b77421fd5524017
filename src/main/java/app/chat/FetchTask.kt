/*
 * Sets a reminder on the named note, passing value, timestamp and flag to the repository
 * unchanged, nulls included.
 */
package app.chat

public class FetchTask(
    private val session: ComposerViewModel,
    private val name: String,
    private val value: String?,
    private val timestamp: Long?,
    private val flag: Boolean,
) {
    public suspend operator fun invoke() {
        val repo = session.services().notes
        repo.setReminder(name, value, timestamp, flag)
    }
}
