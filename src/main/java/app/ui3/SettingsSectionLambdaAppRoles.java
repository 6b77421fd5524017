/*
 * Kinds 0, 1, 3, 4 and 6 of app.ui3.SettingsSectionLambda (an animated container, a choice list,
 * the restarts of RelationViewsKt's item list and attachment panel, and the recording panel's
 * microphone chip, which only the left-out app/chat/RecordingScreen creates), which no live file creates,
 * moved here verbatim with their constructors; out of the build.
 */
/*
 * Runs one of seven composable bodies, picked by the kind number set at construction, using four
 * captured values whose types depend on that kind. Kinds 1, 3 and 4 pass their values straight to
 * Widgets.ChoiceList, RelationViewsKt.RelationList and RelationViewsKt.AttachmentPanel. Kind 0
 * wraps a ScreenLambda in an animated container. Kind 2 builds a page of nested layout nodes
 * holding content, a header strip, a TopBar and an optional bottom bar. Kinds 5 and 6 show buttons
 * or a chip with remembered callbacks, and any other kind picks the app's entry screen from the
 * auth state and a guide flag; every path returns the same unit value.
 */
package app.ui3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.animation.core.MutableTransitionState;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.State;

import android.content.SharedPreferences;


import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.auth.AuthState;
import app.auth.AuthStatus;
import app.chat.AppViewModel;
import app.chat.ChatEntry;
import app.common.CommonHelpers;
import app.config2.AttachmentModel;
import app.config2.SessionSummary;
import app.core.NodeVisitor;
import app.items.RelationViewsKt;
import app.items.ResetStateAction;
import app.notes.reorganize.Localizer;
import app.permission.PermissionScreenKt;
import app.sayit.jobs.Markup;
import app.sayit.jobs.MultiTask;
import app.screens.EntryScreensKt;
import app.settings.SettingsStore;
import app.ui.ActionTask;
import app.ui.ScreenLambda;
import xyz.obvinex.sayit.SayItApp;

