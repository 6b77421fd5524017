/*
 * Composes the session sheet for a view model and a session summary, in one of two forms picked by
 * which constructor ran. Variant 2 reads the note list from a MutableState at composition time and
 * can be skipped. Variant 3 passes a fixed list and calls sessionSheet unconditionally.
 */
package app.settings;

import app.config2.SessionSummary;
import app.notes.ui.NoteScreens;
import app.recording.ui.EditorViewModel;
import lambdas.BiInvocable;
import results.NoValue;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

public final class SettingsActionLambda implements BiInvocable {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * A MutableState holding a List in variant 2 and a plain List in variant 3; invoke casts it to
     * match, so the constructor choice fixes its type.
     */
    public final Object third;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 2: {
                EditorViewModel editorViewModel = (EditorViewModel) this.first;
                SessionSummary sessionSummary = (SessionSummary) this.second;
                State holder = (MutableState) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Two-argument lambdas mask with 3. With intValue 2, (2 & 3) is 2 and the first
                // argument is false, so the composer may skip.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    NoteScreens.sessionSheet(editorViewModel, sessionSummary, (List) holder.getValue(), this.flag, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
            }
            default: {
                EditorViewModel editorViewModel = (EditorViewModel) this.first;
                SessionSummary sessionSummary = (SessionSummary) this.second;
                List list = (List) this.third;
                Composer composer = (Composer) obj;
                // obj2 is ignored here; the flags come from ChangedFlags.update(1) instead of from
                // the caller.
                NoteScreens.sessionSheet(editorViewModel, sessionSummary, list, this.flag, composer, ChangedFlags.update(1));
                break;
            }
        }
        return NoValue.INSTANCE;
    }

    public SettingsActionLambda(EditorViewModel editorViewModel, SessionSummary sessionSummary, List list, boolean z, int i) {
        // The int argument is not stored; this constructor always produces variant 3.
        this.variant = 3;
        this.first = editorViewModel;
        this.second = sessionSummary;
        this.third = list;
        this.flag = z;
    }

    public SettingsActionLambda(EditorViewModel editorViewModel, SessionSummary sessionSummary, boolean z, MutableState mutableValue) {
        this.variant = 2;
        this.first = editorViewModel;
        this.second = sessionSummary;
        this.flag = z;
        this.third = mutableValue;
    }
}
