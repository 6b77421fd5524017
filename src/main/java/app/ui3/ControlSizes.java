/*
 * The heights QzComponents reads for its controls: a selection list's row is the selector height
 * (40, the kit's step that ButtonComponentsKt's SelectionList uses), a switch the thumb's 20.
 */
package app.ui3;

public abstract class ControlSizes {
    public static final float rowHeight = Dimens.selectorHeight;
    public static final float switchSize = Dimens.count20;
}
