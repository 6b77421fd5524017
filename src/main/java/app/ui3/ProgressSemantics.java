/*
 * The semantics block of ButtonComponentsKt.LabeledProgress's column: the column is read out by its
 * description (or, without one, its label), the detail line is its state, and the bar's range info
 * is the clamped fraction, or indeterminate while no progress is known (the bar then pulses).
 */
package app.ui3;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class ProgressSemantics implements j7.c_2 {
    public final String description;
    public final String label;
    public final String detail;
    public final Float progress;
    public final float fraction;

    public ProgressSemantics(String description, String label, String detail, Float progress, float fraction) {
        this.description = description;
        this.label = label;
        this.detail = detail;
        this.progress = progress;
        this.fraction = fraction;
    }

    @Override
    public final Object j(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        k7.j_2.e("$this$semantics", receiver);
        String spoken = this.description != null ? this.description : this.label;
        if (spoken != null) {
            SemanticsPropertiesKt.setContentDescription(receiver, spoken);
        }
        if (this.detail != null) {
            SemanticsPropertiesKt.setStateDescription(receiver, this.detail);
        }
        SemanticsPropertiesKt.setProgressBarRangeInfo(receiver, this.progress == null
                ? ProgressBarRangeInfo.Companion.getIndeterminate()
                : new ProgressBarRangeInfo(this.fraction, kotlin.ranges.RangesKt.rangeTo(0.0F, 1.0F), 0));
        return Unit.INSTANCE;
    }
}
