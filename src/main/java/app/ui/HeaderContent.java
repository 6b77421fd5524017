/*
 * Provides two slot contents over one state. Kind 0 draws the SayIt app title and, when the
 * Boolean state is false, an Offline label beside it. Any other kind shows a caption counting the
 * items in the List state that stay on this phone, or nothing when the list is empty. pending is
 * read as a Boolean in one branch and as a List in the other, so each kind must get a state
 * holding the matching type.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.media2.ItemMappers;
import app.notes.reorganize.Localizer;
import app.ui3.ButtonComponentsKt;
import app.ui3.ComposeSections;

import java.util.List;

public final class HeaderContent implements j7.f_2 {
    public final int kind;
    public final State pending;

    /**
     * Takes a u0.x0_2 but stores it as u0.i2; h only calls getValue on it.
     */
    public HeaderContent(MutableState state, int kind) {
        this.kind = kind;
        this.pending = state;
    }

    /** The same content over a read-only state (a flow collected as state). */
    public HeaderContent(State state, int kind) {
        this.kind = kind;
        this.pending = state;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.RowScope layoutScope = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                k7.j_2.e("$this$QzTopBar", layoutScope);
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // ItemMappers(22) is created only when O returns u0.m_2.a and goes to
                        // n2.n_2.b to build the title's modifier.
                        remembered = new ItemMappers(22);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonComponentsKt.AppTitle("SayIt", n2.n_2.b(Modifier.Companion, false, (j7.c_2) remembered), 0L, false, composer, 6, 12);
                    // A true value draws nothing beyond the title; the a0 still pairs with the
                    // p(false) after the if/else.
                    if ((Boolean) this.pending.getValue()) {
                        composer.startReplaceGroup(-2026401859);
                    } else {
                        composer.startReplaceGroup(-1173539231);
                        ButtonComponentsKt.FadingText(Localizer.localized("离线", "Offline"), null, null, false, composer, 0, 14);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
            default:
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer2 = (Composer) second;
                int intValue2 = ((Integer) third).intValue();
                k7.j_2.e("$this$QzFact", columnScope);
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    State state = this.pending;
                    // getValue is called again for the size and for the English count rather than
                    // read once into a local.
                    if (!((List) state.getValue()).isEmpty()) {
                        composer2.startReplaceGroup(-1167782035);
                        int size = ((List) state.getValue()).size();
                        // With three items the English caption reads "3 not uploaded stay on this
                        // phone".
                        ComposeSections.drawCaption(Localizer.localized(u0.a_2.g("没传完的 ", size, " 条会留在这台手机上"), ((List) state.getValue()).size() + " not uploaded stay on this phone"), null, false, composer2, 0, 6);
                    } else {
                        composer2.startReplaceGroup(-1882547754);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return u6.b0_2.a;
        }
    }
}
