package app.ui3;

/**
 * Control sizes (dp) that the theme's view configuration reads: the smallest touch target is the
 * kit's 44 dp control height (DimensConstants.component44); the default size, read beside it, is
 * the 48 dp touch target that the platform gives.
 */
public abstract class Sizes {
    public static final float touchTargetSize = DimensConstants.component44;
    public static final float defaultSize = 48.0f;
}
