/*
 * The composable singletons of ButtonComponentsKt.TextField: Default is the empty content that the
 * field records for an omitted leading icon.
 */
package defaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentDefaults {
    private ContentDefaults() {
    }

    public static final ComposableLambda Default = ComposableLambdaKt.composableLambdaInstance(-1473931491, false,
            new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer changed) {
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        return Unit.INSTANCE;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            });
}