/** Composable lambda whose body is chosen by {@link #kind}; the four captured values depend on it. */
public final class SettingsSectionLambdaAppRoles implements j7.e_2 {
    /**
     * Selects the branch in h: 0 to 6 each have a case, and every other value, negative ones
     * included, runs the default branch. The kind-specific constructors fix this to 1, 3, 4 or 6,
     * so kinds 0, 2, 5 and the default branch can only come from the general constructor.
     */
    public final int kind;
    /**
     * The four slots are untyped and only cast inside h, so a value of the wrong type for its kind
     * fails with ClassCastException when h runs, not when the object is built. For example, kind 1
     * reads first as the modifier and second as the title, while kind 6 reads first as the
     * SettingsStore and second as the microphone text.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor with kind last; it stores the four values in order and does not check
     * that they suit the kind.
     */
    public SettingsSectionLambdaAppRoles(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Object invoke;
        Shape shape = n1.e0_2.a;
        Modifier fill = androidx.compose.foundation.layout.a_2.c;
        // Cases 5, 6 and the default branch compare slot values against this marker with ==. A
        // match means a new callback or state must be built and stored with composer.j0.
        Object empty = Composer.Companion.getEmpty();
        // Returned from every branch, including the ones that take the composer.U() path.
        kotlin.Unit unit = u6.b0_2.a;
        switch (this.kind) {
            case 0: {
                MutableTransitionState visibleState = (MutableTransitionState) this.first;
                String title = (String) this.second;
                List list = (List) this.third;
                j7.c_2 onPick = (j7.c_2) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The first argument is bit 0 of changed, and the second is false only when the
                // low two bits are exactly 2 (changed = 2 or 6, but not 3). When R returns false,
                // the else branch calls composer.U() and nothing below is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Easing easing = Motion.easing;
                    // Both transition arguments come from w.c_2.g with 120 and Motion.easing, so
                    // the two share one timing. The body is a ScreenLambda of kind 4 carrying
                    // title, list and onPick, wrapped by c1.l_2.d under a fixed key.
                    androidx.compose.animation.a_2.c(visibleState, null, v.v_2.a(w.c_2.g(120, easing, 2), 2), v.v_2.b(w.c_2.g(120, easing, 2), 2), null, c1.l_2.d(-461865120, new ScreenLambda(title, list, onPick, 4, (byte) 0), composer), composer, 196608, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                invoke = unit;
                break;
            }
            case 1: {
                String title = (String) this.second;
                List options = (List) this.third;
                Modifier modifier = (Modifier) this.first;
                j7.a_2 onClick = (j7.a_2) this.fourth;
                Composer composer = (Composer) composerArg;
                // The call's argument order differs from the field order, because title sits in
                // second and the modifier in first.
                Widgets.ChoiceList(title, options, modifier, onClick, composer, u0.x_2.B(1));
                invoke = unit;
                break;
            }
            case 3: {
                AppViewModel appViewModel = (AppViewModel) this.first;
                List items = (List) this.third;
                Map map = (Map) this.second;
                j7.c_2 onSelect = (j7.c_2) this.fourth;
                Composer composer = (Composer) composerArg;
                // second holds the map and third the items, which is how the kind 3 constructor
                // stores them.
                RelationViewsKt.RelationList(appViewModel, items, map, onSelect, composer, u0.x_2.B(1));
                invoke = unit;
                break;
            }
            case 4: {
                AppViewModel appViewModel = (AppViewModel) this.first;
                String name = (String) this.second;
                AttachmentModel attachmentModel = (AttachmentModel) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) composerArg;
                RelationViewsKt.AttachmentPanel(appViewModel, name, attachmentModel, modifier, composer, u0.x_2.B(1));
                invoke = unit;
                break;
            }
            case 6: {
                String microphone = (String) this.second;
                SettingsStore settings = (SettingsStore) this.first;
                AppViewModel appViewModel = (AppViewModel) this.third;
                MutableIntState pickerState = (MutableIntState) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // microphone is embedded in both the Chinese and the English text given to
                    // Localizer.localized.
                    String description = Localizer.localized(Markup.format("麦克风：", microphone, "，点一下换"),
                            "Microphone: " + microphone + ". Tap to switch");
                    // The switch callback is rebuilt only when the checks on settings or
                    // appViewModel flag, or when the slot is empty. A changed pickerState or
                    // microphone alone reuses the old MultiTask.
                    boolean invalid = composer.changedInstance(settings) | composer.changedInstance(appViewModel);
                    Object onSwitch = composer.rememberedValue();
                    if (invalid || onSwitch == empty) {
                        onSwitch = new MultiTask(settings, appViewModel, pickerState, 26);
                        composer.updateRememberedValue(onSwitch);
                    }
                    Widgets.DescribedChip(microphone, description, (j7.a_2) onSwitch, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                invoke = unit;
                break;
            }
            default:
                invoke = unit;
                break;
        }
        return invoke;
    }

    /**
     * Kind 1 constructor. The trailing int is dropped, and modifier goes to first and title to
     * second, matching how case 1 reads them.
     */
    public SettingsSectionLambdaAppRoles(String title, List options, Modifier modifier, j7.a_2 onClick, int ignored) {
        this.kind = 1;
        this.second = title;
        this.third = options;
        this.first = modifier;
        this.fourth = onClick;
    }

    /**
     * Kind 6 constructor: settings goes to first and microphone to second.
     */
    public SettingsSectionLambdaAppRoles(String microphone, SettingsStore settings, AppViewModel appViewModel, MutableIntState pickerState) {
        this.kind = 6;
        this.second = microphone;
        this.first = settings;
        this.third = appViewModel;
        this.fourth = pickerState;
    }

    /**
     * Kind 4 constructor: values are stored in parameter order and the trailing int is dropped.
     */
    public SettingsSectionLambdaAppRoles(AppViewModel appViewModel, String name, AttachmentModel attachmentModel, Modifier modifier, int ignored) {
        this.kind = 4;
        this.first = appViewModel;
        this.second = name;
        this.third = attachmentModel;
        this.fourth = modifier;
    }

    /**
     * Kind 3 constructor: map goes to second and items to third, and the trailing int is dropped.
     */
    public SettingsSectionLambdaAppRoles(AppViewModel appViewModel, List items, Map map, j7.c_2 onSelect, int ignored) {
        this.kind = 3;
        this.first = appViewModel;
        this.third = items;
        this.second = map;
        this.fourth = onSelect;
    }
}
