/*
 * Written from its caller (EntityInserter.NoteInputBar, the line's extra actions while it is
 * expanded) in its plainest working form: the camera button ("Take a photo") and the attach menu
 * (Photos, Files) over a MediaPicker of the line's launchers, as the kit draws them. Its build's body is
 * kind 1 of app.ui.SheetContent (app/ui/SheetContentAppRoles.java), whose record and Discard buttons
 * need classes no file holds (README); the recorder, project, focus, microphone request and draft
 * flag it is given are theirs.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import app.access.MediaPicker
import app.chat.AppViewModel
import app.model.ProjectSummary
import app.notes.reorganize.Localizer
import app.recorder.RecordViewModel
import app.sayit.picker.PickerLaunchers
import app.ui3.BevelStyle
import app.ui3.ButtonComponentsKt
import app.ui3.QzIcon
import app.ui3.SelectableOption

@Composable
@Suppress("UNUSED_PARAMETER")
fun AttachMenu(
    pickers: PickerLaunchers,
    recorder: RecordViewModel,
    project: ProjectSummary?,
    viewModel: AppViewModel,
    focusManager: FocusManager,
    onNeedMic: (() -> Unit) -> Unit,
    hasDraft: Boolean,
) {
    val picker = remember(pickers) { MediaPicker(pickers) }
    val inset = BevelStyle.Inset
    ButtonComponentsKt.IconButton(QzIcon.Camera, Localizer.localized("\u62cd\u4e00\u5f20", "Take a photo"), object : j7.a_2<Any?> {
        override fun invoke(): Any? = picker.takePhoto()
    }, null, null, inset, null, false, null, currentComposer, 196614, 472)
    val photos = SelectableOption("photos", Localizer.localized("\u7167\u7247", "Photos"), object : j7.a_2<Any?> {
        override fun invoke(): Any? = picker.pickMedia()
    }, null, false, false, 120)
    val files = SelectableOption("files", Localizer.localized("\u6587\u4ef6", "Files"), object : j7.a_2<Any?> {
        override fun invoke(): Any? = picker.pickFiles()
    }, null, false, false, 120)
    ButtonComponentsKt.showItemMenu(Localizer.localized("\u52a0\u9644\u4ef6", "Attach"), listOf(photos, files), null, QzIcon.Attach, null,
        false, false, true, true, inset, currentComposer, 113249280, 48, 1652)
}
