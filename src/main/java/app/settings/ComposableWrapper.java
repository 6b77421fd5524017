/*
 * Restart lambda for settings sections that take an EditorViewModel and an enabled flag. When
 * Compose re-invokes it with a Composer, it calls the section picked by variant again, using the
 * stored flags. Variants 0 and 1 both call accountSection, 2 calls platformsSection, and any other
 * value calls singleKeyShortcutsSection.
 */
package app.settings;

import app.recording.ui.EditorViewModel;
import kotlin.Unit;
import functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ComposableWrapper implements Function2 {
    public final int variant;
    public final EditorViewModel state;
    public final boolean enabled;
    /**
     * Changed flags captured from the section's first call; every restart reuses them.
     */
    public final int flags;

    public ComposableWrapper(EditorViewModel editorViewModel, boolean z, int i, int i2) {
        this.variant = i2;
        this.state = editorViewModel;
        this.enabled = z;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Re-invokes the section for recomposition with the forced flag set.
        switch (i) {
            case 0:
                // Only the stored flags feed the section, because the incoming changed argument is
                // unboxed and then dropped. For example, stored flags 6 become 7 before
                // updateChangedFlags adjusts them.
                int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                SettingsSections.accountSection(this.state, this.enabled, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.flags | 1);
                SettingsSections.accountSection(this.state, this.enabled, composer, updateChangedFlags2);
                break;
            case 2:
                int updateChangedFlags3 = ComposerKt.updateChangedFlags(this.flags | 1);
                SettingsSections.platformsSection(this.state, this.enabled, composer, updateChangedFlags3);
                break;
            default:
                int updateChangedFlags4 = ComposerKt.updateChangedFlags(this.flags | 1);
                SettingsSections.singleKeyShortcutsSection(this.state, this.enabled, composer, updateChangedFlags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
