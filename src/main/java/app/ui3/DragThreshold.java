package app.ui3;

/**
 * offsetAtStart starts at 0 and offsetAtEnd at 1; threshold alone picks the size class.
 */
public final class DragThreshold {
    public final androidx.compose.runtime.MutableFloatState offsetAtStart;
    public final androidx.compose.runtime.MutableFloatState offsetAtEnd;
    public final float threshold;

    public DragThreshold(float threshold) {
        this.threshold = threshold;
        this.offsetAtStart = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
        this.offsetAtEnd = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
    }

    public final float snapTarget() {
        // Float.compare ranks NaN above every value, so a NaN threshold yields sizeWide.
        if (Float.compare(this.threshold, Dimens.smallWidth) >= 0) {
            return Dimens2.sizeWide;
        }

        return Dimens2.sizeNarrow;

    }

    public final boolean isPastThreshold() {
        // For the same reason, a NaN threshold counts as past the threshold.
        return Float.compare(this.threshold, Dimens.largeWidth) >= 0;
    }

    /*
     * The screens read the size class under these names: wide from the same breakpoint as
     * snapTarget, expanded from isPastThreshold, the content's max width from snapTarget, and the
     * side padding as SizeThreshold picks it for the same width.
     */
    public final boolean isWide() {
        return Float.compare(this.threshold, Dimens.smallWidth) >= 0;
    }

    public final boolean isExpanded() {
        return isPastThreshold();
    }

    public final float maxWidth() {
        return snapTarget();
    }

    public final float horizontalPadding() {
        return new SizeThreshold(this.threshold).resolveSize();
    }

    public final float value() {
        return horizontalPadding();
    }
}
