/*
 * The intake card of IntakeActivity (case 5 of app.ui.ScreenContentLambda, moved here and written
 * with the real Compose layouts; the kit's text and button composables are the built ones).
 */
package app.recording2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.notes.reorganize.Localizer
import app.ui3.ColorPalette
import app.ui3.ComponentsKt
import app.ui3.IndicatorComposables
import app.ui3.TextKt
import app.ui3.TextStyle
import app.ui3.TextStyles
import xyz.obvinex.sayit.entry.IntakeActivity

// Intake card: status row, then undo and hold-to-talk controls unless still processing.
@Composable
fun IntakeCard(intakeActivity: IntakeActivity, str: String?) {
    // The activity's recording state. Its value is read only inside the hold control, so only that
    // control changes while recording.
    val isBusy = intakeActivity.recording
    // The shadow and the background use the same 12 percent rounded shape, so the shadow follows
    // the panel's edge. The padding comes after the background, so it sits inside the colored
    // area.
    Column(
        Modifier.fillMaxWidth().shadow(8.dp, RoundedCornerShape(12)).background(Color(ColorPalette.panelColor), RoundedCornerShape(12))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // The dot pulses while processing and stands still once the capture is stored.
            IndicatorComposables.PulsingDot(Modifier, intakeActivity.isProcessing(), currentComposer, 0)
            // A weight of 1 makes the text column take all the width the dot leaves free.
            Column(Modifier.weight(1f, true)) {
                // While processing, the title is str, or empty text when str is null. Once
                // processing ends, the title becomes the localized Saved and str moves down to the
                // second line.
                TextKt.drawText(if (intakeActivity.isProcessing()) str ?: "" else Localizer.pick("记下了", "Saved"), TextStyles.titleLarge,
                    null, null, 0, 0, 0, null, currentComposer, 0, 508)
                // A null str after processing gives only the Saved title, with no second line.
                if (!intakeActivity.isProcessing() && str != null) {
                    TextKt.drawText(str, TextStyles.bodyMedium, null, null, 2, 0, 0, null, currentComposer, 24576, 492)
                }
            }
        }
        // The undo and hold controls are shown only once processing has finished.
        if (!intakeActivity.isProcessing()) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                val pick = Localizer.pick("撤销", "Undo")
                // Tapping the undo item calls the activity's undo. The card only hides the
                // controls again once isProcessing turns true.
                ComponentsKt.showToggleItem(pick, { intakeActivity.undo() }, null, false, false, false, null, currentComposer, 0, 252)
                // The scale comes before the background, so while recording the whole amber pill
                // shrinks to 0.88, not only its label.
                Box(
                    Modifier.weight(1f, true).height(48.dp).scale(if (isBusy.value) 0.88f else 1f)
                        .background(Color(ColorPalette.amberColor), RoundedCornerShape(24.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The label follows the recording state: Hold to talk when idle, Release to
                    // save while recording.
                    val pick2 = if (isBusy.value) Localizer.pick("松手记下", "Release to save") else Localizer.pick("按住说", "Hold to talk")
                    // The label uses a copy of labelLarge in medium weight, in the ink color meant
                    // for amber.
                    TextKt.drawText(pick2, TextStyle.copy(TextStyles.labelLarge, 0L, 0f, FontWeight.Medium, 0L, 35), null, Color(ColorPalette.inkOnAmberColor),
                        0, 0, 0, null, currentComposer, 0, 500)
                }
            }
        }
    }
}
