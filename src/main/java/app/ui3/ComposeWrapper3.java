package app.ui3;

import app.sayit.util.AppUtils;
import g1.Modifier;
import j7.Function2;
import u6.Unit;

/**
 * $kind 0 re-runs Picture, and any other value re-runs AppUtils.ComposeContainer, both with the
 * same modifier and painter.
 */
public final class ComposeWrapper3 implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int $kind;
    public final Modifier container;
    public final c1.f_2 icon;

    /**
     * The int i is not stored, so invoke always passes the constant 49 to u0.w_2.A.
     */
    public ComposeWrapper3(Modifier modifier, c1.f_2 painter, int i, int i2) {
        this.$kind = i2;
        this.container = modifier;
        this.icon = painter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.$kind) {
            case 0:
                u0.p_2 composer = (u0.p_2) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = u0.w_2.A(49);
                ComponentsKt.Picture(this.container, this.icon, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                u0.p_2 composer2 = (u0.p_2) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = u0.w_2.A(49);
                AppUtils.ComposeContainer(this.container, this.icon, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
