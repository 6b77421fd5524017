/*
 * The app's restart lambda group that ErrorScreen (PageScreensKt) names compose.util.ScopeUpdateBlock,
 * written from its caller: kind 14 recomposes ErrorScreen with the same error id, page and modifier.
 */
package compose.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.access.PageScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdateBlock implements j7.e_2<Composer, Integer, Unit> {
    private final String errorId;
    private final String page;
    private final Modifier modifier;
    private final int changedFlags;
    private final int kind;

    public ScopeUpdateBlock(String errorId, String page, Modifier modifier, int changedFlags, int kind) {
        this.errorId = errorId;
        this.page = page;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 14) {
            throw new IllegalArgumentException("ScopeUpdateBlock has no kind " + kind);
        }
        PageScreensKt.ErrorScreen(errorId, page, modifier, composer, u0.x_2.B(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
