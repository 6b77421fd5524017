/*
 * Changes an entry's selection in the notes repository, using the entry's id and the session's key
 * for it. Variant 0 deselects and 1 selects, both passing true. Any other value toggles the
 * selection and passes false.
 */
package app.chat

import model.Entry

public class SyncEntryTask(
    private val session: ComposerViewModel,
    private val entry: Entry,
    private val variant: Int,
) {
    /**
     * Takes its arguments in the other order and fixes the variant at 2, the toggle branch.
     */
    public constructor(entry: Entry, session: ComposerViewModel) : this(session, entry, 2)

    public suspend operator fun invoke() {
        when (variant) {
            0 -> {
                val repo = session.services().notes
                repo.deselect(entry.id, session.entryKey(entry), true)
            }
            1 -> {
                val repo = session.services().notes
                repo.select(entry.id, session.entryKey(entry), true)
            }
            else -> {
                val repo = session.services().notes
                val path = entry.id; val tag = session.entryKey(entry)
                // Toggle the entry's current selection.
                if (entry.selected) repo.deselect(path, tag, false)
                else repo.select(path, tag, false)
            }
        }
    }
}
