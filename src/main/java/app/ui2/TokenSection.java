/*
 * Draws one of two settings blocks, chosen by which constructor built the instance. The
 * (tokenState, scope, app, viewModel) constructor gives the token controls. The (scope, app,
 * viewModel, tokenState) constructor gives the consent switch. Each drawing pass reads the shared
 * state holder fresh. The pass is skipped when the composer's bitmask shows nothing changed. Click
 * handlers are cached in composer slots and rebuilt only when one of their captured inputs
 * changes. The handlers do the actual work; this class only passes the shared scope, app and view
 * model into them.
 */
package app.ui2;

import app.chat.AppViewModel;
import app.compose2.LayoutScope;
import app.config2.ConsentState;
import app.media2.CopyAddressAction;
import app.notes.reorganize.Localizer;
import app.sayit.jobs.HelpToggleHandler;
import app.sayit.jobs.MultiTask;
import app.ui.TodoActionHandler;
import app.ui3.ButtonComponentsKt;
import app.ui3.Emphasis;
import checks.Intrinsics;
import core.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.Action;
import functions.Clock;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import xyz.obvinex.sayit.SayItApp;

/**
 * Mode 0 shows the token controls (copy, replace, stop or create); mode 1 shows the consent switch.
 */
public final class TokenSection implements Function3 {
    /**
     * Set once by the constructor and never changed: 0 for the token controls, 1 for the consent
     * switch.
     */
    public final int mode;
    /**
     * The same holder is read as a String token in mode 0 and as a ConsentState in mode 1. If it
     * holds a non-null value of the other type, the cast fails with a ClassCastException on the
     * first draw.
     */
    public final MutableState tokenState;
    public final CoroutineScope scope;
    public final SayItApp app;
    public final AppViewModel viewModel;

