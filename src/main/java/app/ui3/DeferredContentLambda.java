/*
 * Deferred call that redraws a text composable with arguments captured earlier, suited to being
 * stored as a restart block. It is invoked with a composer and a boxed flags value. Mode 0 calls
 * TextKt.StyledText with a String and TextDecoration; any other mode calls
 * TextKt.AnnotatedStyledText with an AnnotatedString and a Map. Both pass the captured changed
 * bits with bit 0 set.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import runtime.Updater;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.Modifier;

import java.util.Map;

public final class DeferredContentLambda implements Function2 {
    public final int mode;
    public final CharSequence content;
    public final QzTextStyle style;
    public final Modifier modifier;
    public final Color color;
    public final int flags;
    public final int maxLines;
    public final int extraCount;
    /**
     * Holds TextDecoration in mode 0 and a Map in other modes; the cast in each branch follows
     * mode.
     */
    public final Object extra;
    public final int changed;
    public final int limit;

    public DeferredContentLambda(CharSequence content, QzTextStyle style, Modifier modifier, Color color, int flags, int maxLines, int extraCount, Object extra, int changed, int limit,
            int mode) {
        this.mode = mode;
        this.content = content;
        this.style = style;
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
        this.maxLines = maxLines;
        this.extraCount = extraCount;
        this.extra = extra;
        this.changed = changed;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.mode) {
            case 0:
                {
                    String text = (String) this.content;
                    TextDecoration options = (TextDecoration) this.extra;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    // Bit 0 is ORed in before updateChangedFlags; the shown composables pass that
                    // bit to shouldExecute, so the rerun is not skipped.
                    int updatedFlags = Updater.updateChangedFlags(this.changed | 1);
                    TextKt.StyledText(text, this.style, this.modifier, this.color, this.flags, this.maxLines, this.extraCount, options, composer, updatedFlags, this.limit);
                    break;
                }
            default:
                {
                    AnnotatedString text = (AnnotatedString) this.content;
                    Map map = (Map) this.extra;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int updatedFlags = Updater.updateChangedFlags(this.changed | 1);
                    TextKt.AnnotatedStyledText(text, this.style, this.modifier, this.color, this.flags, this.maxLines, this.extraCount, map, composer, updatedFlags, this.limit);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
