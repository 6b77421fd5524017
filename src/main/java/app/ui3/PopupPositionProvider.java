/*
 * Sizes arrive packed, with width in the high 32 bits and height in the low 32, and the returned
 * position uses the same layout for x and y. x starts at the anchor's left or right edge depending
 * on alignStart, then is clamped to the window. y starts 8 px below the anchor.
 */
package app.ui3;

/**
 * 放在锚点下方；下方放不下时改放上方，并限制在窗口范围内。
 */
public final class PopupPositionProvider implements g3.z_2 {
  public final boolean alignStart;

  public PopupPositionProvider(boolean alignStart) {
    this.alignStart = alignStart;
  }

  @Override
  public long h(androidx.compose.ui.unit.IntRect anchorBounds, long windowSize, androidx.compose.ui.unit.LayoutDirection layoutDirection, long popupContentSize) {
    k7.j_2.e("anchorBounds", anchorBounds);
    k7.j_2.e("layoutDirection", layoutDirection);
    androidx.compose.ui.unit.LayoutDirection ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
    boolean alignStart = this.alignStart;
    // In a right-to-left layout the flag is inverted, so start alignment uses the anchor's right
    // edge.
    if (layoutDirection != ltr) {
      if (!alignStart) {
        alignStart = true;
      } else {
        alignStart = false;
      }
    }

    // End alignment lines up the popup's right edge with the anchor's right edge.
    int startX = alignStart ? anchorBounds.getLeft() : anchorBounds.getRight() - (int) (popupContentSize >> 32);

    int windowWidth = (int) (windowSize >> 32);
    int popupWidth = (int) (popupContentSize >> 32);
    // maxX is floored at 0, so a popup wider than the window is pinned to x=0. Example: window
    // 1080, popup 400 and startX 900 give maxX 680, so x becomes 680.
    int maxX = windowWidth - popupWidth;
    if (maxX < 0) maxX = 0;
    int popupX = a.a_2.B(startX, 0, maxX);

    int popupY = anchorBounds.getBottom() + 8;
    int aboveY = anchorBounds.getTop() - 8 - (int) (popupContentSize & 0xffffffffL);
    int popupHeight = (int) (popupContentSize & 0xffffffffL);
    int windowHeight = (int) (windowSize & 0xffffffffL);
    // When the popup fits neither below nor above, y is raised to windowHeight-popupHeight but
    // never below 0. Example: window 2000, popup 600, anchor top 500 and bottom 1700 give
    // below=1708 and above=-108, so y becomes 1400.
    if (popupY + popupHeight > windowHeight) {
      if (aboveY >= 0) {
        popupY = aboveY;
      } else {
        int maxY = windowHeight - popupHeight;
        if (maxY < 0) maxY = 0;
        if (popupY > maxY) popupY = maxY;
      }
    }

    // Masking y keeps a negative y from sign-extending into the x half.
    return (long) popupX << 32 | (long) popupY & 0xffffffffL;
  }
}
