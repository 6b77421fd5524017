package app.ui3;

/**
 * offsetAtStart starts at 0 and offsetAtEnd at 1; threshold alone picks the size class.
 */
public final class DragThreshold {
    public final u0.a1_2 offsetAtStart;
    public final u0.a1_2 offsetAtEnd;
    public final float threshold;

    public DragThreshold(float threshold) {
        this.threshold = threshold;
        this.offsetAtStart = new u0.a1_2(0.0F);
        this.offsetAtEnd = new u0.a1_2(1.0F);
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
}
