/*
 * Collects menu rows as composable lambdas and draws them in insertion order inside one restart
 * group. addItem wraps a label, an optional icon and a click action in a ContextMenuItem.
 * drawItems hands each row the colors and their change bits. When a restart scope exists,
 * drawItems registers a block that repeats the call with the same colors and flags.
 */
package ui.contextmenu;

import app.compose2.ActionLambda;

import androidx.compose.runtime.internal.ComposableLambda;

import snapshot.LambdaList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import functions.Clock;
import functions.Lambda2;
import functions.Lambda3;

public final class ContextMenuContent {
    public final LambdaList items = new LambdaList();

    public static void addItem(ContextMenuContent contextMenuContent, Lambda2 label, ComposableLambda icon, Clock onClick, int mask) {
        // Bit 8 of the mask means no icon was given
        if ((mask & 8) != 0) {
            icon = null;
        }
        // Every row is wrapped with the same group key and added to the end, so rows draw in the
        // order they were added.
        contextMenuContent.items.add(new ComposeLambda(new ContextMenuItem(label, icon, onClick), true, 424163756));
    }

    public final void drawItems(ContextMenuColors contextMenuColors, Composer composer, int flags) {
        composer.startRestartGroup(1320309496);
        // Bits 4 or 2 record whether the colors changed; bits 32 or 16 record whether this content
        // object changed.
        int dirty = (composer.changed(contextMenuColors) ? 4 : 2) | flags | (composer.changed(this) ? 32 : 16);
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            LambdaList lambdaList = this.items;
            int size = lambdaList.size();
            // Each row gets dirty & 14, only the colors' bits. Example: dirty 4|32 = 36 passes 4
            // to every row.
            for (int index = 0; index < size; index++) {
                ((Lambda3) lambdaList.get(index)).invoke(contextMenuColors, composer, dirty & 14);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup may return null, and then no restart block is set.
        if (scope != null) {
            scope.updateScope(new ActionLambda(flags, 17, this, contextMenuColors));
        }
    }
}
