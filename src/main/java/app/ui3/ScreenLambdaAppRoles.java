/*
 * Kinds 0, 1, 2, 3, 5 and the default of app.ui3.ScreenLambda (an animated list, a drawer, a
 * content section, an item list, the note editor body and the root screen), which no live file creates, moved here verbatim; out of the
 * build.
 */
package app.ui3;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.SharedPreferences;


import app.flow.collect.StateOwner;
import app.notes.reorganize.Localizer;
import app.config2.SessionSummary;
import app.recording.ui.EditorViewModel;
import app.recording.ui.RecordQuery;
import app.recording2.PermissionItems;
import app.settings.SayItComposeLambda;
import app.ui2.MutableStateAction;
import app.chat.NoteAction2;
import app.core2.AppContainer;
import app.main.PermissionChecks;
import app.notes.ui.ResetStateAction;
import app.util.AppUtils;
import app.sayit.helper.Helpers;
import app.auth.AuthState;
import app.auth.AuthStatus;

import java.util.List;
import java.util.WeakHashMap;

import xyz.obvinex.sayit.SayItApp;

/**
 * One composable-lambda body for several kinds: the kind fixed at construction picks the branch
 * that h runs, and the four Object fields hold that kind's captured values, which each branch
 * casts back to the types it needs. A field stored in the wrong slot fails with a
 * ClassCastException when h runs.
 */
public final class ScreenLambdaAppRoles implements j7.e_2 {
    /**
     * Any value other than 0, 1, 2, 3 or 5 falls through to the default branch.
     */
    public final int kind;
    /**
     * Kinds 0, 2 and 3 read this as a Modifier, kind 1 as the item list, kind 5 as a RecordQuery
     * and the default as an AppContainer.
     */
    public final Object state;
    /**
     * Kind 0 reads this as the click callback, kind 1 as the transition state, kind 2 as the
     * subtitle, kind 3 as the item callback, kind 5 as a SessionSummary and the default as a
     * MutableStateFlow.
     */
    public final Object extra;
    /**
     * The text or title for kinds 0 to 3, the EditorViewModel for kind 5 and the SayItApp for the
     * default.
     */
    public final Object value;
    /**
     * Kind 0 reads this as a StateOwner, kind 1 as the expanded flag, kind 2 as the content
     * lambda, kind 3 as the item list, kind 5 as a MutableState and the default as the auth State.
     */
    public final Object options;

    /**
     * The parameter order (value, extra, state, options) differs from the field order, so callers
     * must pass the values in this constructor's order.
     */
    public ScreenLambdaAppRoles(Object value, Object extra, Object state, Object options, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.state = state;
        this.options = options;
    }

    /**
     * The int before kind is ignored; the modifier goes to state, where kinds 0, 2 and 3 read it.
     */
    public ScreenLambdaAppRoles(String text, Object extra, Modifier modifier, Object options, int ignored, int kind) {
        this.kind = kind;
        this.value = text;
        this.extra = extra;
        this.state = modifier;
        this.options = options;
    }

    // kind 1
    public ScreenLambdaAppRoles(MutableTransitionState contentPadding, String title, List items, MutableState expanded) {
        this.kind = 1;
        // Slots match case 1's casts: the first argument is the visibility state passed to
        // AnimatedVisibility, and the list and flag go to the content lambda.
        this.extra = contentPadding;
        this.value = title;
        this.state = items;
        this.options = expanded;
    }

    // kind 3
    public ScreenLambdaAppRoles(String headerText, List drawerItems, Modifier modifier, j7.a_2 onItemClick, int ignored) {
        // Case 3 reads options as the list and extra as the item callback; the trailing int is
        // ignored.
        this.kind = 3;
        this.value = headerText;
        this.options = drawerItems;
        this.state = modifier;
        this.extra = onItemClick;
    }