    public TokenSection(MutableState tokenState, CoroutineScope scope, SayItApp app, AppViewModel viewModel) {
        this.mode = 0;
        this.tokenState = tokenState;
        this.scope = scope;
        this.app = app;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Mode 0 draws the token controls; every other value falls through to the consent switch.
        switch (this.mode) {
            case 0: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer qzComposerEx = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzFact", layoutScope);
                // The third argument is the composer's change bitmask. For 16, (16 & 17) == 16, so
                // both arguments are 0 and false, and the previous output is kept through
                // skipToGroupEnd. For 0 or 17 the second argument is true.
                if (qzComposerEx.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    MutableState mutableState2 = this.tokenState;
                    String value = (String) mutableState2.getValue();
                    CoroutineScope coroutineScope = this.scope;
                    SayItApp sayItApp = this.app;
                    AppViewModel appViewModel = this.viewModel;
                    Object empty = ComposerKt.EMPTY;
                    // With no token value only the Create one button is drawn. With a value the
                    // copy row, Replace and Stop are drawn instead.
                    if (value != null) {
                        // Each branch opens a replace group with its own key and closes it with
                        // end(false). This lets the composer tell the two layouts apart when the
                        // token switches between null and a value.
                        qzComposerEx.startReplaceGroup(1794675659);
                        boolean f = qzComposerEx.changed(mutableState2);
                        Object O = qzComposerEx.rememberedValue();
                        // The copy handler captures only the state holder. It is rebuilt when that
                        // holder changes, or on the first pass while the slot is still empty.
                        if (f || O == empty) {
                            O = new CopyAddressAction(mutableState2, 21);
                            qzComposerEx.updateRememberedValue(O);
                        }
                        ButtonComponentsKt.SelectableOptionRow((Clock) O, Localizer.localized("\u590d\u5236\u5730\u5740", "Copy address"), Localizer.localized("\u5df2\u590d\u5236", "Copied"), null, null, null, null, qzComposerEx, 0, 120);
                        String localized = Localizer.localized("\u6362\u4e00\u6761", "Replace");
                        // Bitwise | is used instead of || so every changed and changedInstance
                        // call runs on every pass. This keeps the composer's recorded inputs in
                        // step even when an earlier check already reported a change.
                        boolean h = qzComposerEx.changedInstance(coroutineScope) | qzComposerEx.changed(mutableState2) | qzComposerEx.changedInstance(sayItApp) | qzComposerEx.changedInstance(appViewModel);
                        Object O2 = qzComposerEx.rememberedValue();
                        if (h || O2 == empty) {
                            TodoActionHandler todoActionHandler = new TodoActionHandler(coroutineScope, sayItApp, appViewModel, mutableState2, 4);
                            qzComposerEx.updateRememberedValue(todoActionHandler);
                            O2 = todoActionHandler;
                        }
                        ButtonComponentsKt.Button(localized, (Clock) O2, null, null, false, false, qzComposerEx, 0, 124);
                        String localized2 = Localizer.localized("停用", "Stop");
                        // Stop's handler captures no view model, so only scope, app and the state
                        // holder decide whether the cached MultiTask is reused.
                        boolean h2 = qzComposerEx.changedInstance(coroutineScope) | qzComposerEx.changedInstance(sayItApp) | qzComposerEx.changed(mutableState2);
                        Object O3 = qzComposerEx.rememberedValue();
                        if (h2 || O3 == empty) {
                            O3 = new MultiTask(coroutineScope, sayItApp, mutableState2, 11);
                            qzComposerEx.updateRememberedValue(O3);
                        }
                        ButtonComponentsKt.Button(localized2, (Clock) O3, null, Emphasis.Danger, false, false, qzComposerEx, 3072, 116);
                        qzComposerEx.endReplaceGroup();
                    } else {
                        qzComposerEx.startReplaceGroup(-80637665);
                        String localized3 = Localizer.localized("生成一条", "Create one");
                        boolean h5 = qzComposerEx.changedInstance(coroutineScope) | qzComposerEx.changed(mutableState2) | qzComposerEx.changedInstance(sayItApp) | qzComposerEx.changedInstance(appViewModel);
                        Object O4 = qzComposerEx.rememberedValue();
                        if (h5 || O4 == empty) {
                            TodoActionHandler todoActionHandler = new TodoActionHandler(coroutineScope, sayItApp, mutableState2, appViewModel, 5);
                            qzComposerEx.updateRememberedValue(todoActionHandler);
                            O4 = todoActionHandler;
                        }
                        ButtonComponentsKt.Button(localized3, (Clock) O4, null, null, false, false, qzComposerEx, 0, 124);
                        qzComposerEx.endReplaceGroup();
                    }
                } else {
                    qzComposerEx.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Composer qzComposerEx2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzFact", layoutScope2);
                if (qzComposerEx2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // A null ConsentState reads as off, so the switch is drawn unchecked.
                    ConsentState consentState = (ConsentState) this.tokenState.getValue();
                    boolean z = consentState != null && consentState.enabled;
                    CoroutineScope coroutineScope2 = this.scope;
                    // The toggle handler does not capture the state holder. Only scope, app and
                    // view model decide whether the cached HelpToggleHandler is replaced.
                    boolean h6 = qzComposerEx2.changedInstance(coroutineScope2);
                    SayItApp sayItApp2 = this.app;
                    boolean h7 = h6 | qzComposerEx2.changedInstance(sayItApp2);
                    AppViewModel appViewModel2 = this.viewModel;
                    boolean h8 = h7 | qzComposerEx2.changedInstance(appViewModel2);
                    Object O5 = qzComposerEx2.rememberedValue();
                    if (h8 || O5 == ComposerKt.EMPTY) {
                        O5 = new HelpToggleHandler(coroutineScope2, sayItApp2, appViewModel2, 14);
                        qzComposerEx2.updateRememberedValue(O5);
                    }
                    // The switch shows the enabled flag and sends each change to the cached
                    // handler. The OFF and ON labels are fixed strings and are not localized.
                    ButtonComponentsKt.LabeledSwitch(z, (Action) O5, null, null, Localizer.localized("帮助改进", "Help improve SayIt"), new Pair("OFF", "ON"), false, null, qzComposerEx2, 196608, 460);
                } else {
                    qzComposerEx2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same field types as the mode 0 constructor but a different parameter order. That order is
     * how callers select the consent switch.
     */
    public TokenSection(CoroutineScope coroutineScope, SayItApp sayItApp, AppViewModel appViewModel, MutableState mutableState2) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.app = sayItApp;
        this.viewModel = appViewModel;
        this.tokenState = mutableState2;
    }
}
