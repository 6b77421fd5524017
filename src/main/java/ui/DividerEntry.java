/*
 * Written from its callers (app.items.NotePanelsKt's project menu): the divider row of an option
 * list, put between the "Open <project>" option and the projects and after the projects. It carries
 * nothing; the menu that draws the list (ButtonComponentsKt.showItemMenu) draws a divider for it.
 */
package ui;

import app.ui3.OptionItem;

public final class DividerEntry implements OptionItem {
    public static final DividerEntry INSTANCE = new DividerEntry();

    private DividerEntry() {
    }
}
