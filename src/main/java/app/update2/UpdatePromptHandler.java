/*
 * Renders the update prompt as a composable lambda. Either value of $kind makes the same call: the
 * composer is cast, the incoming changed number is read and dropped, and the flags passed on come
 * from x_2.B(1). NodeVisitor.UpdatePrompt then gets the stored UpdateState and the done, retry and
 * cancel callbacks, and u6.b0_2.a is returned. The flags constructor argument is accepted but
 * never stored.
 */
package app.update2;

import androidx.compose.runtime.Composer;

import app.core.NodeVisitor;
import app.update.UpdateState;
import j7.e_2;
import u0.x_2;

public final class UpdatePromptHandler implements e_2 {
    public final int $kind;
    public final UpdateState store;
    public final j7.a_2 onDone;
    public final j7.a_2 onRetry;
    public final j7.a_2 onCancel;

    public UpdatePromptHandler(UpdateState updateState, j7.a_2 onDone, j7.a_2 onRetry, j7.a_2 onCancel, int flags, int kind) {
        this.$kind = kind;
        this.store = updateState;
        this.onDone = onDone;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int $changed;
        // Both branches are identical, so the value of $kind does not change the result.
        switch (this.$kind) {
            case 0:
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                $changed = x_2.B(1);
                NodeVisitor.UpdatePrompt(this.store, this.onDone, this.onRetry, this.onCancel, $composer, $changed);
                break;
            default:
                Composer $composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                $changed = x_2.B(1);
                NodeVisitor.UpdatePrompt(this.store, this.onDone, this.onRetry, this.onCancel, $composer2, $changed);
                break;
        }
        return u6.b0_2.a;
    }
}
