/*
 * Imports picked files as attachments of the current draft, one at a time on the IO dispatcher.
 * Files whose MIME type is video have their details read first and passed to the import. Failed
 * imports are dropped and reported once. Successful ones are appended to the session's
 * attachments, the input switches to note mode, and the list is saved under the draft id.
 */
package app.chat

import attachments.Attachment
import app.access.PickedFile
import i18n.Text
import importing.ImportAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.MessageLevel
import video.ReadVideoInfo

public class AttachmentCollector(
    private val files: List<PickedFile>,
    private val session: ComposerViewModel,
) {
    public suspend operator fun invoke() {
        val made = mutableListOf<Attachment>()
        for (file in files) {
            // Videos get their details read first so the import can use them.
            val probe = if (file.mimeType().type == "video")
                withContext(Dispatchers.IO,
                    ReadVideoInfo(file.path, session.application(), null))
            else null
            val item = withContext(Dispatchers.IO,
                ImportAttachment(file, session.drafts, probe, null, 6))
            // A null result marks a failed import, so made can end up shorter than files.
            if (item != null) made.add(item)
        }
        // Example: three files with one null import leave made at 2, which is less than 3, so the
        // error is shown.
        if (made.size < files.size) {
            session.showMessage(Text.pick("有一个文件读不出来，没放进来。",
                "One file couldn't be read and was left out."), MessageLevel.Error)
        }
        // If nothing was imported, the mode and the saved attachments stay unchanged.
        if (made.isEmpty()) return
        session.setMode(InputMode.Note); session.setAttachments(session.attachments() + made)
        session.drafts.saveAttachments(session.uiState().draft.id, session.attachments())
    }
}
