/*
 * Three sizes, Sm, Md and Lg, each carrying a width, height and padding from Dimens; Md and Lg
 * share Dimens.space20 padding.
 */
package app.ui3;

public enum ButtonSize {
    Sm(Dimens.space12, Dimens.size14, Dimens.space16),
    Md(Dimens.count48, Dimens.space19, Dimens.space20),
    Lg(Dimens.count52, Dimens.space20, Dimens.space20);

    public final float width;
    public final float height;
    public final float padding;

    ButtonSize(float width, float height, float padding) {
        this.width = width;
        this.height = height;
        this.padding = padding;
    }
}
