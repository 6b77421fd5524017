/*
 * Restart block that re-renders showSectionContent with the stored view model, route and modifier.
 * Both switch branches make the same call, so the stored mode does not change behaviour. The
 * second argument is cast to Integer and otherwise ignored. The stored changed flags, with bit 0
 * set and passed through updateChangedFlags, go to the composable instead.
 */
package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.chat.AppViewModel;
import app.chat.RecordRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContentWrapper implements Function2 {
    public final int $$delegatedProperties;
    public final AppViewModel $selectedResult;
    public final RecordRoute $ebRipple;
    public final Modifier $editTarget;
    public final int $$changed;

    public SectionContentWrapper(AppViewModel appViewModel, RecordRoute recordRoute, Modifier modifier, int i, int i2) {
        this.$$delegatedProperties = i2;
        this.$selectedResult = appViewModel;
        this.$ebRipple = recordRoute;
        this.$editTarget = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.$$delegatedProperties;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                NotePanelsKt.showSectionContent(this.$selectedResult, this.$ebRipple, this.$editTarget, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                NotePanelsKt.showSectionContent(this.$selectedResult, this.$ebRipple, this.$editTarget, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
