/*
 * Renders the body of one of four Compose lambdas, chosen by `kind`, from three captured arguments
 * plus the receiver scope, Composer and change flags that Compose passes to `e`. Each case first
 * lets `shouldExecute` decide between drawing and `skipToGroupEnd`, then caches its click handlers
 * in the composer's remembered slots so they are rebuilt only when their inputs change. The
 * handlers and nested lambdas receive the captured arguments. Every supported case returns the
 * same Unit value.
 */
package app.settings;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import u0.KotlinCalls;
import app.ui3.SnackbarState;
import app.ui3.DragThreshold;
import app.ui3.ComposePanels;
import app.ui3.MessageComponents;
import app.ui3.ScreenLambda;

import androidx.compose.foundation.layout.RowScope;

import app.api.JsonBodyProvider;
import app.chat.PartsContent;
import app.notes.reorganize.Localizer;
import app.access.PermissionRequester;

import java.util.List;

import app.ui3.Dimens2;
import app.ui3.ComponentsKt;
import app.ui3.QzComponents;


import xyz.obvinex.sayit.SayItApp;

// Composable lambda bodies shared by several screens; `kind` selects which one runs.
public final class SayItComposeLambda implements j7.f_2 {
    /**
     * Only the cases 0, 1, 2 and 8 handled in `e` are supported; any other value is accepted here
     * and fails only when `e` runs.
     */
    public final int kind;
    /**
     * The runtime type of each argument depends on `kind`; `e` casts them without checks, so a
     * mismatch raises ClassCastException there.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Kind is passed last and is not validated.
     */
    public SayItComposeLambda(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Receives the receiver scope, the Composer and an Integer of change flags, in that order.
     */
    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        int i = this.kind;
        // Empty sentinel: a remembered slot equal to it has never been filled, so each case builds
        // its handler on first composition.
        Object companion = Composer.Companion.getEmpty();
        kotlin.Unit unit = u6.b0_2.a;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (i) {
            case 0: {
                app.draft.EntrySettings preferenceStore = (app.draft.EntrySettings) arg1;
                PermissionRequester permissionRequester = (PermissionRequester) arg2;
                j7.a_2 callback = (j7.a_2) arg3;
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                k7.j_2.e("$this$QzPath", scope);
                // When the flags are 16 (inputs unchanged, not forced), the first argument is
                // false and recomposition may skip the body.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The switch state is read afresh on every composition and is not remembered,
                    // so it reflects the store's current value.
                    boolean value = preferenceStore.isEntryEnabled();
                    // Bitwise OR, not `||`, so every `changed` call runs and records its slot on
                    // every pass.
                    boolean invalid = composer.changedInstance(preferenceStore) | composer.changed(permissionRequester) | composer.changed(callback);
                    Object onToggle = composer.rememberedValue();
                    // The toggle handler is rebuilt only when the store, the requester or the
                    // callback differs from the previous composition.
                    if (invalid || onToggle == companion) {
                        onToggle = new PersistentEntryToggle(preferenceStore, permissionRequester, callback);
                        composer.updateRememberedValue(onToggle);
                    }
                    QzComponents.toggleSwitch(value, (j7.c_2) onToggle, null, null, Localizer.pick("常驻通知入口", "Always-on notification"), new u6.l_2("OFF", "ON"), false, null, composer, 196608, 460);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                State mutableValue1 = (MutableState) arg1;
                State mutableValue2 = (MutableState) arg2;
                State mutableValue3 = (MutableState) arg3;
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                k7.j_2.e("$this$QzFact", scope);
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String str = (String) mutableValue1.getValue();
                    // Each branch opens its own replace group, so switching between null and
                    // non-null text replaces that part of the slot table rather than misreading
                    // it.
                    if (str == null) {
                        composer.startReplaceGroup(1396004547);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1396004548);
                        // Keyed on the text: a new string gives a new JsonBodyProvider holding it.
                        boolean textChanged = composer.changed(str);
                        Object copyAction = composer.rememberedValue();
                        if (textChanged || copyAction == companion) {
                            copyAction = new JsonBodyProvider(str, 1);
                            composer.updateRememberedValue(copyAction);
                        }
                        ComponentsKt.ContextualMenu((j7.a_2) copyAction, Localizer.pick("复制", "Copy"), Localizer.pick("已复制", "Copied"), null, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // The create option appears only when the second state holds no string and the
                    // third holds a list; with text "abc" and list null, only the copy menu shows.
                    if ((String) mutableValue2.getValue() == null && (List) mutableValue3.getValue() != null) {
                        composer.startReplaceGroup(1430509761);
                        String text = Localizer.pick("生成一个", "Create one");
                        Object createAction = composer.rememberedValue();
                        // Not keyed on anything, because it captures the MutableState objects
                        // themselves, which keep their identity across recompositions.
                        if (createAction == companion) {
                            // The second and first states are passed in that order.
                            createAction = new NewTokenAction((MutableState) mutableValue2, (MutableState) mutableValue1);
                            composer.updateRememberedValue(createAction);
                        }
                        ComponentsKt.showToggleItem(text, (j7.a_2) createAction, null, false, false, false, null, composer, 48, 252);
                    } else {
                        composer.startReplaceGroup(1364967751);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                State mutableValue = (MutableState) arg1;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) arg2;
                SayItApp sayItApp = (SayItApp) arg3;
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                k7.j_2.e("$this$QzFact", scope);
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The list is read on each composition; an empty list emits nothing and a list
                    // of three strings makes three calls, each with its own PartsContent built for
                    // that string.
                    for (String str3 : (List<String>) mutableValue.getValue()) {
                        Arrangement.Horizontal arrangement = d0.h_2.a;
                        d0.b_2.b(null, d0.h_2.g(Dimens2.size11Point2), null, g1.c_2.o, 0, 0, c1.l_2.d(534506151, new PartsContent(str3, coroutineScope, sayItApp, mutableValue, 1), composer), composer, 1575936, 53);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                SnackbarState itemStore = (SnackbarState) arg1;
                j7.e_2 content = (j7.e_2) arg2;
                ComposableLambda composableLambda = (ComposableLambda) arg3;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                k7.j_2.e("$this$BoxWithConstraints", scope);
                // When bits 2 and 4 are both clear, the caller did not report the scope's state,
                // so it is compared here: 4 if changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Skipping needs the masked flags to equal 18; for example 2 from the check above
                // plus 16 gives 18, while 4 gives 4 and forces the body to run.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The constant 0 never changes, so in practice only the available maximum
                    // width can trigger a rebuild.
                    boolean changed2 = composer.changed(KotlinCalls.maxWidth(scope)) | composer.changed(0);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || rememberedValue == companion) {
                        rememberedValue = new DragThreshold(KotlinCalls.maxWidth(scope));
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Providing both values together makes the DragThreshold and the SnackbarState
                    // available to everything inside the ScreenLambda content.
                    ProvidedValue[] providedValues = new ProvidedValue[2];
                    DragThreshold dragThreshold = (DragThreshold) rememberedValue;
                    providedValues[0] = ComposePanels.DragThresholdLocal.provides(dragThreshold);
                    providedValues[1] = MessageComponents.ToneLocal.provides(itemStore);
                    u0.w_2.b(providedValues, c1.l_2.d(866321109, new ScreenLambda(dragThreshold, content, composableLambda, itemStore, 4), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Reached for any kind other than 0, 1, 2 or 8.
                throw new IllegalArgumentException("SayItComposeLambda has no kind " + i + " in the build");
        }
    }

    /**
     * Shortcut for case 8, which needs the snackbar state, the outer content and the nested
     * composable lambda.
     */
    public SayItComposeLambda(SnackbarState itemStore, j7.e_2 content, ComposableLambda composableLambda) {
        this.kind = 8;
        this.arg1 = itemStore;
        this.arg2 = content;
        this.arg3 = composableLambda;
    }
}
