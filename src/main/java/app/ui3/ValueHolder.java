/*
 * A ColumnScope that also carries a mutable int. SpeakPanelLambda passes it to expandableRow as
 * the state argument.
 */
package app.ui3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

public final class ValueHolder implements ColumnScope {
    /**
     * Starts at 0 and has no bounds; being public, it can be changed by any code that holds the
     * instance.
     */
    public int value;

    // The column scope of the list (d0.x_2 in this build), handed on to the column's own scope.
    @Override public Modifier weight(Modifier modifier, float weight, boolean fill) { return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill); }
    /**
     * Each override returns whatever the shared column scope builds from the same arguments, so
     * weight and alignment behave as in an ordinary column.
     */
    @Override public Modifier align(Modifier modifier, Alignment.Horizontal alignment) { return ColumnScopeInstance.INSTANCE.align(modifier, alignment); }
    @Override public Modifier alignBy(Modifier modifier, VerticalAlignmentLine line) { return ColumnScopeInstance.INSTANCE.alignBy(modifier, line); }
    @Override public Modifier alignBy(Modifier modifier, Function1 line) { return ColumnScopeInstance.INSTANCE.alignBy(modifier, line); }
}
