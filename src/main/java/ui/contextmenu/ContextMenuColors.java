/*
 * Holds the five packed color values of a context menu: background, text and icon colors, plus
 * disabled text and icon colors. Equality checks each color through Palette.equal, hashing folds
 * the five longs with factor 31, and toString prints each color through Palette.describe.
 */
package ui.contextmenu;

import compose.state.Hashing;

import graphics.Palette;

public final class ContextMenuColors {
    /**
     * Colors are kept as packed longs and compared only through Palette, never with raw equality.
     */
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // All five colors must match; a difference in any one returns false.
        if (!Palette.equal(this.backgroundColor, contextMenuColors.backgroundColor) || !Palette.equal(this.textColor, contextMenuColors.textColor) || !Palette.equal(this.iconColor, contextMenuColors.iconColor) || !Palette.equal(this.disabledTextColor, contextMenuColors.disabledTextColor) || !Palette.equal(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i2 = Palette.SEED;
        // Starts from backgroundColor's hash times 31, mixes in text, icon and disabled text
        // colors in that order, and adds disabledIconColor's hash last. The order matters, so
        // swapping two colors changes the hash.
        return Long.hashCode(this.disabledIconColor) + Hashing.mix(Hashing.mix(Hashing.mix(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        return "ContextMenuColors(backgroundColor=" + Palette.describe(this.backgroundColor) + ", textColor=" + Palette.describe(this.textColor) + ", iconColor=" + Palette.describe(this.iconColor) + ", disabledTextColor=" + Palette.describe(this.disabledTextColor) + ", disabledIconColor=" + Palette.describe(this.disabledIconColor) + ")";
    }
}
