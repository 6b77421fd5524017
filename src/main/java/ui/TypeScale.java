// Alias: ui.TypeScale is the holder of the text sizes the note panels (app.items.NotePanelsKt) read
// under these names; each is one of the kit's sizes in app.ui3.TypeScaleIds (reading takes the 16 sp row size).
package ui;

import app.ui3.TypeScaleIds;

public final class TypeScale {
    public static final long body = TypeScaleIds.body;
    public static final long caption = TypeScaleIds.caption;
    public static final long heading = TypeScaleIds.heading;
    public static final long label = TypeScaleIds.label;
    public static final long reading = TypeScaleIds.row;
    public static final long title = TypeScaleIds.title;

    private TypeScale() {
    }
}
