/*
 * Supplies the body of a composed modifier. It reads a Boolean state from the stored interaction
 * source, and only while that state is true does it append a draw step that runs a CutoutDrawer
 * built from the stored scale value. The drawer is kept in the composer's slot and is rebuilt only
 * when the scale changes or the slot is still empty.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import k7.Intrinsics;

/**
 * Adds a {@link CutoutDrawer} outline to the modifier while the state read
 * from {@link #interactionSource} is true.
 */
public final class PressScaleModifier implements Function3 {
    public final MutableInteractionSource interactionSource;
    public final float scale;

    public PressScaleModifier(final MutableInteractionSource interactionSource, final float scale) {
        this.interactionSource = interactionSource;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        Intrinsics.e("$this$composed", modifier);
        composer.startReplaceGroup(1648162201);
        // The false branch still opens and closes a group under its own key, so the group
        // structure stays balanced in both states.
        if (!(Boolean) k5.d0_2.x(this.interactionSource, composer).getValue()) {
            composer.startReplaceGroup(-959054595);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-959053764);
            float f = this.scale;
            boolean changed = composer.changed(f);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new CutoutDrawer(f);
                composer.updateRememberedValue(rememberedValue2);
            }
            modifier = androidx.compose.ui.draw.a_2.c(modifier, (Function1) rememberedValue2);
            composer.endReplaceGroup();
        }
        // Closes the outer group opened with key 1648162201.
        composer.endReplaceGroup();
        return modifier;
    }
}
