/*
 * Adapts stored arguments to a two-argument composable call. invoke receives a Composer and an
 * Integer, and kind chooses which function gets the saved target, flag, Composer and updated bits.
 * Every kind returns Unit.
 */
package app.adapters;

import app.ui3.ComponentsKt;
import app.ui3.MarkdownRendererKt;

import format.FormatEntryKt;

import functions.Callback;
import functions.Function2;

import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TwoArgFunction
    implements Function2 {

    public final Object target;
    public final boolean flag;
    public final int kind;
    public final int bits;

    /**
     * Always sets kind 2, so invoke takes the default branch and renders this string as text, with
     * flag passed as isHeader.
     */
    public TwoArgFunction(int bits, String str, boolean flag) {
        this.target = str;
        this.flag = flag;
        this.kind = 2;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Callback onSubmitLambda2d = (Callback) target;
                boolean arg1 = flag;
                int arg2 = bits;
                Composer c = (Composer) p1;
                ((Integer) p2).getClass();
                // The Integer argument is only cast and never used; bits gets its lowest bit set
                // before ChangedFlags.update, so bits 4 becomes 5.
                int d = ChangedFlags.update(arg2 | 1);
                FormatEntryKt.LoremIpsumEditorFieldInitialText(arg1, onSubmitLambda2d, c, d);
                break;
            }
            case 1: {
                Callback arg0 = (Callback) target;
                boolean arg1 = flag;
                int arg2 = bits;
                Composer c = (Composer) p1;
                ((Integer) p2).getClass();
                int d = ChangedFlags.update(arg2 | 1);
                ComponentsKt.backHandlerEffect(arg1, arg0, c, d);
                break;
            }
            default: {
                String text = (String) target;
                boolean isHeader = flag;
                int arg2 = bits;
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = ChangedFlags.update(arg2 | 1);
                MarkdownRendererKt.renderText(text, isHeader, c, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor: kinds 0 and 1 cast target to Callback and pass it with flag to
     * FormatEntryKt or ComponentsKt respectively.
     */
    public TwoArgFunction(boolean flag, Callback target, int bits, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.bits = bits;
    }
}
