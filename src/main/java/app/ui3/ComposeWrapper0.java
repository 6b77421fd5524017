package app.ui3;

import androidx.compose.runtime.Composer;
import app.sayit.helper.StorageHelper;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;

/**
 * background and detail are shared slots, and their types depend on $kind.
 */
public final class ComposeWrapper0 implements Function2 {
    // Selects which status composable this restart lambda calls again.
    public final int $kind;
    public final String text;
    public final Enum background;
    public final Object detail;
    public final String secondaryText;
    public final j7.a_2 onClick;
    public final Modifier modifier;

    /**
     * Kind 1: background is a StatusTone and detail a StorageHelper. The trailing int is not kept.
     */
    public ComposeWrapper0(String str, StatusTone statusTone, StorageHelper storageHelper, String str2, j7.a_2 callback, Modifier modifier, int i) {
        this.$kind = 1;
        this.text = str;
        this.background = statusTone;
        this.detail = storageHelper;
        this.secondaryText = str2;
        this.onClick = callback;
        this.modifier = modifier;
    }

    /**
     * Kind 0: background is an IconType and detail an AccentColor. The trailing int is not kept.
     */
    public ComposeWrapper0(IconType iconType, String str, j7.a_2 callback, Modifier modifier, AccentColor accentColor, String str2, int i) {
        this.$kind = 0;
        this.background = iconType;
        this.text = str;
        this.onClick = callback;
        this.modifier = modifier;
        this.detail = accentColor;
        this.secondaryText = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                IconType iconType = (IconType) this.background;
                AccentColor accentColor = (AccentColor) this.detail;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Uses the constant 24583 instead of any stored flags.
                ComponentsKt.statusItem(iconType, this.text, this.onClick, this.modifier, accentColor, this.secondaryText, composer, u0.w_2.A(24583));
                return Unit.INSTANCE;
            // Reached by any $kind other than 0, and it casts for the kind 1 layout.
            default:
                StatusTone statusTone = (StatusTone) this.background;
                StorageHelper storageHelper = (StorageHelper) this.detail;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = u0.w_2.A(1);
                MessageComponents.StatusMessage(this.text, statusTone, storageHelper, this.secondaryText, this.onClick, this.modifier, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
