/*
 * Restart lambda for four settings sections that take an EditorViewModel, an enabled flag and a
 * content callback. Each time Compose re-invokes it, it calls the section picked by variant again
 * with the stored arguments. Variant 0 calls setupSection, 1 microphoneSection, 2 dataSection, and
 * any other value remindersSection.
 */
package app.settings;

import app.recording.ui.EditorViewModel;
import kotlin.Unit;
import functions.Callback;
import functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ScreenContentWrapper implements Function2 {
    public final int variant;
    public final EditorViewModel state;
    public final boolean enabled;
    /**
     * Passed unchanged to whichever section is restarted.
     */
    public final Callback content;
    /**
     * Changed flags from the section's first call, reused on each restart.
     */
    public final int flags;

    public ScreenContentWrapper(EditorViewModel editorViewModel, boolean z, Callback callback, int i, int i2) {
        this.variant = i2;
        this.state = editorViewModel;
        this.enabled = z;
        this.content = callback;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int i = this.variant;
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // Re-invokes the section for recomposition with the forced flag set.
        switch (i) {
            case 0:
                // Only the stored flags reach the section, with bit 0 OR-ed in. For example,
                // stored flags 4 become 5 before updateChangedFlags adjusts them.
                int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                SettingsSections.setupSection(this.state, this.enabled, this.content, composer2, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.flags | 1);
                SettingsSections.microphoneSection(this.state, this.enabled, this.content, composer2, updateChangedFlags2);
                break;
            case 2:
                int updateChangedFlags3 = ComposerKt.updateChangedFlags(this.flags | 1);
                SettingsSections.dataSection(this.state, this.enabled, this.content, composer2, updateChangedFlags3);
                break;
            default:
                int updateChangedFlags4 = ComposerKt.updateChangedFlags(this.flags | 1);
                SettingsSections.remindersSection(this.state, this.enabled, this.content, composer2, updateChangedFlags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
