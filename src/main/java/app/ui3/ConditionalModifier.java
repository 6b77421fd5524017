/*
 * Composed-modifier factory: invoked with a Modifier and a Composer, it returns that modifier,
 * extended by androidx.compose.foundation.a_2.a with the stored long and Shape when the Boolean
 * that l5.t_2.o yields for the interaction source is true.
 */
package app.ui3;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import j7.Function3;

public final class ConditionalModifier implements Function3 {
    public final MutableInteractionSource animationState;
    public final long offset;
    public final Shape shape;

    public ConditionalModifier(MutableInteractionSource stateOwner, long j, Shape border) {
        this.animationState = stateOwner;
        this.offset = j;
        this.shape = border;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier it = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        k7.j_2.e("$this$composed", it);
        // startReplaceGroup and endReplaceGroup must stay paired around the conditional; a return
        // placed between them would leave the group open.
        composer.startReplaceGroup(-715080849);
        // Decorates the modifier only while the observed state is true.
        if ((Boolean) l5.t_2.o(this.animationState, composer, 0).getValue()) {
            float f = Dimens2.size;
            it = androidx.compose.foundation.a_2.a(it, this.offset, this.shape);
        }
        composer.endReplaceGroup();
        return it;
    }
}
