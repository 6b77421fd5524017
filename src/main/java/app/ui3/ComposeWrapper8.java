package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;


/**
 * Restart lambda for seven composables. The five Object slots are reused with different types per
 * $kind, and each constructor sets the layout its case casts to.
 * Kind 3 (the restart of ComposePanels.drawReaderMode, which drawReaderMode creates) stays here as
 * the default branch; the other kinds, which no live file creates, stand verbatim with their
 * constructors in ComposeWrapper8AppRoles (out of the build).
 */
public final class ComposeWrapper8 implements j7.e_2 {
    // Selects which composable this restart lambda calls again.
    public final int $kind;
    public final Object modifier;
    public final Object icon;
    public final Object viewModel;
    public final Object action;
    public final Object content;
    public final int current;

    /**
     * Kind 3. The int i is dropped, and current becomes SheetSection's trailing argument instead
     * of feeding the flags.
     */
    public ComposeWrapper8(Modifier modifier, ReaderMode icon, SnackbarState viewModel, kotlin.jvm.functions.Function2 action, ComposableLambda content, int i, int current) {
        this.$kind = 3;
        this.modifier = modifier;
        this.icon = icon;
        this.viewModel = viewModel;
        this.action = action;
        this.content = content;
        this.current = current;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            default:
                Modifier modifier6 = (Modifier) this.modifier;
                ReaderMode mode = (ReaderMode) this.icon;
                SnackbarState viewModel2 = (SnackbarState) this.viewModel;
                kotlin.jvm.functions.Function2 listState = (kotlin.jvm.functions.Function2) this.action;
                ComposableLambda spacing = (ComposableLambda) this.content;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Only this case uses the constant 24577 for the flags and passes current
                // separately.
                ComposePanels.SheetSection(modifier6, mode, viewModel2, listState, spacing, composer4, u0.w_2.A(24577), this.current);
                return Unit.INSTANCE;
        }
    }
}
