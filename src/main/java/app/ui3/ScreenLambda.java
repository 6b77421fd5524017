package app.ui3;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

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
 * One of several composable bodies selected by kind. The five fields take different roles per
 * kind, so each constructor must store its arguments in the fields that the matching case in h
 * reads.
 */
public final class ScreenLambda implements j7.e_2 {
    public final int kind;
    public final Object state;
    public final Object extra;
    public final Object value;
    public final Object options;

    public ScreenLambda(Object value, Object extra, Object state, Object options, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.state = state;
        this.options = options;
    }

    /**
     * The int argument is dropped. Only kind is kept.
     */
    public ScreenLambda(String text, Object extra, g1.p_2 modifier, Object options, int ignored, int kind) {
        this.kind = kind;
        this.value = text;
        this.extra = extra;
        this.state = modifier;
        this.options = options;
    }

    // kind 1
    public ScreenLambda(w.e0_2 contentPadding, String title, List items, u0.w0_2 expanded) {
        this.kind = 1;
        this.extra = contentPadding;
        this.value = title;
        this.state = items;
        this.options = expanded;
    }

    // kind 3
    public ScreenLambda(String headerText, List drawerItems, g1.p_2 modifier, j7.a_2 onItemClick, int ignored) {
        this.kind = 3;
        this.value = headerText;
        this.options = drawerItems;
        this.state = modifier;
        this.extra = onItemClick;
    }

