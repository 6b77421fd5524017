/*
 * The variants of app.chat.SyncEntryTask that no file creates: 0 (deselect) and the toggle (the
 * constructor with the arguments in the other order), moved out verbatim. They run on
 * ComposerViewModel services and model.Entry, which no file holds. This file stays out of the build
 * (README).
 */
package app.chat

import model.Entry

public class SyncEntryTaskAppRoles(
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
