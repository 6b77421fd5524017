/*
 * The name EntityInserter.NoteInputBar draws the line's extra actions under (while the line is
 * expanded): it draws kind 1 of app.ui.SheetContent, the line's camera button, attach menu (Photos,
 * Files), record button and, with a draft, Discard, over a MediaPicker of the line's launchers. The
 * line's microphone request is the build's Function1 (j7.c_2) that SearchScreenContent hands it.
 */
package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import app.access.MediaPicker
import app.chat.AppViewModel
import app.model.ProjectSummary
import app.recorder.RecordViewModel
import app.sayit.picker.PickerLaunchers
import app.ui.SheetContent

@Composable
fun RowScope.AttachMenu(
    pickers: PickerLaunchers,
    recorder: RecordViewModel,
    project: ProjectSummary?,
    viewModel: AppViewModel,
    focusManager: FocusManager,
    onNeedMic: (() -> Unit) -> Unit,
    hasDraft: Boolean,
) {
    val picker = remember(pickers) { MediaPicker(pickers) }
    SheetContent(picker, recorder, project, viewModel, focusManager, onNeedMic as j7.c_2<*, *>, hasDraft).e(this, currentComposer, 0)
}
