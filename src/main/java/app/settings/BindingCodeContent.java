/*
 * Draws the action buttons for a row that shows either a link code or an address, depending on the
 * variant fixed at construction. On each composition it reads the binding state. When the state
 * holds a value, the row offers copying, and the address variant also offers replacing or
 * stopping; when it is null, the row offers a button that creates one. Button callbacks are cached
 * in the composer's remembered slots and rebuilt only when the scope, app or view model instance
 * changes. The clicks run BindingAction or ScopedAction, which launch the background work.
 */
package app.settings;

import app.notes.reorganize.Localizer;
import app.model.TelegramLinkCode;
import app.chat.AppViewModel;
import app.sayit.tasks.ScopedAction;
import androidx.compose.foundation.layout.RowScope;
import app.ui2.CopyAction;
import app.ui3.ComponentsKt;
import kotlinx.coroutines.CoroutineScope;
import checks.NullChecks;
import lambdas.Callback;
import lambdas.Invocable;
import results.NoValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import runtime.Remembered;
import xyz.obvinex.sayit.SayItApp;

public final class BindingCodeContent implements Invocable {
    public final int variant;
    public final CoroutineScope scope;
    public final SayItApp repository;
    public final AppViewModel session;
    /**
     * Holds a TelegramLinkCode for variant 0 and a String for every other variant; a value of
     * another type makes the cast in invoke throw. Null means nothing is bound yet and selects the
     * create branch.
     */
    public final MutableState binding;

    public BindingCodeContent(CoroutineScope coroutineScope, MutableState mutableValue, SayItApp sayItApp, AppViewModel editorViewModel, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.repository = sayItApp;
        this.session = editorViewModel;
        this.binding = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                NullChecks.checkParameter("$this$QzFact", rowScope);
                // Lets the composer skip the whole body when nothing changed. With intValue 16,
                // (16 & 0x11) is 16, so the first argument is false and intValue & 1 is 0, which
                // lets the composer skip to the group end instead of redrawing.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    MutableState mutableValue = this.binding;
                    TelegramLinkCode value = (TelegramLinkCode) mutableValue.getValue();
                    Object empty = Remembered.EMPTY;
                    if (value != null) {
                        // The two branches open groups with different keys, so the slot table
                        // keeps their remembered values apart when the binding switches between
                        // null and non-null.
                        composer.startReplaceableGroup(-574392761);
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            // Cached once per group with no keys, because it depends only on the
                            // state object, which is the same field on every call.
                            rememberedValue = new CopyAction(mutableValue, 10);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComponentsKt.copyButton((Callback) rememberedValue, Localizer.pick("复制绑定码", "Copy code"), Localizer.pick("已复制", "Copied"), null, null, composer, 6);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-574389045);
                        String pick = Localizer.pick("取绑定码", "Get a code");
                        // Uses non-short-circuit | so every changed() call runs. Each call reads
                        // and records a slot, and skipping one would shift the slots read after
                        // it.
                        boolean changed = composer.changed(this.scope) | composer.changed(this.repository) | composer.changed(this.session);
                        CoroutineScope coroutineScope = this.scope;
                        SayItApp sayItApp = this.repository;
                        AppViewModel editorViewModel = this.session;
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed || rememberedValue2 == empty) {
                            // With variant 0, BindingAction launches a LinkCodeTask with 1 as its
                            // last argument.
                            BindingAction action = new BindingAction(coroutineScope, sayItApp, mutableValue, editorViewModel, 0);
                            composer.updateRememberedValue(action);
                            rememberedValue2 = action;
                        }
                        ComponentsKt.textButton(pick, (Callback) rememberedValue2, null, false, false, false, null, composer, 0, 252);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
            }
            default: {
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                NullChecks.checkParameter("$this$QzFact", rowScope2);
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    MutableState mutableValue2 = this.binding;
                    String value2 = (String) mutableValue2.getValue();
                    CoroutineScope coroutineScope2 = this.scope;
                    SayItApp sayItApp2 = this.repository;
                    AppViewModel editorViewModel2 = this.session;
                    Object empty2 = Remembered.EMPTY;
                    if (value2 != null) {
                        composer2.startReplaceableGroup(75167878);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (rememberedValue3 == empty2) {
                            rememberedValue3 = new CopyAction(mutableValue2, 14);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        ComponentsKt.copyButton((Callback) rememberedValue3, Localizer.pick("复制地址", "Copy address"), Localizer.pick("已复制", "Copied"), null, null, composer2, 6);
                        String pick2 = Localizer.pick("换一条", "Replace");
                        boolean changed2 = composer2.changed(coroutineScope2) | composer2.changed(sayItApp2) | composer2.changed(editorViewModel2);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changed2 || rememberedValue4 == empty2) {
                            // The four-argument constructor always gives variant 3, so Replace
                            // launches FeedAddressTask.
                            rememberedValue4 = new BindingAction(coroutineScope2, sayItApp2, editorViewModel2, mutableValue2);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        ComponentsKt.textButton(pick2, (Callback) rememberedValue4, null, false, false, false, null, composer2, 0, 252);
                        String pick3 = Localizer.pick("停用", "Stop");
                        // Keyed only on scope and app, since ScopedAction does not receive the
                        // view model.
                        boolean changed3 = composer2.changed(coroutineScope2) | composer2.changed(sayItApp2);
                        // This is the third remembered read in the group. The order copy, replace,
                        // stop must be the same on every recomposition for each button to get back
                        // its own cached action.
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (changed3 || rememberedValue5 == empty2) {
                            rememberedValue5 = new ScopedAction(coroutineScope2, sayItApp2, mutableValue2, 6);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        ComponentsKt.textButton(pick3, (Callback) rememberedValue5, null, false, true, false, null, composer2, 24576, 236);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(1942103771);
                        String pick4 = Localizer.pick("生成一条", "Create one");
                        boolean changed4 = composer2.changed(coroutineScope2) | composer2.changed(sayItApp2) | composer2.changed(editorViewModel2);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (changed4 || rememberedValue6 == empty2) {
                            // Variant 4 is outside BindingAction's numbered cases, so it takes the
                            // default branch and launches LinkCodeTask with 0 as its last
                            // argument.
                            BindingAction action2 = new BindingAction(coroutineScope2, sayItApp2, mutableValue2, editorViewModel2, 4);
                            composer2.updateRememberedValue(action2);
                            rememberedValue6 = action2;
                        }
                        ComponentsKt.textButton(pick4, (Callback) rememberedValue6, null, false, false, false, null, composer2, 0, 252);
                        composer2.endReplaceableGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
            }
        }
    }
}
