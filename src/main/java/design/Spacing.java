// Alias: design.Spacing holds the app's spacing steps (dp) under the names the update card (NodeVisitor.showUpdateStatus) reads;
// each is app.ui3.Dimens2's.
package design;

import app.ui3.Dimens2;

public final class Spacing {
    /** The app gutter. */
    public static final float gutter = Dimens2.gutter;
    /** The tight step of the 4 dp grid. */
    public static final float tight = Dimens2.spaceXs;

    private Spacing() {
    }
}
