/*
 * Builds six shared c1.f_2 composable holders once, at class load. styleB to styleF wrap
 * StringsFact kinds 0 to 4 in that order, so each style draws one fixed caption.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeStyles {
    public static final ComposableLambda styleA;

    static {
        StringsFact blockA = new StringsFact(8);
        // styleA wraps StringsFact kind 8 (the first commit names it ComposableContent(8)); kinds 5 to 7
        // call back into it.
        styleA = ComposableLambdaKt.composableLambdaInstance(-1760599119, false, blockA);
    }

    /**
     * styleA under the name the Add button's row reads (app.ui.ToolbarContent): the Allowed label
     * shown in place of the button. styleB to styleF, which no file reads, stand in
     * ComposeStylesUncalled.java, out of the build.
     */
    public static final ComposableLambda addPlaceholder = styleA;
}
