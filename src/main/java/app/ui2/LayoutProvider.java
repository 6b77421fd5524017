/*
 * Gives every request the same generic outline built from the stored path; size, layout direction
 * and density are ignored, so the path is never scaled.
 */
package app.ui2;

public final class LayoutProvider implements n1.h0_2 {
    public final androidx.compose.ui.graphics.Path source;

    public LayoutProvider(androidx.compose.ui.graphics.Path source) {
        this.source = source;
    }

    @Override
    public final androidx.compose.ui.graphics.Outline a(long j, androidx.compose.ui.unit.LayoutDirection layoutDirection, androidx.compose.ui.unit.Density density) {
        return new androidx.compose.ui.graphics.Outline.Generic(this.source);
    }
}
