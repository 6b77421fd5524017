/*
 * Renders the two buttons of a confirmation row for three bulk operations, chosen by variant: 0
 * pairs with Sign out all, 1 with Delete all, and any other value with Reorganize. Each branch
 * draws a dismiss text button whose DialogStateAction carries a branch-specific code (19, 18, 16).
 * It also draws a danger-styled confirm text button whose BulkActionLauncher carries another code
 * (3, 2, 1). The dismiss handler captures only dialogState, while the confirm handler captures
 * scope, app, viewModel and dialogState, so only the confirm side checks for changes. Both buttons
 * act on the same dialogState holder.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import actions.BulkActionLauncher;

import app.ui3.ButtonComponentsKt;
import app.ui3.Emphasis;

import dialogs.DialogStateAction;

import j7.a_2;
import j7.e_2;

import app.notes.reorganize.Localizer;

import app.chat.AppViewModel;


import u6.b0_2;

import kotlinx.coroutines.CoroutineScope;

import xyz.obvinex.sayit.SayItApp;

public final class DataActionsContent implements e_2 {
    public final int variant;
    public final CoroutineScope scope;
    public final SayItApp app;
    public final AppViewModel viewModel;
    public final MutableState dialogState;

    public DataActionsContent(CoroutineScope scope, SayItApp app, AppViewModel viewModel, MutableState dialogState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.app = app;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        // The composer cast sits above the switch because every variant takes the same first
        // argument; the int flags in p1 are unpacked inside each branch.
        Composer composer = (Composer) p0;
        switch (variant) {
            case 0:
                {
                    int intValue = (Integer) p1;
                    // Drawing happens unless the low two bits read exactly 2. Flags 2 or 6 take
                    // the composer.U() path, while 0, 1 or 3 draw both buttons.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String dismissLabel = Localizer.localized("先不", "Not now");
                        Object onDismiss = composer.rememberedValue();
                        // The sentinel is read once into a local so that both handler checks in
                        // this branch compare against the same m_2.a.
                        Object empty = Composer.Companion.getEmpty();
                        // The dismiss handler depends only on the final dialogState, so it is
                        // created only when composer.O() yields the sentinel; otherwise the
                        // existing one is reused.
                        if (onDismiss == empty) {
                            onDismiss = new DialogStateAction(dialogState, 19);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ButtonComponentsKt.TextButton(dismissLabel, (a_2) onDismiss, null, null, null, false, false,
                                false, false, false, null, null, composer, 48, 0, 16380);
                        String confirmLabel = Localizer.localized("全部退出", "Sign out all");
                        // Because of bitwise |, all three composer.h calls always run. A change
                        // reported for any of scope, app or viewModel forces a fresh
                        // BulkActionLauncher.
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(app) | composer.changedInstance(viewModel);
                        Object onConfirm = composer.rememberedValue();
                        if (changed || onConfirm == empty) {
                            // Code 3 pairs with the Sign out all label here; the delete and
                            // reorganize branches pass 2 and 1 to the same launcher class.
                            BulkActionLauncher launcher = new BulkActionLauncher(scope, dialogState, app, viewModel, 3);
                            // The launcher is handed to composer.j0 and also kept in onConfirm, so
                            // this pass draws with the same instance that was stored.
                            composer.updateRememberedValue(launcher);
                            onConfirm = launcher;
                        }
                        ButtonComponentsKt.TextButton(confirmLabel, (a_2) onConfirm, null, Emphasis.Danger, null,
                                false, false, false, false, false, null, null, composer, 3072, 0, 16372);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
            case 1:
                {
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String dismissLabel = Localizer.localized("留着", "Keep");
                        Object onDismiss = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (onDismiss == empty) {
                            // Dismiss code 18 differs from the other branches' 19 and 16. Keep
                            // each branch's dismiss and confirm codes together when editing.
                            onDismiss = new DialogStateAction(dialogState, 18);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ButtonComponentsKt.TextButton(dismissLabel, (a_2) onDismiss, null, null, null, false, false,
                                false, false, false, null, null, composer, 48, 0, 16380);
                        String confirmLabel = Localizer.localized("全部删除", "Delete all");
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(app) | composer.changedInstance(viewModel);
                        Object onConfirm = composer.rememberedValue();
                        if (changed || onConfirm == empty) {
                            // Code 2 pairs with the Delete all label.
                            BulkActionLauncher launcher = new BulkActionLauncher(scope, dialogState, app, viewModel, 2);
                            composer.updateRememberedValue(launcher);
                            onConfirm = launcher;
                        }
                        ButtonComponentsKt.TextButton(confirmLabel, (a_2) onConfirm, null, Emphasis.Danger, null,
                                false, false, false, false, false, null, null, composer, 3072, 0, 16372);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
            default:
                {
                    int intValue = (Integer) p1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String dismissLabel = Localizer.localized("先不", "Not now");
                        Object onDismiss = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (onDismiss == empty) {
                            // Dismiss code 16 belongs to the reorganize dialog; it shares the Not
                            // now label with variant 0 but not its code 19.
                            onDismiss = new DialogStateAction(dialogState, 16);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ButtonComponentsKt.TextButton(dismissLabel, (a_2) onDismiss, null, null, null, false, false,
                                false, false, false, null, null, composer, 48, 0, 16380);
                        String confirmLabel = Localizer.localized("重新整理", "Reorganize");
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(app) | composer.changedInstance(viewModel);
                        Object onConfirm = composer.rememberedValue();
                        if (changed || onConfirm == empty) {
                            // Code 1 pairs with the Reorganize label.
                            BulkActionLauncher launcher = new BulkActionLauncher(scope, dialogState, app, viewModel, 1);
                            composer.updateRememberedValue(launcher);
                            onConfirm = launcher;
                        }
                        // The reorganize confirm is drawn with Emphasis.Danger too, matching the
                        // other two branches.
                        ButtonComponentsKt.TextButton(confirmLabel, (a_2) onConfirm, null, Emphasis.Danger, null,
                                false, false, false, false, false, null, null, composer, 3072, 0, 16372);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
        }
    }
}
