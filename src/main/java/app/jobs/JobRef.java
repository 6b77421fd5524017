/*
 * The app's lambda group that ErrorDialog (PageScreensKt) names app.jobs.JobRef, written from its one
 * caller: kind 19 is the semantics block of the error message, which marks it as a polite live region
 * so that the message is announced when it shows.
 */
package app.jobs;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

public final class JobRef implements j7.c_2<SemanticsPropertyReceiver, Unit> {
    private final int kind;

    public JobRef(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit j(SemanticsPropertyReceiver receiver) {
        if (kind != 19) {
            throw new IllegalArgumentException("JobRef has no kind " + kind);
        }
        // Mode 0 is LiveRegionMode.Polite.
        n2.SemanticsPropertiesKt.setLiveRegion(receiver, 0);
        return Unit.INSTANCE;
    }
}
