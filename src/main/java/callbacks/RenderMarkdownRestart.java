/*
 * Restarts MarkdownRendererKt.renderMarkdown with the arguments it captured, with the changed
 * value's lowest bit forced on (as the renderer's other restart lambdas do).
 */
package callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.ui3.MarkdownRendererKt;

public final class RenderMarkdownRestart implements j7.e_2 {
    public final String source;
    public final Modifier modifier;
    public final boolean inlineMarkers;
    public final ComposableLambda boxScope;
    public final int changed;

    public RenderMarkdownRestart(String source, Modifier modifier, boolean inlineMarkers, ComposableLambda boxScope, int changed) {
        this.source = source;
        this.modifier = modifier;
        this.inlineMarkers = inlineMarkers;
        this.boxScope = boxScope;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        MarkdownRendererKt.renderMarkdown(source, modifier, inlineMarkers, boxScope, (Composer) composer, u0.x_2.B(this.changed | 1));
        return u6.b0_2.a;
    }
}
