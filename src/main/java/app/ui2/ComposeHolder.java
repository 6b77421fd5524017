/*
 * Pairs an interaction source with an observable integer created at 0 through mutableIntStateOf,
 * so Compose readers of holder see later changes.
 */
package app.ui2;

public final class ComposeHolder {
    public final androidx.compose.foundation.interaction.MutableInteractionSource modifier;
    public final androidx.compose.runtime.MutableIntState holder;

    public ComposeHolder(androidx.compose.foundation.interaction.MutableInteractionSource modifier) {
        this.modifier = modifier;
        holder = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
