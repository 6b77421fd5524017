/*
 * Written from its caller (it was missing): the panel the build named k5.d0_2.i, which the main
 * screen (AppUtils.mainScreen) draws last in its box, over the page, with the view model, the
 * hold-to-talk recorder and the header it computed (a prefix, "Adding to", "Into" or none, and a
 * title: the note, the notebook or "New note"). While the app records (RecordingManager's
 * publicState is Holding) it covers the page with the panel colour and shows where the voice note
 * goes and how long it runs (the recorder's meter); with no recording it draws nothing.
 * RecordingOverlay.java hands the build's call on to it.
 */
package io.sentry.config

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.chat.AppViewModel
import app.chat.NoteUtilsKt
import app.recorder.RecordViewModel
import app.recorder.RecordingPhase
import app.ui3.ColorPalette

@Composable
fun RecordingOverlay(viewModel: AppViewModel, recorder: RecordViewModel, prefix: String, title: String) {
    val phaseFlow = remember(viewModel) { viewModel.app.recordingManager().publicState }
    val phase by phaseFlow.collectAsState(RecordingPhase.Idle)
    if (phase == RecordingPhase.Idle) return
    val meter by recorder.meterState.collectAsState()
    Box(
        Modifier.fillMaxSize().background(Color(ColorPalette.panelColor.toULong())),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            BasicText(if (prefix.isEmpty()) title else "$prefix $title", style = TextStyle(color = Color(ColorPalette.inkColor.toULong())))
            BasicText(NoteUtilsKt.formatDuration(meter.elapsedMillis), style = TextStyle(color = Color(ColorPalette.inkMutedColor.toULong())))
        }
    }
}