    // Each kind is the body of a different composable lambda.
    @Override
    public final Object h(Object rawComposer, Object changed) {
        // An unknown kind falls to the default branch, the root screen, and does not throw.
        int kind = this.kind;
        FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.c;
        u0.s0_2 empty = u0.l_2.a;
        u6.b0_2 unit = u6.b0_2.a;
        Object options = this.options;
        Object state = this.state;
        Object extra = this.extra;
        Object value = this.value;
        switch (kind) {
            case 0:
            {
                String text = (String) value;
                j7.a_2 callback = (j7.a_2) extra;
                g1.p_2 modifier = (g1.p_2) state;
                StateOwner stateOwner = (StateOwner) options;
                u0.p_2 composer = (u0.p_2) rawComposer;
                ((Integer) changed).intValue();
                ComponentsKt.drawArrowButton(text, callback, modifier, stateOwner, composer, u0.w_2.A(1));
                return unit;
            }
            case 1:
            {
                w.e0_2 transitionState = (w.e0_2) extra;
                String title = (String) value;
                List list = (List) state;
                u0.w0_2 expanded = (u0.w0_2) options;
                u0.p_2 composer = (u0.p_2) rawComposer;
                // Bit 0 and whether the low two bits differ from 2 go to N. When N returns false,
                // the body is skipped and only Q runs. Cases 4, 5 and the default follow the same
                // pattern.
                int intValue = (Integer) changed;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    w.p_2 easing = Easings.standard;
                    // Enter and exit both use 120 with the standard easing, so opening and closing
                    // take equal time.
                    androidx.compose.animation.a_2.c(transitionState, null, v.v_2.a(w.c_2.i(120, easing, 2), 2), v.v_2.b(w.c_2.i(120, easing, 2), 2), null, c1.l_2.d(-1560560819, new SayItComposeLambda(title, list, expanded, 7), composer), composer, 196608, 18);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2:
            {
                String title = (String) value;
                String subtitle = (String) extra;
                g1.p_2 modifier = (g1.p_2) state;
                j7.e_2 content = (j7.e_2) options;
                u0.p_2 composer = (u0.p_2) rawComposer;
                ((Integer) changed).intValue();
                ComponentsKt.contentSection(title, subtitle, modifier, content, composer, u0.w_2.A(1));
                return unit;
            }
            case 3:
            {
                String label = (String) value;
                List items = (List) options;
                g1.p_2 modifier = (g1.p_2) state;
                j7.a_2 onItemClick = (j7.a_2) extra;
                u0.p_2 composer = (u0.p_2) rawComposer;
                ((Integer) changed).intValue();
                ComponentsKt.drawItemList(label, items, modifier, onItemClick, composer, u0.w_2.A(3073));
                return unit;
            }
            case 4:
            {
                DragThreshold dragState = (DragThreshold) value;
                j7.e_2 panelContent = (j7.e_2) extra;
                c1.f_2 rememberedStore = (c1.f_2) state;
                ItemStore itemStore = (ItemStore) options;
                u0.p_2 composer = (u0.p_2) rawComposer;
                int intValue = (Integer) changed;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    // The position callback is rebuilt only when dragState differs or nothing is
                    // stored yet. Otherwise the stored instance is reused, so the layout modifier
                    // keeps the same callback.
                    boolean dragChanged = composer.f(dragState);
                    Object positionCallback = composer.K();
                    if (dragChanged || positionCallback == empty) {
                        positionCallback = new DispatchLambda(1, dragState);
                        composer.e0(positionCallback);
                    }
                    // The outer column fills the available size, and the callback observes its
                    // layout position.
                    g1.p_2 rootModifier = androidx.compose.ui.layout.a_2.b(fillMaxSize, (j7.c_2) positionCallback);
                    d0.c_2 horizontalArrangement = d0.h_2.b;
                    g1.f_2 verticalAlignment = g1.c_2.q;
                    d0.w_2 columnMeasurePolicy = d0.u_2.a(horizontalArrangement, verticalAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    u0.i1_2 compositionLocals = composer.l();
                    g1.p_2 columnModifier = g1.a_2.c(rootModifier, composer);
                    f2.l_2.a.getClass();
                    f2.j_2 nodeFactory = f2.k_2.b;
                    composer.X();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    f2.i_2 setMeasurePolicy = f2.k_2.f;
                    u0.w_2.y(setMeasurePolicy, columnMeasurePolicy, composer);
                    f2.i_2 setCompositionLocals = f2.k_2.e;
                    u0.w_2.y(setCompositionLocals, compositionLocals, composer);
                    f2.i_2 setCompositeHash = f2.k_2.g;
                    // The composite hash is rewritten only on insert or when the stored value
                    // differs, which avoids redundant writes on recomposition.
                    if (composer.S || !k7.j_2.a(composer.K(), hashCode)) {
                        u0.a_2.l(hashCode, composer, hashCode, setCompositeHash);
                    }
                    f2.i_2 setModifier = f2.k_2.d;
                    u0.w_2.y(setModifier, columnModifier, composer);
                    // The box takes weight 1.0f inside the outer column, so it gets the space left
                    // after the panel.
                    g1.p_2 boxModifier = androidx.compose.foundation.layout.a_2.d(d0.x_2.a(), 1.0f);
                    d2.o0_2 boxMeasurePolicy = d0.n_2.d(g1.c_2.e, false);
                    int hashCode2 = Long.hashCode(composer.T);
                    u0.i1_2 compositionLocals2 = composer.l();
                    g1.p_2 modifier = g1.a_2.c(boxModifier, composer);
                    composer.X();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    u0.w_2.y(setMeasurePolicy, boxMeasurePolicy, composer);
                    u0.w_2.y(setCompositionLocals, compositionLocals2, composer);
                    if (composer.S || !k7.j_2.a(composer.K(), hashCode2)) {
                        u0.a_2.l(hashCode2, composer, hashCode2, setCompositeHash);
                    }
                    u0.w_2.y(setModifier, modifier, composer);
                    d0.w_2 innerColumnPolicy = d0.u_2.a(horizontalArrangement, verticalAlignment, composer, 0);
                    int hashCode3 = Long.hashCode(composer.T);
                    u0.i1_2 compositionLocals3 = composer.l();
                    g1.p_2 innerModifier = g1.a_2.c(fillMaxSize, composer);
                    composer.X();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    u0.w_2.y(setMeasurePolicy, innerColumnPolicy, composer);
                    u0.w_2.y(setCompositionLocals, compositionLocals3, composer);
                    if (composer.S || !k7.j_2.a(composer.K(), hashCode3)) {
                        u0.a_2.l(hashCode3, composer, hashCode3, setCompositeHash);
                    }
                    u0.w_2.y(setModifier, innerModifier, composer);
                    rememberedStore.e(d0.y_2.a, composer, 6);
                    // Order matters. The three node starts above are ended innermost first: this
                    // one ends the inner column, the next p(true) ends the box, and the last one
                    // ends the outer column.
                    composer.p(true);
                    g1.p_2 modifier2 = androidx.compose.foundation.layout.a_2.d(g1.m_2.a, 1.0f);
                    WeakHashMap weakAppCompatDelegate = d0.s1_2.u;
                    d0.a_2 sizeReference = d0.o0_2.e(composer).f;
                    // The background layer is sized from sizeReference, taken from the composer's
                    // insets, and is drawn before the message list so the list sits on top of it.
                    d0.n_2.a(androidx.compose.foundation.a_2.a(modifier2.e(new d0.a0_2(sizeReference)), Updater.backgroundColor, n1.l_2.a), composer, 0);
                    g1.h_2 messageAlignment = g1.c_2.l;
                    // The list is aligned by messageAlignment and padded by the drag state's snap
                    // target, so it moves with the panel's snap position.
                    MessageComponents.MessageList(itemStore, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.b_2.a.a(messageAlignment), dragState.snapTarget(), Dimens2.size11Point2), composer, 0);
                    composer.p(true);
                    // Each branch starts its own group with a distinct key and ends it with
                    // p(false), which keeps group structure stable whether the panel is present or
                    // not.
                    if (panelContent != null) {
                        composer.V(585184850);
                        ComposePanels.PanelSection(dragState, panelContent, composer, 0);
                        composer.p(false);
                    } else {
                        composer.V(955307363);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5:
            {
                EditorViewModel viewModel = (EditorViewModel) value;
                SessionSummary sessionItem = (SessionSummary) extra;
                RecordQuery recordQuery = (RecordQuery) state;
                u0.w0_2 mutableValue = (u0.w0_2) options;
                u0.p_2 composer = (u0.p_2) rawComposer;
                int intValue = (Integer) changed;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    // The label is chosen by Localizer from the two given strings.
                    String keepLabel = Localizer.pick("\u7559\u7740", "Keep");
                    Object keepAction = composer.K();
                    // The keep action is stored on first composition only and is never rebuilt
                    // afterwards.
                    if (keepAction == empty) {
                        keepAction = new MutableStateAction(mutableValue, 29);
                        composer.e0(keepAction);
                    }
                    ComponentsKt.ActionButton(keepLabel, (j7.a_2) keepAction, null, null, false, false, false, false, null, null, null, composer, 48, 0, 2044);
                    String deleteLabel = Localizer.pick("\u5220\u9664", "Delete");
                    // The boolean or (|) is used instead of ||, so all three checks always run and
                    // the composer sees the same sequence of calls every time.
                    boolean inputsChanged = composer.h(viewModel) | composer.h(sessionItem) | composer.f(recordQuery);
                    Object deleteAction = composer.K();
                    if (inputsChanged || deleteAction == empty) {
                        NoteAction2 noteAction = new NoteAction2(viewModel, sessionItem, recordQuery, mutableValue, 5);
                        composer.e0(noteAction);
                        deleteAction = noteAction;
                    }
                    // The delete button uses the Danger format. Its action is rebuilt whenever the
                    // view model, session or query changes.
                    ComponentsKt.ActionButton(deleteLabel, (j7.a_2) deleteAction, null, FormatEntry.Danger, false, false, false, false, null, null, null, composer, 3072, 0, 2036);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default:
            {
                SayItApp overlayService = (SayItApp) value;
                y7.d0_2 navController = (y7.d0_2) extra;
                AppContainer mainState = (AppContainer) state;
                // The auth state is read twice below. LOADING is checked before the guide flag, so
                // the splash screen shows even if the guide is not done.
                u0.i2 authState = (u0.i2) options;
                u0.p_2 composer = (u0.p_2) rawComposer;
                int intValue = (Integer) changed;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    ComponentsKt.attachViewListener(0, composer);
                    g1.p_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, Updater.backgroundColor, n1.l_2.a);
                    d2.o0_2 rootMeasurePolicy = d0.n_2.d(g1.c_2.e, false);
                    int hashCode4 = Long.hashCode(composer.T);
                    u0.i1_2 compositionLocals4 = composer.l();
                    g1.p_2 modifier3 = g1.a_2.c(background, composer);
                    f2.l_2.a.getClass();
                    f2.j_2 nodeFactory = f2.k_2.b;
                    composer.X();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    f2.i_2 setMeasurePolicy = f2.k_2.f;
                    u0.w_2.y(setMeasurePolicy, rootMeasurePolicy, composer);
                    f2.i_2 setCompositionLocals = f2.k_2.e;
                    u0.w_2.y(setCompositionLocals, compositionLocals4, composer);
                    f2.i_2 setCompositeHash = f2.k_2.g;
                    if (composer.S || !k7.j_2.a(composer.K(), hashCode4)) {
                        u0.a_2.l(hashCode4, composer, hashCode4, setCompositeHash);
                    }
                    f2.i_2 setModifier = f2.k_2.d;
                    u0.w_2.y(setModifier, modifier3, composer);
                    // The flag is read from SharedPreferences only once per composition slot and
                    // then kept in a state holder. Later writes to the preferences are not
                    // observed. A missing key counts as false, so the guide is shown.
                    Object guideDone = composer.K();
                    if (guideDone == empty) {
                        guideDone = u0.w_2.s(((SharedPreferences) overlayService.getEntrySettings().f).getBoolean("guide-done", false));
                        composer.e0(guideDone);
                    }
                    // Branch order: splash while loading, then the permission guide until it is
                    // done, then signed-out content, then the main content.
                    u0.w0_2 guideDoneState = (u0.w0_2) guideDone;
                    if (((AuthState) authState.getValue()).status == AuthStatus.LOADING) {
                        composer.V(238632234);
                        AppUtils.SplashScreen(0, composer);
                        composer.p(false);
                    } else if (!((Boolean) guideDoneState.getValue()).booleanValue()) {
                        composer.V(238633649);
                        io.sentry.internal.debugmeta.c_2 entrySettings = overlayService.getEntrySettings();
                        Object onGuideDone = composer.K();
                        if (onGuideDone == empty) {
                            // The guide-completion action is stored once and holds guideDoneState,
                            // so completing the guide flips this state and the next composition
                            // moves past the sheet.
                            onGuideDone = new ResetStateAction(guideDoneState, 4);
                            composer.e0(onGuideDone);
                        }
                        PermissionItems.PermissionSheet(entrySettings, (j7.a_2) onGuideDone, composer, 48);
                        composer.p(false);
                    } else if (((AuthState) authState.getValue()).status == AuthStatus.SIGNED_OUT) {
                        composer.V(238637070);
                        AppUtils.AppContent(overlayService, composer, 0);
                        composer.p(false);
                    } else {
                        composer.V(-1192141586);
                        androidx.lifecycle.e1_2 storeOwner = o4.a_2.a(composer);
                        if (storeOwner != null) {
                            // Owners that also implement j_2 supply their own creation extras. Any
                            // other owner gets the default n4.a_2.b.
                            n4.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) storeOwner).e() : n4.a_2.b;
                            PermissionChecks.MainContent(overlayService, (EditorViewModel) b9.g_2.Q(k7.u_2.a(EditorViewModel.class), storeOwner, null, null, extras, composer), navController, composer, 0);
                            composer.p(false);
                        } else {
                            // The main content cannot be built without a ViewModelStoreOwner, so
                            // composition fails here instead of continuing without a view model.
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                    }
                    // The update prompt is emitted after every branch, including the splash and
                    // the permission sheet.
                    Helpers.UpdatePrompt(mainState.updateManager, composer, 0);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
