/*
 * Supplies the body of a composed modifier. It reads a Boolean state from the stored interaction
 * source, and only while that state is true does it append a draw step that runs a CutoutDrawer
 * built from the stored scale value. The drawer is kept in the composer's slot and is rebuilt only
 * when the scale changes or the slot is still empty.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import k7.Intrinsics;

/**
 * Adds a {@link CutoutDrawer} outline to the modifier while the state read
 * from {@link #interactionSource} is true.
 */
public final class PressScaleModifier implements Function3 {
    public final b0.i_2 interactionSource;
    public final float scale;

    public PressScaleModifier(final b0.i_2 interactionSource, final float scale) {
        this.interactionSource = interactionSource;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        g1.p_2 modifier = (g1.p_2) obj;
        u0.q_2 composer = (u0.q_2) obj2;
        ((Integer) obj3).intValue();
        Intrinsics.e("$this$composed", modifier);
        composer.a0(1648162201);
        // The false branch still opens and closes a group under its own key, so the group
        // structure stays balanced in both states.
        if (!(Boolean) k5.d0_2.x(this.interactionSource, composer).getValue()) {
            composer.a0(-959054595);
            composer.p(false);
        } else {
            composer.a0(-959053764);
            float f = this.scale;
            boolean changed = composer.c(f);
            Object rememberedValue2 = composer.O();
            if (changed || rememberedValue2 == u0.m_2.a) {
                rememberedValue2 = new CutoutDrawer(f);
                composer.j0(rememberedValue2);
            }
            modifier = androidx.compose.ui.draw.a_2.c(modifier, (Function1) rememberedValue2);
            composer.p(false);
        }
        // Closes the outer group opened with key 1648162201.
        composer.p(false);
        return modifier;
    }
}
