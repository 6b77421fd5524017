/*
 * Alias: ItemMetrics is the name the answer card (AnswerCardContent) uses for the kit's spacing
 * step it pads a source row with vertically: Dimens.count8.
 */
package app.ui3;

public abstract class ItemMetrics {
    public static final float verticalPadding = Dimens.count8;
}
