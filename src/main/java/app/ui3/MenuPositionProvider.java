/*
 * Places a popup menu next to its anchor bounds and returns the position as one long, with x in
 * the high 32 bits and y in the low 32 bits. The popup size in layoutSize and the bounding size in
 * overrideName are packed the same way.
 */
package app.ui3;

import k7.Intrinsics;

public final class MenuPositionProvider implements g3.a0_2 {
    public final boolean alignStart;
    public final boolean preferAbove;

    public MenuPositionProvider(boolean alignStart, boolean preferAbove) {
        this.alignStart = alignStart;
        this.preferAbove = preferAbove;
    }

    @Override
    public final long c(androidx.compose.ui.unit.IntRect anchorBounds, long overrideName, androidx.compose.ui.unit.LayoutDirection layoutDirection, long layoutSize) {
        Intrinsics.e("anchorBounds", anchorBounds);
        Intrinsics.e("layoutDirection", layoutDirection);
        // In right-to-left layouts the start edge is mirrored
        boolean fromStart;
        if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) {
            fromStart = this.alignStart;
        } else if (!this.alignStart) {
            fromStart = true;
        } else {
            fromStart = false;
        }
        int x;
        if (fromStart) {
            x = anchorBounds.getLeft();
        } else {
            x = anchorBounds.getRight() - (int)(layoutSize >> 32);
        }
        // A popup wider than the bounds makes maxX negative, so it is floored to 0 before the
        // clamp.
        int maxX = (int)(overrideName >> 32) - (int)(layoutSize >> 32);
        if (maxX < 0) {
            maxX = 0;
        }
        final int clampedX = b9.g_2.s(x, 0, maxX);
        int belowY = anchorBounds.getBottom() + 0x8;
        final int aboveBottom = anchorBounds.getTop() - 0x8;
        final int height = (int)(0xFFFFFFFFL & layoutSize);
        final int aboveY = aboveBottom - height;
        // Example with bounds height 1000, popup height 300, anchorBounds.b 780, anchorBounds.d
        // 800 and preferAbove false: belowY is 808, which ends at 1108 and runs past 1000, while
        // aboveY is 472, so the menu flips above at 472.
        if (!this.preferAbove || aboveY < 0) {
            // Stays below the anchor when that is the preference and it fits
            if (!this.preferAbove && belowY + height <= (int)(overrideName & 0xFFFFFFFFL)) {
                return (long)clampedX << 32 | ((long)belowY & 0xFFFFFFFFL);
            }
            // When above does not fit either, belowY is only ever lowered, to keep the popup
            // inside the bounds.
            if (aboveY < 0) {
                int maxY = (int)(overrideName & 0xFFFFFFFFL) - height;
                if (maxY < 0) {
                    maxY = 0;
                }
                if (belowY > maxY) {
                    belowY = maxY;
                }
            }
            else {
                belowY = aboveY;
            }
            return (long)clampedX << 32 | ((long)belowY & 0xFFFFFFFFL);
        }
        return (long)clampedX << 32 | ((long)aboveY & 0xFFFFFFFFL);
    }
}
