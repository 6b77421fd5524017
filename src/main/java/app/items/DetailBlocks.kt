/*
 * Written from their callers in RelationViewsKt (they stood nowhere): the record's sections as the
 * edits app.compose.BlockLayout builds a note's blocks from, and the image gallery of a media block.
 */
@file:JvmName("DetailBlocks")

package app.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.chat.AppViewModel
import app.config2.AttachmentModel
import app.config2.EditRef
import app.model.DocSection
import app.ui3.Dimens

/**
 * The record's sections (app.model.DocSection) as BlockLayout's edits: the section's number, its
 * key (its id), its text (the markdown) and the part marker it carries.
 */
fun edits(sections: List<*>): List<EditRef> = sections.map {
    val section = it as DocSection
    EditRef(section.index, section.id, section.markdown ?: "", section.marker)
}

/**
 * A media block's images, one under the other, each drawn by NotePanelsKt.showAttachment from the
 * note's media ([mediaId]) under its marker, with its file name as the description.
 */
@Composable
fun ImageGallery(images: List<*>, viewModel: AppViewModel, mediaId: String) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingS.dp)) {
        for (image in images) {
            val part = image as AttachmentModel
            NotePanelsKt.showAttachment(viewModel, mediaId, part.marker, part.fileName, currentComposer, 0)
        }
    }
}
