/*
 * Alias: Spacing is the name the task rows (TodoUiKt) and the error-id row (ComposeContentLambda2)
 * use for two of the kit's spacing steps in Dimens: a row's vertical padding and a small inset; and a
 * suggestion row's least height (ButtonComponentsKt.QzNavRow), a row's.
 */
package app.ui3;

public abstract class Spacing {
    public static final float rowPadding = Dimens.count8;
    public static final float inset = Dimens.count4;
    public static final float screenHorizontal = Dimens.rowMinHeight;
}
