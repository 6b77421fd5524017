/*
 * A composable callback that passes its stored ClipStatus, maxLines, content and enabled flag to
 * MarkdownRendererKt.renderNode with the Composer from its first argument.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.clip.ClipStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedContent implements Function2 {
    public final boolean enabled; public final ClipStatus source; public final int maxLines; public final int flags; public final ComposableLambda content;
    public ScopedContent(ClipStatus source, int maxLines, ComposableLambda content, boolean enabled, int flags) {
        this.source = source; this.maxLines = maxLines; this.content = content; this.enabled = enabled; this.flags = flags;
    }
    @Override
    public final Object invoke(Object execute, Object serviceIdKey) {
        Composer composer = (Composer) execute;
        ((Number) serviceIdKey).intValue();
        // Unlike the fixed constants in the sibling wrappers, this one reuses the stored flags
        // with bit 0 set. For example, flags 6 become 7 before going through u0.w_2.A.
        int a2 = u0.w_2.A(this.flags | 1);
        MarkdownRendererKt.renderNode(source, maxLines, content, enabled, composer, a2);
        return Unit.INSTANCE;
    }
}