    // Each kind is the body of a different composable lambda.
    @Override
    public final Object h(Object rawComposer, Object changed) {
        // The first argument is the Composer and the second the boxed changed mask; every branch
        // returns Unit.
        int kind = this.kind;
        // Used only by the default branch, as the base of the root background modifier.
        Modifier fillMaxSize = androidx.compose.foundation.layout.a_2.c;
        // The sentinel that rememberedValue returns for a slot that has not been written yet, so
        // each remembered object below is built only on first composition.
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = u6.b0_2.a;
        Object options = this.options;
        Object state = this.state;
        Object extra = this.extra;
        Object value = this.value;
        switch (kind) {
            case 0:
            {
                String text = (String) value;
                j7.a_2 callback = (j7.a_2) extra;
                Modifier modifier = (Modifier) state;
                StateOwner stateOwner = (StateOwner) options;
                Composer composer = (Composer) rawComposer;
                ((Integer) changed).intValue();
                // The incoming mask is only unboxed; the callee gets a fixed mask built from 1
                // instead.
                ComponentsKt.drawArrowButton(text, callback, modifier, stateOwner, composer, u0.w_2.A(1));
                return unit;
            }
            case 1:
            {
                MutableTransitionState transitionState = (MutableTransitionState) extra;
                String title = (String) value;
                List list = (List) state;
                MutableState expanded = (MutableState) options;
                Composer composer = (Composer) rawComposer;
                int intValue = (Integer) changed;
                // Runs the body unless the two low changed bits equal 2 and the composer can skip,
                // in which case skipToGroupEnd keeps what was composed before.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Easing easing = Easings.standard;
                    // Fades the content in and out over 120 ms each, with no delay and the
                    // standard easing, starting from alpha 0; the content is a keyed composable
                    // lambda that captures the title, the list and the expanded state.
                    AnimatedVisibilityKt.AnimatedVisibility(transitionState, null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(120, 0, easing), 0.0F), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, easing), 0.0F), null, (Function3) c1.l_2.d(-1560560819, new SayItComposeLambda(title, list, expanded, 7), composer), composer, 196608, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2:
            {
                String title = (String) value;
                String subtitle = (String) extra;
                Modifier modifier = (Modifier) state;
                j7.e_2 content = (j7.e_2) options;
                Composer composer = (Composer) rawComposer;
                ((Integer) changed).intValue();
                // Like case 0, the callee gets a mask built from the fixed 1 rather than the
                // incoming one.
                ComponentsKt.contentSection(title, subtitle, modifier, content, composer, u0.w_2.A(1));
                return unit;
            }
            case 3:
            {
                String label = (String) value;
                List items = (List) options;
                Modifier modifier = (Modifier) state;
                j7.a_2 onItemClick = (j7.a_2) extra;
                Composer composer = (Composer) rawComposer;
                ((Integer) changed).intValue();
                // Passes a mask built from 3073 rather than the 1 used by cases 0 and 2.
                ComponentsKt.drawItemList(label, items, modifier, onItemClick, composer, u0.w_2.A(3073));
                return unit;
            }
            case 5:
            {
                EditorViewModel viewModel = (EditorViewModel) value;
                SessionSummary sessionItem = (SessionSummary) extra;
                RecordQuery recordQuery = (RecordQuery) state;
                MutableState mutableValue = (MutableState) options;
                Composer composer = (Composer) rawComposer;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Localizer.pick chooses between the two label strings.
                    String keepLabel = Localizer.pick("\u7559\u7740", "Keep");
                    // The Keep action captures only mutableValue and is built once, on first
                    // composition, then reused.
                    Object keepAction = composer.rememberedValue();
                    if (keepAction == empty) {
                        keepAction = new MutableStateAction(mutableValue, 29);
                        composer.updateRememberedValue(keepAction);
                    }
                    ComponentsKt.ActionButton(keepLabel, (j7.a_2) keepAction, null, null, false, false, false, false, null, null, null, composer, 48, 0, 2044);
                    String deleteLabel = Localizer.pick("\u5220\u9664", "Delete");
                    // Uses the non-short-circuit | so that all three change checks run and each
                    // records its slot; with || a true first check would skip the later ones and
                    // shift the slot order. The Delete action is rebuilt when any of the three
                    // inputs changes.
                    boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(sessionItem) | composer.changed(recordQuery);
                    Object deleteAction = composer.rememberedValue();
                    if (inputsChanged || deleteAction == empty) {
                        NoteAction2 noteAction = new NoteAction2(viewModel, sessionItem, recordQuery, mutableValue, 5);
                        composer.updateRememberedValue(noteAction);
                        deleteAction = noteAction;
                    }
                    // Uses the Danger style where the Keep button takes the default.
                    ComponentsKt.ActionButton(deleteLabel, (j7.a_2) deleteAction, null, FormatEntry.Danger, false, false, false, false, null, null, null, composer, 3072, 0, 2036);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
            {
                SayItApp overlayService = (SayItApp) value;
                kotlinx.coroutines.flow.MutableStateFlow navController = (kotlinx.coroutines.flow.MutableStateFlow) extra;
                AppContainer mainState = (AppContainer) state;
                State authState = (State) options;
                Composer composer = (Composer) rawComposer;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Called before the root node is opened.
                    ComponentsKt.attachViewListener(0, composer);
                    // Fills the whole size with the background colour in a plain rectangle.
                    Modifier background = androidx.compose.foundation.a_2.a(fillMaxSize, Updater.backgroundColor, RectangleShapeKt.getRectangleShape());
                    MeasurePolicy rootMeasurePolicy = d0.n_2.d(g1.c_2.e, false);
                    // The composite key hash and the current composition locals are read before
                    // the node opens and are written into it below.
                    int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals4 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = g1.a_2.c(background, composer);
                    f2.l_2.a.getClass();
                    Function0 nodeFactory = f2.k_2.b;
                    // Opens the root layout node; it is created on insertion and reused on
                    // recomposition, then its measure policy, locals, hash and modifier are set
                    // before any children. endNode further down closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = f2.k_2.f;
                    u0.w_2.y(setMeasurePolicy, rootMeasurePolicy, composer);
                    Function2 setCompositionLocals = f2.k_2.e;
                    u0.w_2.y(setCompositionLocals, compositionLocals4, composer);
                    Function2 setCompositeHash = f2.k_2.g;
                    // Writes the hash only when the node is new or the remembered hash differs
                    // from the current one.
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode4)) {
                        u0.a_2.l(hashCode4, composer, hashCode4, setCompositeHash);
                    }
                    Function2 setModifier = f2.k_2.d;
                    u0.w_2.y(setModifier, modifier3, composer);
                    // Reads the guide-done preference once, on first composition, into a
                    // remembered MutableState; later compositions go by that state, not the stored
                    // preference.
                    Object guideDone = composer.rememberedValue();
                    if (guideDone == empty) {
                        guideDone = u0.w_2.s(((SharedPreferences) overlayService.getEntrySettings().f).getBoolean("guide-done", false));
                        composer.updateRememberedValue(guideDone);
                    }
                    MutableState guideDoneState = (MutableState) guideDone;
                    // The order of tests decides the screen. While auth is LOADING the splash
                    // shows even if the guide is not done; only after that does an unfinished
                    // guide show the permission sheet, then SIGNED_OUT shows AppContent and
                    // anything else shows MainContent. Each branch has its own replace-group key,
                    // so switching branches replaces the content rather than reusing its slots.
                    if (((AuthState) authState.getValue()).status == AuthStatus.LOADING) {
                        composer.startReplaceGroup(238632234);
                        AppUtils.SplashScreen(0, composer);
                        composer.endReplaceGroup();
                    } else if (!((Boolean) guideDoneState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(238633649);
                        io.sentry.internal.debugmeta.c_2 entrySettings = overlayService.getEntrySettings();
                        Object onGuideDone = composer.rememberedValue();
                        if (onGuideDone == empty) {
                            onGuideDone = new ResetStateAction(guideDoneState, 4);
                            composer.updateRememberedValue(onGuideDone);
                        }
                        PermissionItems.PermissionSheet(entrySettings, (j7.a_2) onGuideDone, composer, 48);
                        composer.endReplaceGroup();
                    } else if (((AuthState) authState.getValue()).status == AuthStatus.SIGNED_OUT) {
                        composer.startReplaceGroup(238637070);
                        AppUtils.AppContent(overlayService, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1192141586);
                        // Without a ViewModelStoreOwner the main content cannot get its
                        // EditorViewModel, so this branch throws instead.
                        androidx.lifecycle.e1_2 storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                        if (storeOwner != null) {
                            // Takes the owner's own extras when it is a j_2, otherwise the default
                            // extras.
                            n4.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) storeOwner).e() : n4.a_2.b;
                            PermissionChecks.MainContent(overlayService, (EditorViewModel) b9.g_2.Q(k7.u_2.a(EditorViewModel.class), storeOwner, null, null, extras, composer), navController, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                    }
                    // Placed after the branches, inside the same node, so the update prompt is
                    // composed whichever screen is showing.
                    Helpers.UpdatePrompt(mainState.updateManager, composer, 0);
                    // Closes the node opened by startReusableNode; the two must stay paired.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
