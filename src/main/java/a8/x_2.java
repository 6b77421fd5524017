package a8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambdas that the build grouped under one class, chosen by kind. Kinds 11 and 13 restart the
 * boot screen and the sign-in check overlay of AppUtils with the caller's flags.
 */
public final class x_2 implements j7.e_2 {
    public final int changed;
    public final int kind;

    public x_2(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 11:
                AppUtils.bootScreen(flags, (Composer) composer);
                break;
            default:
                AppUtils.checkingSignInOverlay(flags, (Composer) composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
