/*
 * Written from its callers (app.items.NotePanelsKt): two one-argument lambdas of the note screen,
 * told apart by kind. Kind 8 is the audio part's DisposableEffect: leaving the composition releases
 * the part's AudioPlayer (ResourceReleaser kind 9 does the release). Kind 9 is the parts list's
 * formatTime: it turns a time of the recording (a silence's ends, the cut-off time) into its
 * offset from the note's capture time, as minutes:seconds (Formats.duration); the row beside it
 * shows the clock time itself.
 */
package app.ui.callbacks;

import app.config2.SessionSummary;
import app.dispatch.ResourceReleaser;
import app.items.AudioPlayer;
import app.notes.reorganize.Formats;

public final class DispatchingLambda implements j7.c_2 {
    public final int kind;
    public final Object target;

    public DispatchingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object arg) {
        switch (this.kind) {
            case 8:
                return new ResourceReleaser(9, (AudioPlayer) this.target);
            default:
                SessionSummary note = (SessionSummary) this.target;
                return Formats.duration(((Number) arg).longValue() - note.capturedAt);
        }
    }
}
