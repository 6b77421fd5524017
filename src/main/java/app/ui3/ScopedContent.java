package app.ui3;

import app.clip.ClipStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls renderNode with the stored fields. The stored flags are forwarded through u0.w_2.A with
 * bit 0 set, so every call uses the same flags.
 */
public final class ScopedContent implements Function2 {
    public final boolean enabled; public final ClipStatus source; public final int maxLines; public final int flags; public final c1.f_2 content;
    public ScopedContent(ClipStatus source, int maxLines, c1.f_2 content, boolean enabled, int flags) {
        this.source = source; this.maxLines = maxLines; this.content = content; this.enabled = enabled; this.flags = flags;
    }
    @Override
    public final Object invoke(Object execute, Object serviceIdKey) {
        u0.p_2 composer = (u0.p_2) execute;
        ((Number) serviceIdKey).intValue();
        int a2 = u0.w_2.A(this.flags | 1);
        MarkdownRendererKt.renderNode(source, maxLines, content, enabled, composer, a2);
        return Unit.INSTANCE;
    }
}
