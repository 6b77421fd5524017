/*
 * Restarts MarkdownRendererKt.renderCodeBlock with the code and isFirst it captured (the kind 2
 * case of app.dispatch.ResultInvoker, moved here verbatim; renderLiteral is renderCodeBlock).
 */
package composition;

import androidx.compose.runtime.Composer;

import app.ui3.MarkdownRendererKt;

import u0.x_2;

import u6.b0_2;

public final class CodeBlockRestart implements j7.e_2 {

    public final Object target;
    public final boolean flag;
    public final int index;

    public CodeBlockRestart(int index, String target, boolean mapFallback) {
        this.target = target;
        this.flag = mapFallback;
        this.index = index;
    }
    @Override
    public final Object h(Object composer, Object changed) {
                MarkdownRendererKt.renderCodeBlock((String) target, flag, (Composer) composer, x_2.B(index | 1));
        return b0_2.a;
    }
}
