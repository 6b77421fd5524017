/*
 * Draws one of two account buttons, chosen by variant: variant 0 draws a danger-styled text button
 * with the delete label, and any other value draws a plain Open button. Both branches follow the
 * same steps. They fill in the scope bits of the incoming int flags, then either draw or call
 * composer.U(). When drawing, they reuse or rebuild an AccountLinkAction that captures scope,
 * context and app. The branches differ only in label, button kind and the AccountLinkAction code
 * (1 versus 0).
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import android.content.Context;

import app.ui3.ButtonComponentsKt;
import app.ui3.Emphasis;

import app.compose2.g1_2;

import j7.a_2;
import j7.f_2;

import k7.j_2;

import app.notes.reorganize.Localizer;


import u6.b0_2;

import xyz.obvinex.sayit.SayItApp;

public final class AccountActionsContent implements f_2 {
    public final int variant;
    public final Context context;
    public final SayItApp app;

    public AccountActionsContent(Context context, SayItApp app, int variant) {
        this.variant = variant;
        this.context = context;
        this.app = app;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    g1_2 scope = (g1_2) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    j_2.e("$this$QzFact", scope);
                    // When both bits under mask 6 are clear, the scope bits are filled in: 4 if
                    // composer.f(scope) is true, else 2. For example, 0 becomes 4 or 2, while 6 is
                    // left as is.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(scope) ? 4 : 2;
                    }
                    // Drawing is skipped only when the bits under 0x13 read exactly 18. Flags 18
                    // take the composer.U() path, while 2 or 19 draw the button.
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        String label = Localizer.localized("去 Acmeworks 删除账号", "Delete at Acmeworks");
                        // True only when the field under 0xe reads 4, as it does after the step
                        // above adds 4. A value of 2 or 6 leaves it false.
                        boolean scopeChanged = (intValue & 0xe) == 4;
                        // Bitwise | rather than || makes every composer.h call run on each pass,
                        // even when an earlier test is already true.
                        boolean contextChanged = composer.changedInstance(context) | scopeChanged;
                        boolean changed = contextChanged | composer.changedInstance(app);
                        Object onClick = composer.rememberedValue();
                        // Rebuild the click handler only when one of its captures changed
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            // This branch passes code 1 and the default branch passes 0, so both
                            // buttons share one action class and differ only by that code.
                            onClick = new AccountLinkAction(scope, context, app, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonComponentsKt.TextButton(label, (a_2) onClick, null, Emphasis.Danger, null, false, false,
                                false, false, false, null, null, composer, 3072, 0, 16372);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
            default:
                {
                    g1_2 scope = (g1_2) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    j_2.e("$this$QzFact", scope);
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        String label = Localizer.localized("打开", "Open");
                        boolean scopeChanged = (intValue & 0xe) == 4;
                        boolean contextChanged = composer.changedInstance(context) | scopeChanged;
                        boolean changed = contextChanged | composer.changedInstance(app);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new AccountLinkAction(scope, context, app, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // A plain Button with no Emphasis argument, unlike the danger-styled
                        // TextButton of variant 0.
                        ButtonComponentsKt.Button(label, (a_2) onClick, null, null, false, false, composer, 0, 124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
        }
    }
}
