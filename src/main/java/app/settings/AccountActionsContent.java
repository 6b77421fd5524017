/*
 * Renders one of two account action rows for a settings screen, chosen by the variant given at
 * construction: 0 gives an "Upload now" row and any other value gives a "Sign out" row. Each body
 * runs as a composable lambda that takes a scope, the Composer and the changed-flags integer. It
 * passes showToggleItem a cached LaunchTaskAction, built from the shared coroutine scope and app,
 * as the click callback.
 */
package app.settings;

import app.notes.reorganize.Localizer;
import app.ui.ComposeScope;
import app.ui3.ComponentsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.Callback;
import functions.Invocable;
import intrinsics.Intrinsics;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import xyz.obvinex.sayit.SayItApp;

public final class AccountActionsContent implements Invocable {
    /**
     * Selects the body in invoke; only 0 is matched explicitly, so every other value, such as 1 or
     * -3, renders the sign-out row.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final SayItApp app;

    public AccountActionsContent(CoroutineScope coroutineScope, SayItApp sayItApp, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.app = sayItApp;
    }

    @Override // functions.Invocable
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.variant;
        ComposeScope composeScope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$QzFact", composeScope);
                // This is Compose's skip check. The body runs unless the flags masked with 17
                // equal 16: flags of 16 or 48 allow a skip, while 17 forces a run because bit 0 is
                // set. On a skip, skipToGroupEnd keeps the slot table aligned.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String pick = Localizer.pick("现在传", "Upload now");
                    // The cached callback is rebuilt whenever either captured instance differs
                    // from the one recorded in the previous composition. The non-short-circuit |
                    // makes both changedInstance calls run, so each one records its value.
                    boolean changedInstance = composer.changedInstance(this.scope) | composer.changedInstance(this.app);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == ComposerCompanion.Empty) {
                        // Variant 0 builds the task action with code 1, while the sign-out branch
                        // below passes 0.
                        rememberedValue = new LaunchTaskAction(this.scope, this.app, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComponentsKt.showToggleItem(pick, (Callback) rememberedValue, null, false, false, false, null, composer, 0, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("$this$QzFact", composeScope);
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String pick2 = Localizer.pick("退出登录", "Sign out");
                    boolean changedInstance2 = composer.changedInstance(this.scope) | composer.changedInstance(this.app);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == ComposerCompanion.Empty) {
                        rememberedValue2 = new LaunchTaskAction(this.scope, this.app, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ComponentsKt.showToggleItem(pick2, (Callback) rememberedValue2, null, false, false, false, null, composer, 0, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
