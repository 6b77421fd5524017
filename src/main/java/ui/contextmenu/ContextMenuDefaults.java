/*
 * Fixed sizes, shape, text settings and colors shared by the context menu composables.
 * ContextMenuBackground reads itemSpacing and borderWidth from here.
 */
package ui.contextmenu;

import app.login.core.TextUnits;

import app.session.FontWeight;

import uikit.Shape;
import uikit.Shapes;

public abstract class ContextMenuDefaults {
    public static final float width = 112;
    public static final float maxHeight = 280;
    public static final float itemHeight = 48;
    public static final float dividerThickness = 3;
    public static final float iconSpacing = 4;
    public static final Shape shape = Shapes.standard;
    public static final int maxLines = 5;
    public static final float horizontalPadding = 12;
    public static final float verticalPadding = 8;
    public static final float iconSize = 24;
    public static final float borderWidth = 1;
    /**
     * itemSpacing takes its value from verticalPadding, so changing one changes both.
     */
    public static final float itemSpacing = verticalPadding;
    /**
     * Text sizes are packed through TextUnits rather than kept as plain floats.
     */
    public static final long labelSize = TextUnits.toPackedInt(14);
    public static final FontWeight fontWeight = FontWeight.DEFAULT;
    public static final long subtextSize = TextUnits.toPackedInt(20);
    public static final long disabledColor = TextUnits.packLongWithFloat(4294967296L, 0.1f);
}
