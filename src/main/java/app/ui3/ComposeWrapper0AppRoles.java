/*
 * Kind 0 of app.ui3.ComposeWrapper0, the restart lambda of ComponentsKt.statusItem (an icon row
 * with an accent colour), which no file declares; no file creates this kind. ComposeWrapper0.java
 * keeps kind 1 (MessageComponents.StatusMessage); this file stays out of the build (README).
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;

public final class ComposeWrapper0AppRoles implements Function2 {
    public final int $kind;
    public final String text;
    public final Enum background;
    public final Object detail;
    public final String secondaryText;
    public final j7.a_2 onClick;
    public final Modifier modifier;

    /**
     * Kind 0: background is an IconType and detail an AccentColor. The trailing int is not kept.
     */
    public ComposeWrapper0AppRoles(IconType iconType, String str, j7.a_2 callback, Modifier modifier, AccentColor accentColor, String str2, int i) {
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
            default:
                return Unit.INSTANCE;
        }
    }
}
