package app.sayit.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import xyz.obvinex.sayit.SayItApp;

/**
 * Restart lambdas that the build grouped under one class, chosen by kind; written from its one
 * caller. Kind 7 recomposes AppUtils.appRoot (the signed-out content) with the caller's app and flags.
 */
public final class x1_2 implements j7.e_2 {
    public final int changed;
    public final int kind;
    public final Object value;

    public x1_2(int changed, int kind, Object value) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppUtils.appRoot((SayItApp) this.value, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
