/*
 * Holds one float and compares it with ThemeDefaults window sizes, choosing Dimens.trailGap or
 * Dimens.trailInset and reporting whether windowHeight is reached.
 */
package app.ui3;

public final class SizeThreshold {

    public final float value;

    public SizeThreshold(float value) {
        this.value = value;
    }

    public final float resolveSize() {
        // Equality counts as reached, so a value exactly equal to windowWidth returns trailGap.
        if (Float.compare(this.value, ThemeDefaults.windowWidth) >= 0) {
            return Dimens.trailGap;
        }
        return Dimens.trailInset;
    }

    public final boolean reachedThreshold() {
        float width = ThemeDefaults.windowWidth;
        return Float.compare(this.value, ThemeDefaults.windowHeight) >= 0;
    }

    /** Wide: the threshold reached, as the two-pane layout (RecordingPage) tests it. */
    public final boolean isWide() {
        return reachedThreshold();
    }

    /** The side padding for this width (NotePanelsKt): resolveSize under its caller's name. */
    public final float horizontalPadding() {
        return resolveSize();
    }

    /** The side padding under the name the page layout (SettingsSectionLambda kind 2) calls. */
    public final float horizontal() {
        return resolveSize();
    }
}
