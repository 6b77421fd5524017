/*
 * Renders three pieces of UI: a column with an optional label row above a pulsing or fixed
 * progress bar, a row of selectable options, and dialog framing made of a titled dialog wrapper
 * and a header with a handle. Every function folds each argument into a three-bit group of an int
 * dirty mask using the caller's changed and defaults masks. It runs its body only when composer.R
 * accepts that mask, and otherwise calls composer.U and keeps its arguments as passed. Cached
 * lambdas are read back through composer.O and rebuilt only when their input groups report a
 * change or the value equals u0.m_2.a. Each function ends by storing, on the scope from
 * composer.t, an object built from its arguments and the original masks.
 *
 * Builds reusable composable UI pieces: a small button that forwards to BaseButton, two card rows
 * that hand remembered content to IconLabelRow, a tappable microphone hint row, muted and fading
 * text, a labelled animated switch, and a side effect bound to the current View. Every function
 * follows the same protocol: it opens a restart group with a fixed key and folds each argument's
 * change state into a dirty mask. It then either emits content or skips to the group end, closes
 * the group, and registers a block that re-invokes the function with the original changed and
 * defaults masks. Defaults are resolved only inside the executing branch, so a skipped call keeps
 * the values it was given. The row builders emit their layout node by hand, and the open and close
 * calls on the composer must stay balanced in the order shown.
 * Composable building blocks: buttons, text rows and a labelled switch.
 *
 * Builds four composable controls: a tappable selector row that shows a value with a trailing
 * chevron, a styled text field, a selectable chip with a check slot and an optional trailing row,
 * and a button with start, centre and end slots. Every function follows the same protocol: it
 * opens a restart group, folds per-parameter change bits into iChanged, and skips its body when
 * nothing relevant changed. It then emits layout nodes in a fixed start, create-or-reuse,
 * set-fields, end order, and finally registers a restart block that calls it again with the same
 * arguments and the caller's flags. Remembered values are read slot by slot in call order, so
 * adding, removing or reordering a rememberedValue call shifts which slot every later read gets.
 *
 * Builds reusable Compose UI pieces: a selectable text row, a two-tone headline, a fading back
 * button, a settings row, a full-screen column, a check indicator, a rounded panel, and style and
 * color helpers. Each composable packs every argument's comparison result into a dirty bit mask.
 * It passes bit 0 and a test on that mask to composer.R, and runs the body when that returns true;
 * otherwise it calls composer.U(). Each layout node follows the same sequence: c0, then k or m0
 * chosen by composer.S, then the property setters, then p(true). Remembered objects are rebuilt
 * only when the slots of the values they capture report a change. At the end each composable gives
 * the returned scope an object holding its arguments.
 *
 * Builds reusable Compose UI pieces: click and focus-ring modifiers, a dismissible banner row, a
 * navigation row, a pill button, a color animation, an open/closed state, a back handler, a
 * repeating pulse and edge-to-edge window setup. Each composable threads one composer through
 * every call, so the sequence of calls on it has to stay the same from one run to the next. Cached
 * values follow one pattern: a stored value is read, and a new one is built and passed to
 * composer.j0 when the stored one equals u0.m_2.a or a keyed input reports a change. The row-based
 * composables repeat one fixed sequence that sets policy, locals, key hash and modifier on the
 * node they emit.
 * Holds only static members. QzNavRow and QzPillButton both apply focusRing before clickable
 * on one shared interaction, so the focus ring and the pressed styling respond to the same source.
 *
 * Draws three UI pieces from the app's palette and dimension tokens: a text button whose colours,
 * alpha and semantics follow its variant, size and state; a rounded section card with an optional
 * label above caller content; and a small badge-style action target. Each function follows the
 * same composition protocol. It folds the caller's changed flags and the defaults bitmask into
 * per-parameter dirty bits, asks the composer whether the body may be skipped, and emits layout
 * nodes. It then registers a restart lambda that re-invokes itself. Values kept across
 * recompositions, such as semantics blocks and the resting alpha state, are read with O() and
 * stored with j0() in call order, so the order of these reads must not change.
 *
 * Builds small display and input widgets on a Compose-style runtime: text chips, an icon button, a
 * text field, a badge, a label and a shimmer placeholder list. Each function opens a restart
 * group, folds per-parameter change flags into a dirty bit mask, and then either runs its body or
 * skips to the group end when every tracked input is unchanged. Bodies resolve defaulted
 * parameters, keep lambdas and interaction sources in the composer's remembered slots, and emit
 * box nodes or hand off to text and field renderers. Each function then registers a restart lambda
 * that captures the resolved arguments, so the runtime can rerun that function on its own.
 * Each public method takes the composer and a change word last, plus a default mask when it has
 * optional parameters; bit n of that mask marks parameter n as omitted, e.g. Chip's modifier
 * (index 1) is bit 2 and IconButton's modifier (index 3) is bit 8.
 *
 * Builds a search field as a Jetpack Compose composable, hand-expanded into direct composer calls.
 * SearchField computes per-parameter change flags, then either emits the layout or takes the skip
 * branch. When it emits, it builds a column with an animated header above a rounded, padded box.
 * That box holds a chip flow, an optional search icon, the text field, an actions row and a
 * trailing row. Callbacks and semantics blocks are cached and rebuilt only when their argument's
 * flag reads changed. Each layout node is created or reused and then given its measure policy,
 * locals, composite key and modifier in that fixed order. At the end, a recompose object capturing
 * every argument is attached to the current scope.
 * Holds static composables; SearchField is the only method shown and reads no fields of this
 * class.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.ui.ComposeContentLambda;
import app.ui.DialogActionsContent;
import app.permission.SpeakContent;
import java.util.List;
import app.outbox.QueryBlock;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.common.CommonHelpers;
import app.compose.canvas.Canvases;
import app.compose.fn.Action;
import app.compose.fn.Checks;
import app.compose.fn.Clock;
import app.compose.fn.SuspendFunction2;
import app.compose.node.ComposeNodeHolder;
import app.compose.node.ComposeNodes;
import app.compose.node.NodeConstructor;
import app.compose.node.NodeSetter;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.SolidColor;
import app.sayit.jobs.ComposeLambda2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import app.compose.runtime.ComposerHelpers;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.RuntimeUtils;
import app.compose.semantics.Semantics;
import app.compose.specs.AnimationSpecs;
import app.compose.specs.Animations;
import app.compose.ui.Alignments;
import app.compose.ui.ComposedModifiers;
import app.compose.ui.Modifiers;
import compose.util.ComposeUtils;
import app.compose2.Arrangements;
import app.compose2.RowLayouts;
import app.outbox.CanvasDrawer;
import app.ui.AnswerCardContent;
import androidx.compose.foundation.layout.a_2;
import app.compose2.BoxLayouts;
import app.compose2.ModifierUtils;
import app.media2.TextFieldCore;
import compose.input.ClickModifiers;
import compose.node.NodeFactories;
import compose.node.NodeField;
import compose.node.NodeSupport;
import compose.runtime.ComposeHelpers;
import compose.runtime.StateUtils;
import compose.ui.Alignment;
import compose.ui.Materializer;
import compose.ui.ModifierCompanion;
import util.checks.ParamChecks;
import util.functions.RowContent;
import android.content.res.Resources;
import android.os.Build;
import android.view.ViewParent;
import android.view.Window;
import app.ui2.ComposableCall;
import box.BoxDefaults;
import app.sync2.CloseablesKt;
import checks.ParameterChecks;
import clicks.ClickAction;
import collections.ListDefaults;
import collections.ListOps;
import defaults.ContentDefaults;
import app.ui2.ComposableContent;
import fonts.FontWeights;
import functions.ValueCallback;
import interactions.WorkSettings;
import java.util.ArrayList;
import lambdas.ComposableLambdas;
import layers.GraphicsLayers;
import node.NodeFactory;
import node.NodeSetters;
import node.UpdateBlock;
import runtime.ComposerCompanion;
import runtime.ComposerUtils;
import runtime.Updater;
import semantics.Gestures;
import shapes.ShapeFactory;
import app.sayit.jobs.Markup;

public abstract class ButtonComponentsKt {
    public static final float[] Ratios;

    static {
        // Both public fields are fixed once at class load; Ratios holds seven fractions between
        // 0.2 and 0.8 in no sorted order.
        Ratios = new float[]{0.2F, 0.32F, 0.5F, 0.28F, 0.6F, 0.8F, 0.45F};
    }

    /**
     * A list of selectable rows, the selected value highlighted: the same function as
     * QzComponents.selectionList (its build-B copy, which is built), under the name the screens call.
     */
    public static final void SelectionList(List list, Object selected, j7.c_2 onChange, String description,
            Modifier modifier, Composer composer, int changed) {
        QzComponents.selectionList(list, selected, onChange, description, modifier, composer, changed);
    }

    /**
     * Forwards visible and onClose to WindowAlertDialog and builds the dialog body from onClose,
     * title, compact, trailing and content. Bit 8 of defaults resets compact to false and bit 0x10
     * resets trailing to null, both inside the body only.
     */
    public static final void TitledDialog(boolean visible, j7.a_2 onClose, String title, boolean compact,
            j7.e_2 trailing, boolean enabled, ComposableLambda content, Composer composer, int changed, int defaults) {
        k7.j_2.e("onClose", onClose);
        k7.j_2.e("title", title);
        composer.startRestartGroup(-1021382013);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        int compactDefault = defaults & 8;
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(compact) ? 2048 : 1024;
        }
        int trailingDefault = defaults & 0x10;
        j7.e_2 currentTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
            currentTrailing = trailing;
        } else if ((changed & 0x6000) == 0) {
            currentTrailing = trailing;
            dirty |= composer.changedInstance(trailing) ? 16384 : 8192;
        } else {
            currentTrailing = trailing;
        }
        // 0x30000 marks enabled as unchanged. Content's group is 0x380000 and is queried only when
        // the caller's bits at 0x180000 are clear, giving 1048576 or 524288.
        int dirtyEnabled = dirty | 0x30000;
        int dirtyAll = (0x180000 & changed) == 0
                ? dirtyEnabled | (composer.changedInstance(content) ? 1048576 : 524288) : dirtyEnabled;
        // 0x92493 adds bit 19 of the content group to the mask pattern, and 599186 is 0x92492, the
        // value when every group holds its unchanged pattern.
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            if (compactDefault != 0) {
                compact = false;
            }
            if (trailingDefault != 0) {
                currentTrailing = null;
            }
            // The flags keep visible (0xe) and onClose (0x70) in place and set 0xc00 outright.
            // dirtyAll >> 9 & 0x380 takes bits 16-18, which always hold 0x30000, so it always adds
            // 0x180.
            WindowAlertDialog(visible, onClose, c1.l_2.d(-740319921,
                    new ComposeContentLambda(onClose, title, compact, currentTrailing, content), composer), composer,
                    dirtyAll & 0xe | 0xc00 | dirtyAll & 0x70 | dirtyAll >> 9 & 0x380);
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonLambda(visible, onClose, title, compact, currentTrailing, enabled, content, changed,
                    defaults));
        }
    }

    /**
     * Draws a rounded surfaceLight column holding a centred handle. Next comes either a box named
     * hidden that carries title semantics (when handleOnly is set) or a visible title with
     * optional trailing content, and the column ends with content wrapped in
     * ConditionalContentLambda under ListItemKt.darkThemeLocal.a(Boolean.TRUE).
     */
    public static final void DialogHeader(String title, Modifier modifier, boolean handleOnly, j7.e_2 trailing,
            boolean limitHeight, ComposableLambda content, Composer composer, int changed) {
        k7.j_2.e("title", title);
        composer.startRestartGroup(-922273082);
        // Groups: title 0xe, modifier fixed at 0x30, handleOnly 0x380, trailing 0x1c00,
        // limitHeight 0xe000 and content 0x70000.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | 0x30 | (composer.changed(handleOnly) ? 256 : 128)
                | (composer.changedInstance(trailing) ? 2048 : 1024) | (composer.changed(limitHeight) ? 16384 : 8192)
                | (composer.changedInstance(content) ? 131072 : 65536);
        Modifier currentModifier;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            currentModifier = g1.m_2.a;
            // limitHeight only adds the upper bound Dimens.headerMaxSize; the fill with layout
            // a_2.a, the same FillElement used as fillMaxWidth, is always chained after it.
            Modifier background = androidx.compose.foundation.a_2.a((limitHeight
                    ? androidx.compose.foundation.layout.a_2.t(currentModifier, 0.0F, Dimens.headerMaxSize, 1)
                    : currentModifier)
                    .then(androidx.compose.foundation.layout.a_2.a), ColorPalette.surfaceLight,
                    h0.c_2.a(Dimens.cornerLarge));
            // The QueryBlock on the column (17) and the one on the hidden box (18) depend only on
            // title, so both are rebuilt when the title group equals 4.
            int titleBits = dirty & 0xe;
            int titleChanged = titleBits == 4 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            Object empty = u0.m_2.a;
            if (titleChanged != 0 || semantics == empty) {
                semantics = new QueryBlock(title, 17);
                composer.updateRememberedValue(semantics);
            }
            Modifier clickable = androidx.compose.foundation.a_2.i(n2.n_2.b(background, false, (j7.c_2) semantics),
                    androidx.compose.foundation.a_2.h(composer), true);
            float horizontal = Dimens.spaceL;
            float top = Dimens.spaceM;
            Modifier padded = androidx.compose.foundation.layout.a_2.k(clickable, horizontal, top, horizontal,
                    Dimens.headerBottomPadding);
            Arrangement.HorizontalOrVertical arrangement = d0.h_2.g(top);
            androidx.compose.ui.Alignment.Horizontal start = g1.c_2.q;
            MeasurePolicy columnPolicy = d0.u_2.a(arrangement, start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(padded, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.x_2.z(setLocals, locals, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            // Drag handle centred at the top of the header.
            Modifier handle = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.o(d0.x_2.a.align(g1.m_2.a, g1.c_2.r),
                    Dimens.handleWidth, Dimens.handleHeight), ColorPalette.handle, h0.c_2.a(Dimens.cornerSmall));
            // The handle and heading TagLambda blocks take no inputs, so each is created once and
            // only read back after that.
            Object handleSemantics = composer.rememberedValue();
            if (handleSemantics == empty) {
                handleSemantics = new IndicatorSemantics(18);
                composer.updateRememberedValue(handleSemantics);
            }
            d0.n_2.a(n2.n_2.a(handle, (j7.c_2) handleSemantics), composer, 0);
            if (handleOnly) {
                composer.startReplaceGroup(-1965245656);
                Modifier hidden = androidx.compose.foundation.layout.a_2.n(currentModifier, 1);
                int titleChangedAgain = titleBits == 4 ? 1 : 0;
                Object titleSemantics = composer.rememberedValue();
                if (titleChangedAgain != 0 || titleSemantics == empty) {
                    titleSemantics = new QueryBlock(title, 18);
                    composer.updateRememberedValue(titleSemantics);
                }
                d0.n_2.a(n2.n_2.b(hidden, false, (j7.c_2) titleSemantics), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1965242513);
                Modifier horizontalPadded = androidx.compose.foundation.layout.a_2.j(currentModifier, Dimens.spaceS, 0.0F, 2);
                float gap = Dimens.spaceXs;
                Modifier titleColumn = androidx.compose.foundation.layout.a_2.l(horizontalPadded, 0.0F, gap, 0.0F, 13);
                MeasurePolicy titlePolicy = d0.u_2.a(d0.h_2.g(gap), start, composer, 6);
                int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                Modifier titleMaterialized = g1.a_2.c(titleColumn, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(setMeasurePolicy, titlePolicy, composer);
                u0.x_2.z(setLocals, titleLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), titleKeyHash)) {
                    u0.a_2.l(titleKeyHash, composer, titleKeyHash, setKeyHash);
                }
                u0.x_2.z(setModifier, titleMaterialized, composer);
                TextStyle titleStyle = new TextStyle(TypeScaleIds.title, 1.5F, FontWeight.Companion.getMedium(), 0.0F, 0L, 24);
                Object headingSemantics = composer.rememberedValue();
                if (headingSemantics == empty) {
                    headingSemantics = new q2.EmptyAction(19);
                    composer.updateRememberedValue(headingSemantics);
                }
                AppText.Text(title, titleStyle, n2.n_2.b(currentModifier, false, (j7.c_2) headingSemantics), null, 0,
                        0, 0, null, composer, titleBits | 0x30, 504);
                if (trailing == null) {
                    composer.startReplaceGroup(-267550365);
                } else {
                    composer.startReplaceGroup(-1117009314);
                    // dirty >> 9 & 0xe shifts trailing's group from bits 10-12 into the first
                    // slot; for example, a changed trailing (2048) becomes 4.
                    trailing.h(composer, dirty >> 9 & 0xe);
                }
                // The first p(false) balances the a0 of the trailing check, p(true) ends the title
                // column node, and the last p(false) balances the a0 that opened this branch.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            u0.x_2.a(ListItemKt.DarkThemeLocal.provides(Boolean.TRUE),
                    c1.l_2.d(1307464956, new ConditionalContentLambda(content), composer), composer, 56);
            // Ends the outer header column opened after the padded modifier was built.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope object gets the resolved modifier and the original changed mask along with
            // the other arguments as passed.
            scope.updateScope(new SpeakContent(title, currentModifier, handleOnly, trailing, limitHeight, content, changed));
        }
    }

    /**
     * Shows a small-size button. text and onClick are required, while modifier, variant, enabled
     * and loading may be omitted, which bits 2 to 5 of defaults signal. For example, defaults 0x38
     * resolves to the Secondary variant, enabled true and loading false.
     */
    public static final void Button(String text, j7.a_2 onClick, Modifier modifier, Emphasis variant,
            boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        Checks.notNullParameter("onClick", onClick);
        composer.startRestartGroup(-1665066608);
        int dirty;
        // Each argument owns three bits of the change mask starting at bit 1, and bit 0 forces
        // execution. When the caller has not already settled the text slot (its bits are zero),
        // the composer compares the new text: 4 means it differs and 2 means it matches.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        // A defaulted argument has both low bits of its slot set (here 0x180), which the skip
        // check below treats like an unchanged value, so a default never forces re-execution by
        // itself.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int variantDefault = defaults & 8;
        if (variantDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Enums are compared by ordinal, with null mapped to -1, so a null variant never
            // compares equal to a real one.
            dirty |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        int loadingDefault = defaults & 0x20;
        if (loadingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(loading) ? 131072 : 65536;
        }
        // 0x180000 fills a seventh slot with both low bits so that the mask 0x92493 below sees a
        // settled value there.
        int dirtyAll = dirty | 0x180000;
        Emphasis actualVariant;
        // The body runs unless bit 0 is clear and every slot's low bit is set. Example: if every
        // argument reported unchanged, each slot holds 2 or 3, the masked value is 0x92492 =
        // 599186, the comparison is false and the composer may skip. One changed argument leaves
        // its slot at 4, which clears that low bit and forces execution.
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifiers.Default;
            }
            actualVariant = variantDefault != 0 ? Emphasis.Secondary : variant;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            // The change bits for text, onClick, modifier and variant pass through at the same
            // positions. 0x6000 marks BaseButton's fifth slot, taken by the fixed ButtonSize.Sm,
            // as settled. enabled's bits shift left by three into the sixth slot, and the shift
            // right by 15 moves loading and the slot after it into BaseButton's second mask.
            BaseButton(text, onClick, actualModifier, actualVariant, ButtonSize.Sm, enabled, false, false, false,
                    loading, null, null, composer,
                    dirtyAll & 0xe | 0x6000 | dirtyAll & 0x70 | dirtyAll & 0x380 | dirtyAll & 0x1c00
                            | dirtyAll << 3 & 0x70000,
                    dirtyAll >> 15 & 0x7e, 13248);
        } else {
            // When skipping, nothing is emitted and the previous output stays; the raw arguments
            // are kept so the restart block replays the call exactly as it was received.
            composer.skipToGroupEnd();
            actualVariant = variant;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope is null when nothing in this group can be invalidated. Otherwise the block
        // re-runs Button with the original changed and defaults masks, so default resolution
        // repeats identically.
        if (scope != null) {
            scope.updateScope(new SnackbarTextItem(text, onClick, actualModifier, actualVariant, enabled, loading,
                    changed, defaults));
        }
    }

    /**
     * Title-style text whose opacity comes either from the state returned by rememberSpinAngle
     * when pulsing or from a fixed 1.0. tone, null when omitted, picks the colour through
     * resolveColor.
     */
    public static final void FadingText(String text, Modifier modifier, Tone tone, boolean pulsing,
            Composer composer, int changed, int defaults) {
        Checks.notNullParameter("text", text);
        composer.startRestartGroup(-559423790);
        int dirtyText = (composer.changed(text) ? 4 : 2) | changed;
        // 0x30 marks the modifier slot as settled up front. When tone is omitted, 0x1b0 settles
        // the modifier and tone slots together.
        int dirty = dirtyText | 0x30;
        int toneDefault = defaults & 4;
        if (toneDefault != 0) {
            dirty = dirtyText | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tone == null ? -1 : tone.ordinal()) ? 256 : 128;
        }
        int pulsingDefault = defaults & 8;
        if (pulsingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(pulsing) ? 2048 : 1024;
        }
        Tone actualTone;
        Modifier actualModifier;
        // Four slots are checked: mask 0x493 against the settled value 1170 (0x492).
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (toneDefault != 0) {
                actualTone = null;
            } else {
                actualTone = tone;
            }
            if (pulsingDefault != 0) {
                pulsing = false;
            }
            State alpha;
            // The two branches use different group keys, so flipping pulsing replaces the
            // remembered slot content instead of reading one branch's stored state from the
            // other's slot.
            if (pulsing) {
                composer.startReplaceableGroup(-735346045);
                alpha = rememberSpinAngle(0, composer, 1);
            } else {
                composer.startReplaceableGroup(-1320841933);
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerKt.Empty) {
                    // A constant FloatState of 1.0 is remembered, so the non-pulsing path yields a
                    // state with the same read interface at full opacity.
                    remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                    composer.updateRememberedValue(remembered);
                }
                alpha = (State) remembered;
            }
            composer.endReplaceGroup();
            QzTextStyle style = new QzTextStyle(TypeScaleIds.title, 1.47F, null, 0.0F, app.ui3.Colors.textMuted, 12);
            // The alpha is read during composition, so the value current at this pass is baked
            // into the faded modifier.
            float alphaValue = ((Number) alpha.getValue()).floatValue();
            Modifier base = Modifiers.Default;
            Modifier faded = CommonHelpers.applyAlpha(base, alphaValue);
            long color = resolveColor(actualTone);
            TextKt.StyledText(text, style, faded, n1.p_2.box(color), 1, 2, 0, null, composer,
                    dirty & 0xe | 0x36000, 448);
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualTone = tone;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DisplayLambda(text, actualModifier, actualTone, pulsing, changed, defaults));
        }
    }

    /**
     * Switch row with an optional label, an animated track and an optional state word: the same
     * function as QzComponents.toggleSwitch (its build-B copy, which is built), under the name the
     * screens call.
     */
    public static final void LabeledSwitch(boolean checked, j7.c_2 onChange, Modifier modifier, String label,
            String description, u6.Pair stateLabels, boolean enabled, MutableInteractionSource interactionSource,
            Composer composer, int changed, int defaults) {
        QzComponents.toggleSwitch(checked, onChange, modifier, label, description, stateLabels, enabled, interactionSource,
                composer, changed, defaults);
    }

    /** Headline text; everything before a trailing "It" is drawn in an accent color. */
    public static final void QzDropdown(String text, Modifier modifier, long color, boolean highlighted, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(804821279);
        // defaults bit 2 marks the modifier, 4 the color and 8 highlighted as omitted. An omitted
        // argument gets slot value 3 (0x30, 0x180, 0xc00) instead of a comparison.
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirty = (composer.changed(modifier) ? 32 : 16) | changed;
        }
        int colorDefault = defaults & 4;
        int dirtyAll;
        if (colorDefault != 0) {
            dirtyAll = dirty | 0x180;
        } else {
            dirtyAll = dirty | (composer.changed(color) ? 256 : 128);
        }
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirtyAll |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changed(highlighted) ? 2048 : 1024;
        }
        // 0x493 tests bit 0 and the low bits of four slots; 1170 is 0x492. The text slot comes
        // only from the caller's changed bits, because text is never compared here.
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            // Defaults are substituted only inside the running branch. The restart object
            // therefore captures the defaults after a run, and the caller's values when U() was
            // called.
            if (modifierDefault != 0) {
                usedModifier = g1.m_2.a;
            }
            if (colorDefault != 0) {
                color = TypeScaleIds.headlineId;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            int accentEnd;
            // When the check on "It" passes, the last two characters stay outside the accent span.
            // For example, "Make It" (length 7) gives accentEnd 5, so "Make " is accented and "It"
            // is not. Otherwise accentEnd is the full length and rest is empty.
            if (s7.s_2.d0(text, "It")) {
                accentEnd = text.length() - 2;
            } else {
                accentEnd = text.length();
            }
            androidx.compose.ui.text.TextStyle textStyle = QzTextStyle.toTextStyle$default(new QzTextStyle(color, 1.2F, FontWeight.Companion.getMedium(), -0.02F, 0L, 16), false, 0, 7);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // The span color is accentStrong when highlighted and accent otherwise. The rest of
            // the text is appended only after c(styleIndex).
            int styleIndex = builder.pushStyle(q2.e0_2.of(highlighted ? ColorPalette.accentStrong : ColorPalette.accent, 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            // The finally block makes c(styleIndex) run with the index that d returned, even if
            // substring throws, before rest is appended.
            try {
                String accentPart = text.substring(0, accentEnd);
                k7.j_2.d("substring(...)", accentPart);
                builder.append(accentPart);
            } finally {
                builder.pop(styleIndex);
            }
            String rest = text.substring(accentEnd);
            k7.j_2.d("substring(...)", rest);
            builder.append(rest);
            // dirty & 0x70 forwards the modifier slot as the second slot of the call.
            i0.u0_2.a(builder.toAnnotatedString(), usedModifier, textStyle, 0, false, 1, 0, null, composer, dirtyAll & 0x70 | 0x180000, 1976);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextStyleLambda(text, usedModifier, color, highlighted, changed, defaults));
        }
    }

    /** Fades the back button in and out following the given visibility state. */
    public static final void AnimatedBackButton(MutableTransitionState visibleState, j7.a_2 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1786478699);
        int dirty;
        // Bit 3 of changed (value 8) selects which comparison checks visibleState: f when it is
        // clear, h when it is set.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(visibleState) : composer.changedInstance(visibleState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The second slot always compares the constant true.
            dirty |= composer.changed(true) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bits of the three slots; 146 (0x92) means all three are
        // odd and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Easing easing = Easings.standard;
            // Enter and exit are both built from w.c_2.g(180, Easings.standard, 2), so fading in
            // and out use the same values. The content wraps onBack in BackButtonContent under a
            // fixed key.
            androidx.compose.animation.a_2.c(visibleState, null, v.v_2.a(w.c_2.g(180, easing, 2), 2),
                    v.v_2.b(w.c_2.g(180, easing, 2), 2), null,
                    c1.l_2.d(1199386221, new platform.BackButtonContent(1, onBack), composer), composer,
                    0x30000 | dirty & 0xe, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { AnimatedBackButton(visibleState, onBack, (Composer) c, u0.x_2.B(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /** A row with an optional small title, a main title, chips and an optional trailing slot. */
    public static final void SettingsRow(ColumnScope rowScope, String title, String subtitle, String label, List chips,
            j7.e_2 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(218333128);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(chips) ? 16384 : 8192;
        }
        // defaults bit 0x10 marks trailing as omitted. It is then set to null in the running
        // branch, so no trailing content is emitted.
        int trailingDefault = defaults & 0x10;
        j7.e_2 usedTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            usedTrailing = trailing;
        } else if ((0x30000 & changed) == 0) {
            usedTrailing = trailing;
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        } else {
            usedTrailing = trailing;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (trailingDefault != 0) {
                usedTrailing = null;
            }
            Modifier rowModifier = d0.x_2.a(rowScope).then(androidx.compose.foundation.layout.a_2.a);
            androidx.compose.ui.Alignment.Horizontal alignment = g1.c_2.r;
            Arrangement.Horizontal arrangement = d0.h_2.a;
            // Children are spaced by space16 and aligned with g1.c_2.r.
            MeasurePolicy measurePolicy = d0.u_2.a(d0.h_2.h(Dimens.space16), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(rowModifier, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, measurePolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            // Each branch calls a0 with its own key, and both are followed by the same p(false).
            // The calls stay balanced whether or not a title is present.
            if (title != null) {
                composer.startReplaceGroup(292466404);
                QzTextStyle titleStyle = new QzTextStyle(TypeScaleIds.labelId, 1.47F, null, 0.0F, 0L, 28);
                long titleColor = ColorPalette.accent;
                // dirty >> 3 & 0xe moves title's slot (bits 4-6) down to bits 1-3, the first slot
                // of the Text call. For example, a changed title contributes 32, which becomes 4.
                QzText.Text(title, titleStyle, null, n1.r_2.box(titleColor), 0, 0, 0, null, composer,
                        dirty >> 3 & 0xe | 0xc00, 500);
            } else {
                composer.startReplaceGroup(471190384);
            }
            composer.endReplaceGroup();
            QzTextStyle subtitleStyle = new QzTextStyle(TypeScaleIds.displayId, 1.125F, FontWeight.Companion.getMedium(), 0.0F, 0L, 24);
            // Only label feeds the description semantics, so the block is rebuilt only when
            // label's slot (bits 10-12) equals 2048 or nothing is stored yet.
            int invalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (invalid != 0 || semantics == u0.m_2.a) {
                semantics = new QueryBlock(label, 21);
                composer.updateRememberedValue(semantics);
            }
            j7.c_2 semanticsBlock = (j7.c_2) semantics;
            // The label's semantics are attached to the subtitle text. dirty >> 6 & 0xe forwards
            // subtitle's slot (bits 7-9).
            QzText.Text(subtitle, subtitleStyle, n2.n_2.b(g1.m_2.a, false, semanticsBlock), null, 0, 0, 3, null, composer,
                    dirty >> 6 & 0xe, 440);
            // Chips' slot (bits 13-15) is shifted down by 12 in the same way; trailing's slot
            // (bits 16-18) is shifted by 15 below.
            ShimmerList(chips, null, composer, dirty >> 12 & 0xe);
            // As with the title, both branches call a0 with different keys and share the p(false)
            // that follows.
            if (usedTrailing == null) {
                composer.startReplaceGroup(476762695);
            } else {
                composer.startReplaceGroup(292474106);
                usedTrailing.h(composer, dirty >> 15 & 0xe);
            }
            composer.endReplaceGroup();
            // This p(true) closes the row node begun with c0 above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart lambda takes a final copy of the resolved trailing slot.
        final j7.e_2 restartTrailing = usedTrailing;
        if (scope != null) {
            scope.updateScope((c, f) -> { SettingsRow(rowScope, title, subtitle, label, chips, restartTrailing, (Composer) c, u0.x_2.B(changed | 1), defaults); return kotlin.Unit.INSTANCE; });
        }
    }

    /** Full-screen background holding a width-limited column, centered or start-aligned. */
    public static final void ScreenColumn(String label, boolean centered, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1447653778);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierBits = changed & 0x30;
        Modifier base = g1.m_2.a;
        if (modifierBits == 0) {
            // The modifier slot always compares g1.m_2.a, since no modifier argument is accepted.
            dirty |= composer.changed(base) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(centered) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long background = ColorPalette.background;
            Shape shape = n1.e0_2.a;
            Modifier fillMaxSize = androidx.compose.foundation.layout.a_2.c;
            // The outer box uses the screen background color and the fillMaxSize element; the
            // inner column reuses the same element in its chain.
            Modifier boxModifier = androidx.compose.foundation.a_2.a(fillMaxSize, background, shape);
            MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.f, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(boxModifier, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, boxPolicy, composer);
            Function2 setLocalMap = f2.k_2.e;
            u0.x_2.z(setLocalMap, localMap, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.i(d0.b_2.l(d0.b_2.m(
                    androidx.compose.foundation.layout.a_2.t(base, 0.0F, Dimens.maxContentWidth, 1).then(fillMaxSize))),
                    Dimens.screenPaddingHorizontal, Dimens.screenPaddingVertical);
            // Bits 7-9 equal 256 when centered compared as changed, and bits 1-3 equal 4 when
            // label did. Either one rebuilds the semantics block, which captures both values.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object semantics = composer.rememberedValue();
            if (invalid != 0 || semantics == u0.m_2.a) {
                semantics = new SemanticsBlock(2, label, centered);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = n2.n_2.b(columnModifier, false, (j7.c_2) semantics);
            // centered picks g1.c_2.q; otherwise g1.c_2.r is used.
            androidx.compose.ui.Alignment.Horizontal alignment = centered ? g1.c_2.q : g1.c_2.r;
            Arrangement.Horizontal arrangement = d0.h_2.a;
            Arrangement.HorizontalOrVertical spacing = d0.h_2.g(Dimens.itemSpacing);
            int columnDirty = dirty & 0x1c00 | 0x30;
            MeasurePolicy columnPolicy = d0.u_2.a(spacing, alignment, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = g1.a_2.c(semanticsModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(setMeasurePolicy, columnPolicy, composer);
            u0.x_2.z(setLocalMap, columnLocalMap, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), columnKeyHash)) {
                u0.a_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            u0.x_2.z(setModifier, columnMaterialized, composer);
            // content's slot (bits 10-12) is shifted by 6 into the second slot, and 6 fills the
            // first; the 0x30 bits are shifted away. For example, a changed content gives 2048 |
            // 0x30 = 2096; shifting by 6 gives 32 (0x70 keeps 32), and | 6 gives 38.
            Integer contentChanged = columnDirty >> 6 & 0x70 | 6;
            content.invoke(d0.x_2.a, composer, contentChanged);
            // Two p(true) calls close the column and then the box, in reverse of the order they
            // were begun.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { ScreenColumn(label, centered, content, (Composer) c, u0.x_2.B(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /** Rounded control background that is dimmed when disabled and outlined while focused. */
    public static final Modifier controlSurface(MutableInteractionSource interactionSource, boolean dimmed, boolean emphasized,
            Composer composer, int changed) {
        // The focused state is read here and checked below; it decides whether the outline is
        // added.
        State focused = k5.d0_2.x(interactionSource, composer);
        float cornerRadius;
        if (emphasized) {
            // emphasized chooses cornerRadiusAlt over cornerRadius. The choice sets both the
            // background shape and the focus outline, so the two always match.
            cornerRadius = Dimens.cornerRadiusAlt;
        } else {
            cornerRadius = Dimens.cornerRadius;
        }
        Shape shape = h0.c_2.a(cornerRadius);
        // dimmed gives alpha 0.4; otherwise 1.0 is used.
        float alpha = dimmed ? 0.4F : 1.0F;
        // border starts as g1.m_2.a, so when not focused the chain is the alpha step followed by
        // that base alone.
        Modifier border = g1.m_2.a;
        Modifier faded = x1.c_2.f(border, alpha);
        if ((Boolean) focused.getValue()) {
            long borderColor = ColorPalette.focusBorder;
            border = androidx.compose.ui.draw.a_2.c(border, new FocusBorderDraw(borderColor, cornerRadius));
        }
        // Alpha comes first, then the optional focus outline, then the background with the rounded
        // shape.
        return androidx.compose.foundation.a_2.a(faded.then(border), ColorPalette.controlBackground, shape);
    }

    /** Text with an optional prefix drawn in the primary text color and followed by a space. */
    public static final AnnotatedString prefixedText(String prefix, String text) {
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        // An empty prefix adds nothing, not even the space. For example, prefix "Step 1" with text
        // "Go" gives "Step 1 Go", with "Step 1 " inside the textPrimary span.
        if (prefix.length() > 0) {
            int styleIndex = builder.pushStyle(q2.e0_2.of(ColorPalette.textPrimary, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65534));
            try {
                builder.append(prefix.concat(" "));
            } finally {
                builder.pop(styleIndex);
            }
        }
        builder.append(text);
        return builder.toAnnotatedString();
    }

    /** Rounded panel with horizontal margins that holds the given content. */
    public static final void Panel(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-608262908);
        // (changed & 3) != 2 is false only when bit 0 is clear and the content slot's low bit is
        // set.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // panelHorizontalMargin is applied before the background with panelCornerRadius, and
            // space16 after it.
            Modifier panelModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.a_2.f(g1.m_2.a, Dimens.panelHorizontalMargin, 0.0F, 2),
                    ColorPalette.panelBackground, h0.c_2.a(Dimens.panelCornerRadius)), Dimens.space16, 0.0F, 2);
            MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.i, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(panelModifier, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, boxPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            // content receives 6 as its changed bits.
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope receives the content and the caller's changed bits.
            scope.updateScope((c, f) -> { Panel(content, (Composer) c, u0.x_2.B(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Each set bit in defaultMask discards an argument: bit 2 forces enabled to true, bit 4
     * selects role 0 instead of 1, and bit 8 drops the label. Every caller here passes 14, so
     * enabled is always true, role is 0 and label is null whatever is passed, such as the false
     * and null in DismissibleBanner.
     */
    public static Modifier clickable(Modifier modifier, MutableInteractionSource interaction, boolean enabled, String label, Function0 onClick, int defaultMask) {
        boolean resolvedEnabled = (defaultMask & 2) != 0 ? true : enabled;
        int role = (defaultMask & 4) != 0 ? 0 : 1;
        String resolvedLabel = (defaultMask & 8) != 0 ? null : label;
        k7.j_2.e("$this$clickable", modifier);
        k7.j_2.e("interaction", interaction);
        k7.j_2.e("onClick", onClick);
        // The role int is wrapped in an n2.h_2 and passed with the resolved flag, the label and
        // onClick to androidx.compose.foundation.a_2.b.
        return androidx.compose.foundation.a_2.b(modifier, interaction, resolvedEnabled, resolvedLabel, role, onClick);
    }

    /**
     * Returns the state from w.d_2.b for target under the label qz-color. The spec uses
     * Easings.ease with a duration of 120, or 0 when reduceMotion is set.
     */
    public static final State animatedColor(long target, Composer composer) {
        Easing easing = Easings.ease;
        // No transition time when motion is reduced.
        AnimationSpec spec = w.c_2.g(((Flag) composer.consume(ReducedMotion.ReducedMotionLocal)).enabled ? 0 : 120, Easings.ease, 2);
        // The converter depends on the color space of target, so it is rebuilt when composer.f
        // reports that space as changed; moving between colors in the same space reuses the stored
        // converter.
        boolean colorSpaceChanged = composer.changed(n1.r_2.g(target));
        Object rememberedConverter = composer.rememberedValue();
        if (colorSpaceChanged || rememberedConverter == u0.m_2.a) {
            ColorSpace colorSpace = n1.r_2.g(target);
            TwoWayConverter vectorConverter = (TwoWayConverter) ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke(colorSpace);
            composer.updateRememberedValue(vectorConverter);
            rememberedConverter = vectorConverter;
        }
        TwoWayConverter converter = (TwoWayConverter) rememberedConverter;
        return w.d_2.b(n1.r_2.box(target), converter, spec, null, "qz-color", composer, 24576, 8);
    }

    /**
     * Makes the activity lay out behind both system bars: it builds one style per bar, picks an
     * implementation for the running API level and applies it to the window and its decor view.
     */
    public static final void applySystemBarStyle(ComponentActivity activity) {
        // Both bars get a dark style (light icons over a transparent scrim); the first commit held
        // androidx.activity's enableEdgeToEdge inlined here (ButtonComponentsKtLibraryRoles).
        EdgeToEdge.enable(activity, SystemBarStyle.Companion.dark(android.graphics.Color.TRANSPARENT),
                SystemBarStyle.Companion.dark(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Wraps modifier with a FocusRingFactory holding interaction and radius through g1.a_2.a.
     * Callers share that interaction with their click modifier, so the ring follows the same
     * events as the click.
     */
    public static final Modifier focusRing(Modifier modifier, MutableInteractionSource interaction, float radius) {
        k7.j_2.e("$this$focusRing", modifier);
        k7.j_2.e("interaction", interaction);
        return g1.a_2.a(modifier, new PressScaleModifier(interaction, radius));
    }

    /**
     * Returns a float state for a repeating pulse, and bit 1 of defaultMask resets offsetMillis to
     * 0. Otherwise the result is a looping keyframe animation shifted by the offset.
     */
    public static final State rememberPulse(int offsetMillis, Composer composer, int defaultMask) {
        composer.startReplaceGroup(-1967245682);
        if ((defaultMask & 1) != 0) {
            offsetMillis = 0;
        }
        State pulse;
        // While motion is reduced the pulse stands still at 1.
        if (((Flag) composer.consume(ReducedMotion.ReducedMotionLocal)).enabled) {
            composer.startReplaceGroup(-1387264951);
            Object remembered = composer.rememberedValue();
            if (remembered == u0.m_2.a) {
                remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(remembered);
            }
            pulse = (State) remembered;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-737487436);
            // One 1800 ms cycle of keyframes (sayit.text.UiLambda kind 26) repeated, started offsetMillis into it.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
            Object keyframes = composer.rememberedValue();
            if (keyframes == u0.m_2.a) {
                keyframes = new sayit.text.UiLambda(26);
                composer.updateRememberedValue(keyframes);
            }
            long startOffset = (offsetMillis % 1800 + 1800) % 1800 * -1;
            InfiniteRepeatableSpec spec = w.w_2.of(AnimationSpecKt.keyframes((Function1) keyframes), startOffset);
            pulse = InfiniteTransitionKt.animateFloat(transition, 1.0F, 1.0F, spec, "FloatAnimation", composer, 0, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return pulse;
    }

    /**
     * changed carries a three-bit slot per parameter starting at bit 1 (text at bits 1-3, onClick
     * at 4-6, and so on), and changed1 continues the slots for the later parameters. defaults has
     * one bit per parameter. When that bit is set, the caller omitted the argument and the default
     * is substituted inside the body.
     */
    public static final void TextButton(String text, j7.a_2 onClick, Modifier modifier, Emphasis variant, ButtonSize size,
            boolean enabled, boolean fullWidth, boolean loading, boolean selected, boolean inverted, String contentDescription,
            MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        k7.j_2.e("text", text);
        k7.j_2.e("onClick", onClick);
        composer.startRestartGroup(-314456798);
        int dirty;
        // When a slot's two low bits are zero, the caller gave no stability information, so the
        // composer compares the value with the stored one. If f reports a difference the slot
        // records 4 (changed), otherwise 2 (same). For example, a new text string gives the slot
        // value 4, that is dirty bit 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        Modifier actualModifier;
        // A defaulted parameter gets both low slot bits (0x180 here), so it counts as known and
        // never forces the body to run; its default value is assigned later, in the executing
        // branch.
        if (defaultModifier != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int defaultVariant = defaults & 8;
        int noOrdinal = -1;
        if (defaultVariant != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Enums are compared by ordinal, with -1 used for null.
            dirty |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 2048 : 1024;
        }
        int defaultSize = defaults & 0x10;
        if (defaultSize != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(size != null ? size.ordinal() : noOrdinal) ? 16384 : 8192;
        }
        int defaultEnabled = defaults & 0x20;
        if (defaultEnabled != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        int defaultFullWidth = defaults & 0x40;
        if (defaultFullWidth != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(fullWidth) ? 1048576 : 524288;
        }
        int defaultLoading = defaults & 0x80;
        if (defaultLoading != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(loading) ? 8388608 : 4194304;
        }
        int defaultSelected = defaults & 0x100;
        if (defaultSelected != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(selected) ? 67108864 : 33554432;
        }
        // Setting the slot at 0x30000000 makes the skip test below treat that slot as unchanged
        // whatever the caller passed.
        int dirtyAll = dirty | 0x30000000;
        int defaultInverted = defaults & 0x400;
        int dirty1;
        if (defaultInverted != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(inverted) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultDescription = defaults & 0x800;
        if (defaultDescription != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(contentDescription) ? 32 : 16;
        }
        // 0xd80 pre-marks the two slots after contentDescription in the second word, so only
        // inverted and contentDescription can stop skipping there.
        int dirty1All = dirty1 | 0xd80;
        ButtonSize actualSize;
        Emphasis actualVariant;
        MutableInteractionSource actualInteractionSource;
        String actualDescription;
        // The mask keeps bit 0 plus the 'same' bit of every slot, and R gets a flag that is true
        // unless every slot reads exactly 'same'. If only enabled changed, its slot holds 4
        // instead of 2, the masked value differs from 306783378, and the body runs. Otherwise the
        // else branch calls U() and emits nothing.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x493) != 1170, dirtyAll & 1)) {
            // This empty modifier is both the default for modifier and the starting width
            // modifier.
            Modifier widthModifier = g1.m_2.a;
            if (defaultModifier != 0) {
                actualModifier = widthModifier;
            }
            Emphasis secondary = Emphasis.Secondary;
            if (defaultVariant != 0) {
                actualVariant = secondary;
            } else {
                actualVariant = variant;
            }
            if (defaultSize != 0) {
                actualSize = ButtonSize.Md;
            } else {
                actualSize = size;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (defaultFullWidth != 0) {
                fullWidth = false;
            }
            if (defaultLoading != 0) {
                loading = false;
            }
            if (defaultSelected != 0) {
                selected = false;
            }
            if (defaultInverted != 0) {
                inverted = false;
            }
            if (defaultDescription != 0) {
                actualDescription = null;
            } else {
                actualDescription = contentDescription;
            }
            Object remembered = composer.rememberedValue();
            Object empty = u0.m_2.a;
            actualInteractionSource = (MutableInteractionSource) (remembered == empty ? u0.a_2.e(composer) : remembered);
            // pressedState tracks whether the interaction source reports a press. It drives the
            // background, the ordinal-3 content colour and the primary press fade.
            State pressedState = l5.t_2.j(actualInteractionSource, composer, dirty1All >> 6 & 0xe);
            Shape shape = h0.c_2.a(actualSize.height);
            boolean pressed = (Boolean) pressedState.getValue();
            int small = actualSize == ButtonSize.Sm ? 1 : 0;
            int ordinal = actualVariant.ordinal();
            long background;
            // Background by variant ordinal: 0 uses Primary, 1 uses neutral tones, 2 uses
            // Tertiary, 3 and 4 use n1.r_2.f, and any other ordinal throws. For ordinal 1, an
            // unselected non-Sm button goes from Neutral to NeutralPressed while pressed. A
            // selected or Sm button instead goes from NeutralPressed to NeutralStrong.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                            throw new u6.j_2();
                        }
                        background = n1.r_2.f;
                    } else {
                        background = ColorPalette.Tertiary;
                    }
                } else {
                    background = !selected && small == 0
                            ? pressed ? ColorPalette.NeutralPressed : ColorPalette.Neutral
                            : pressed ? ColorPalette.NeutralStrong : ColorPalette.NeutralPressed;
                }
            } else {
                background = ColorPalette.Primary;
            }
            // Both colours are wrapped by animatedColor and read through getValue where they are
            // used, in the background modifier and the text call.
            State backgroundState = animatedColor(background, composer);
            long content;
            // inverted overrides the variant and uses Primary for text. Otherwise ordinal 0 gets
            // OnPrimary, 3 gets TextSecondary that turns TextPrimary while pressed, 4 gets
            // TextAccent, and every other ordinal TextPrimary.
            if (inverted) {
                content = ColorPalette.Primary;
            } else {
                boolean contentPressed = (Boolean) pressedState.getValue();
                int contentOrdinal = actualVariant.ordinal();
                content = contentOrdinal != 0 ? contentOrdinal != 3 ? contentOrdinal != 4 ? ColorPalette.TextPrimary
                        : ColorPalette.TextAccent : contentPressed ? ColorPalette.TextPrimary : ColorPalette.TextSecondary
                        : ColorPalette.OnPrimary;
            }
            State contentState = animatedColor(content, composer);
            State alphaState;
            float alpha;
            // Each branch opens its own keyed group, so the spin state and the constant state sit
            // in separate slots. Toggling loading swaps one group for the other rather than
            // reading a state of the other kind.
            if (loading) {
                composer.startReplaceGroup(-1545243917);
                alphaState = rememberSpinAngle(0, composer, 1);
                composer.endReplaceGroup();
                alpha = 1.0F;
            } else {
                composer.startReplaceGroup(-657897764);
                Object rememberedAlpha = composer.rememberedValue();
                // The constant 1.0 state is created only on the first pass and stored with j0;
                // later passes reuse it.
                if (rememberedAlpha == empty) {
                    alpha = 1.0F;
                    rememberedAlpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                    composer.updateRememberedValue(rememberedAlpha);
                } else {
                    alpha = 1.0F;
                }
                alphaState = (State) rememberedAlpha;
                composer.endReplaceGroup();
            }
            Emphasis primary = Emphasis.Primary;
            // Animated while loading, dimmed when disabled, slightly faded while a primary button is pressed.
            if (loading) {
                alpha = ((Number) alphaState.getValue()).floatValue();
            } else if (!enabled) {
                alpha = 0.4F;
            } else if (actualVariant == primary && (Boolean) pressedState.getValue()) {
                alpha = 0.88F;
            }
            // fullWidth replaces the empty width modifier with the fill-width one, which is
            // chained after the caller's modifier.
            if (fullWidth) {
                widthModifier = androidx.compose.foundation.layout.a_2.a;
            }
            // The chain, outer to inner, is: caller modifier plus width; minimum size from
            // MinTouchTarget and the size's minHeight; a focus ring sharing the interaction source
            // and corner radius; alpha; shaped background; then click handling. Clicks are enabled
            // only when enabled is true and loading is false, so a loading button ignores taps.
            Modifier clickableModifier = clickable(androidx.compose.foundation.a_2.a(x1.c_2.f(focusRing(androidx.compose.foundation.layout.a_2.b(actualModifier.then(widthModifier),
                    ThemeDefaults.MinTouchTarget, actualSize.width), actualInteractionSource, actualSize.height), alpha),
                    n1.r_2.unbox(backgroundState.getValue()), shape), actualInteractionSource, enabled && !loading, null, onClick, 12);
            // ButtonSemantics is rebuilt only when contentDescription, enabled or loading reported
            // a change (bit 5 of the second word, bits 17 and 23 of the first) or nothing is
            // stored yet. Otherwise the remembered instance is reused.
            int semanticsChanged = ((dirty1All & 0x70) == 32 ? 1 : 0) | ((dirtyAll & 0x70000) == 131072 ? 1 : 0)
                    | ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged != 0 || semantics == empty) {
                semantics = new SemanticsLambda(actualDescription, enabled, loading, 0);
                composer.updateRememberedValue(semantics);
            }
            // Semantics are attached around the clickable chain, then padding from the size's
            // horizontalPadding is added.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(n2.n_2.b(clickableModifier, false, (j7.c_2) semantics),
                    actualSize.padding, 0.0F, 2);
            Arrangement.Horizontal arrangement = d0.h_2.a;
            float spacing = Dimens.SpaceXs;
            // 54 marks both arguments of the row measure policy as known.
            MeasurePolicy rowPolicy = d0.d1_2.a(d0.h_2.i(g1.c_2.r), g1.c_2.o, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(rowModifier, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            // Node emission order: start the node group, then create the node with the factory
            // when inserting (S is true on first composition) or reuse the existing one. Next set
            // the measure policy, composition locals, compound hash and modifier. The hash is
            // written only when inserting or when the stored value differs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, rowPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            composer.startReplaceGroup(1586078079);
            composer.startReplaceGroup(1580835204);
            composer.endReplaceGroup();
            // Primary and Secondary text uses weight u2.t_2.j; every other variant uses u2.t_2.i.
            FontWeight weight = actualVariant != primary && actualVariant != secondary ? FontWeight.Companion.getNormal() : FontWeight.Companion.getMedium();
            // Font size follows the size ordinal: 0 Small, 1 Medium, 2 Large. Any other ordinal
            // throws.
            int sizeOrdinal = actualSize.ordinal();
            long fontSize;
            if (sizeOrdinal != 0) {
                if (sizeOrdinal != 1) {
                    if (sizeOrdinal != 2) {
                        throw new u6.j_2();
                    }
                    fontSize = TypeScaleIds.Large;
                } else {
                    fontSize = TypeScaleIds.Medium;
                }
            } else {
                fontSize = TypeScaleIds.Small;
            }
            TextStyle style = new TextStyle(fontSize, 1.2F, weight, 0.0F, 0L, 24);
            long contentColor = n1.r_2.unbox(contentState.getValue());
            // dirtyAll & 0xe forwards the text slot so Text can skip when the string is unchanged,
            // and 0x36000 pre-marks further slots as known.
            AppText.Text(text, style, null, n1.r_2.box(contentColor), 1, 2, 0, null, composer, dirtyAll & 0xe | 0x36000, 452);
            // Closes the group keyed 1586078079; the following p(true) ends the row node started
            // by c0.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // On a skip the unresolved arguments are kept, so the restart lambda passes them on
            // unchanged.
            composer.skipToGroupEnd();
            actualVariant = variant;
            actualSize = size;
            actualDescription = contentDescription;
            actualInteractionSource = interactionSource;
        }
        // When a restart scope exists, its d lambda re-invokes TextButton with the same changed
        // and defaults values, so defaulted parameters are resolved again on restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonLambda2(text, onClick, actualModifier, actualVariant, actualSize, enabled, fullWidth, loading,
                    selected, inverted, actualDescription, actualInteractionSource, changed, changed1, defaults));
        }
    }

    /**
     * Draws a full-width rounded card with inner padding, an optional Label built from title and
     * subtitle, and the caller's content in a column below it.
     */
    public static final void Section(Modifier modifier, String title, boolean highlighted, String subtitle, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1598113666);
        int defaultModifier = defaults & 1;
        int dirtyModifier;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            dirtyModifier = changed | 6;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            // Unlike highlighted, the modifier, title and subtitle are compared with their stored
            // values whenever not defaulted, and the result is OR-ed into the caller's bits.
            dirtyModifier = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int defaultTitle = defaults & 2;
        int dirty;
        String givenTitle;
        if (defaultTitle != 0) {
            dirty = dirtyModifier | 0x30;
            givenTitle = title;
        } else {
            givenTitle = title;
            dirty = dirtyModifier | (composer.changed(title) ? 32 : 16);
        }
        int defaultHighlighted = defaults & 4;
        if (defaultHighlighted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(highlighted) ? 256 : 128;
        }
        int defaultSubtitle = defaults & 8;
        int dirtyAll;
        String actualSubtitle;
        if (defaultSubtitle != 0) {
            dirtyAll = dirty | 0xc00;
            actualSubtitle = subtitle;
        } else {
            actualSubtitle = subtitle;
            dirtyAll = dirty | (composer.changed(subtitle) ? 2048 : 1024);
        }
        String actualTitle;
        // Skip test over bit 0 and five slots; the fifth, at bits 13-15, comes only from the
        // caller's changed bits.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            Modifier companion = g1.m_2.a;
            if (defaultModifier != 0) {
                actualModifier = companion;
            }
            // A defaulted title becomes null, which later drops the label row entirely.
            actualTitle = null;
            if (defaultTitle == 0) {
                actualTitle = givenTitle;
            }
            if (defaultHighlighted != 0) {
                highlighted = false;
            }
            if (defaultSubtitle != 0) {
                actualSubtitle = null;
            }
            Modifier fillModifier = actualModifier.then(androidx.compose.foundation.layout.a_2.a);
            long background;
            // Each branch has its own keyed group. Highlighted always uses PrimaryContainer, while
            // the other branch reads DarkThemeLocal: dark gives NeutralPressed and light gives
            // Surface.
            if (highlighted) {
                composer.startReplaceGroup(1811067464);
                composer.endReplaceGroup();
                background = ColorPalette.PrimaryContainer;
            } else {
                composer.startReplaceGroup(1811067980);
                background = ((Boolean) composer.consume(ListItemKt.DarkThemeLocal)).booleanValue() ? ColorPalette.NeutralPressed
                        : ColorPalette.Surface;
                composer.endReplaceGroup();
            }
            Modifier backgroundModifier = androidx.compose.foundation.a_2.a(fillModifier, background, h0.c_2.a(Dimens.RadiusLg));
            float horizontal = Dimens.SpaceLg;
            float top = Dimens.SpaceSm;
            float bottom = Dimens.SpaceXs;
            // Padding is SpaceLg left and right, SpaceSm on top and SpaceXs below. The background
            // sits before it in the chain, so it covers the padded area.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(backgroundModifier, horizontal, top, horizontal, bottom);
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(paddedModifier, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, columnPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            // Distinct group keys for the title and no-title branches keep the slot table aligned
            // when a title appears or disappears; p(false) closes whichever group was opened.
            if (actualTitle != null) {
                composer.startReplaceGroup(-1539127453);
                Modifier labelModifier = androidx.compose.foundation.layout.a_2.j(companion, 0.0F, bottom, 1);
                // Shifting by three moves the title slot into Label's first slot and the subtitle
                // slot into its third, and 0x30 marks the label modifier as known. The label's
                // bottom padding is SpaceXs.
                int shifted = dirtyAll >> 3;
                Label(actualTitle, labelModifier, actualSubtitle, composer, shifted & 0x380 | (shifted & 0xe | 0x30), 8);
            } else {
                composer.startReplaceGroup(-470722802);
            }
            composer.endReplaceGroup();
            Integer integer = 54;
            // content runs in the column scope d0.x_2.a with changed flags 54, then p(true) ends
            // the column node.
            content.invoke(d0.x_2.a, composer, integer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            actualTitle = givenTitle;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved modifier and title but the original
            // defaults mask, so defaults are applied again on restart.
            scope.updateScope(new ListItemWrapper(actualModifier, actualTitle, highlighted, actualSubtitle, content, changed, defaults));
        }
    }

    /**
     * Renders a label as text, with optional tap handling; omitted flags resolve to false, enabled
     * picks the text style and selected picks the ink color.
     */
    public static final void Chip(String label, Modifier modifier, boolean selected, boolean enabled, boolean clickable, Composer $composer, int changed, int defaultMask) {
        $composer.startRestartGroup(1643375281);
        // Each parameter owns a 3-bit slot in the dirty mask, starting at bit 1; the label slot
        // gets 4 when the composer sees a new value and 2 when it is the same, and the caller's
        // changed bits are merged in.
        int $dirty = ($composer.changed(label) ? 4 : 2) | changed;
        int modifierDefault = defaultMask & 2;
        int $dirty2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted parameter gets both low bits of its slot set (0x30 here), which the skip
            // test below reads the same as an unchanged value.
            $dirty2 = $dirty | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty2 = $dirty | ($composer.changed(modifier) ? 32 : 16);
        }
        int selectedDefault = defaultMask & 4;
        if (selectedDefault != 0) {
            $dirty2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty2 |= $composer.changed(selected) ? 256 : 128;
        }
        int enabledDefault = defaultMask & 8;
        if (enabledDefault != 0) {
            $dirty2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty2 |= $composer.changed(enabled) ? 2048 : 1024;
        }
        int clickableDefault = defaultMask & 0x10;
        if (clickableDefault != 0) {
            $dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty2 |= $composer.changed(clickable) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps bit 0 and the lowest bit of each slot, and 9362 is 0x2492, the same
        // pattern without bit 0; the test is false only when every slot shows unchanged or
        // omitted. Example: a changed label puts 4 in its slot, bit 1 is clear, so the body runs.
        if ($composer.shouldExecute(($dirty2 & 0x2493) != 9362, $dirty2 & 1)) {
            Modifier tapModifier = Modifiers.Companion;
            if (modifierDefault != 0) {
                modifier2 = tapModifier;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (clickableDefault != 0) {
                clickable = false;
            }
            // Enabled chips use overlineId at ratio 1.32; disabled ones use codeId at 1.36.
            QzTextStyle chipStyle = enabled ? new QzTextStyle(TypeScaleIds.overlineId, 1.32F, FontWeights.Regular, 0.0F, 0L, 24) : new QzTextStyle(TypeScaleIds.codeId, 1.36F, FontWeights.Regular, 0.0F, 0L, 24);
            if (clickable) {
                // Both branches open a replace group with its own key, so the remembered tap
                // action occupies slots only in the clickable branch.
                $composer.startReplaceGroup(-1264311800);
                Object rememberedValue = $composer.rememberedValue();
                // The tap action depends on no parameter, so it is built on the first pass and
                // reused on every later one.
                if (rememberedValue == ComposerCompanion.Empty) {
                    rememberedValue = new IndicatorSemantics(20);
                    $composer.updateRememberedValue(rememberedValue);
                }
                tapModifier = Gestures.onTap(tapModifier, false, (j7.c_2) rememberedValue);
            } else {
                $composer.startReplaceGroup(-1264310887);
            }
            $composer.endReplaceGroup();
            // The caller's modifier comes first, so the tap handling is chained after anything the
            // caller supplied.
            Modifier fullModifier = modifier2.then(tapModifier);
            long textColor = selected ? ColorPalette.inkMuted : ColorPalette.ink;
            // Only the label's slot ($dirty2 & 0xe) is forwarded, so the text renderer sees the
            // label's change state directly.
            TextKt.StyledText(label, chipStyle, fullModifier, n1.p_2.box(textColor), 0, 0, 0, null, $composer, $dirty2 & 0xe, 496);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // When a scope record is returned, its block reruns Chip with the resolved arguments and
        // the original change and default masks.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgressContent(label, modifier2, selected, enabled, clickable, changed, defaultMask));
        }
    }

    /**
     * Draws an icon inside a clickable box whose background and icon color come from the checked
     * flag, the bevel style, the tone and the pressed state.
     */
    public static final void IconButton(QzIcon icon, String label, j7.a_2 onClick, Modifier modifier, Tone tone, BevelStyle bevelStyle, Boolean checked, boolean debounced,
            MutableInteractionSource markup, Composer $composer, int changed, int defaultMask) {
        ParameterChecks.checkNotNullParameter("icon", icon);
        ParameterChecks.checkNotNullParameter("onClick", onClick);
        $composer.startRestartGroup(-599345813);
        int $dirty;
        if ((changed & 6) == 0) {
            // The icon's slot compares its enum ordinal rather than the object itself.
            $dirty = ($composer.changed(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaultMask & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int toneDefault = defaultMask & 0x10;
        int missingOrdinal = -1;
        if (toneDefault != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // A null tone is compared as ordinal -1, so a switch between null and a real tone
            // still counts as a change; the bevel style uses the same rule below.
            $dirty |= $composer.changed(tone == null ? -1 : tone.ordinal()) ? 16384 : 8192;
        }
        int bevelDefault = defaultMask & 0x20;
        if (bevelDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            $dirty |= $composer.changed(bevelStyle != null ? bevelStyle.ordinal() : missingOrdinal) ? 131072 : 65536;
        }
        int checkedDefault = defaultMask & 0x40;
        Boolean checked2;
        if (checkedDefault != 0) {
            $dirty |= 0x180000;
            checked2 = checked;
        } else if ((0x180000 & changed) == 0) {
            checked2 = checked;
            $dirty |= $composer.changed(checked) ? 1048576 : 524288;
        } else {
            checked2 = checked;
        }
        // Bits 22-27 are forced to the static pattern (0xc00000 and 0x6000000), so the last two
        // parameters never make the body run.
        int $dirty2 = $dirty | 0x6c00000;
        BevelStyle bevelStyle2;
        MutableInteractionSource markup2;
        Tone tone2;
        Boolean checked3;
        // Mask 0x2492493 keeps bit 0 and the low bit of all ten slots; 38347922 is that pattern
        // without bit 0, meaning every slot is unchanged, omitted or static.
        if ($composer.shouldExecute((0x2492493 & $dirty2) != 38347922, $dirty2 & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifiers.Companion;
            }
            if (toneDefault != 0) {
                tone2 = null;
            } else {
                tone2 = tone;
            }
            // An omitted bevel style resolves to Raised; an omitted tone and an omitted checked
            // flag resolve to null.
            if (bevelDefault != 0) {
                bevelStyle2 = BevelStyle.Raised;
            } else {
                bevelStyle2 = bevelStyle;
            }
            if (checkedDefault != 0) {
                checked2 = null;
            }
            Object rememberedValue = $composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // The interaction source comes from the remembered slot, or from
            // ComposerUtils.createObject when the slot is empty; its pressed state drives both
            // colors below.
            markup2 = (MutableInteractionSource) (rememberedValue == empty ? ComposerUtils.createObject($composer) : rememberedValue);
            // Shifting by 24 hands the slot at bits 25-27 to the observer as its change flags.
            State pressed = WorkSettings.observe(markup2, $composer, $dirty2 >> 24 & 0xe);
            // Comparing with Boolean.TRUE treats null and false alike as not checked.
            boolean isChecked = ParameterChecks.areEqual(checked2, Boolean.TRUE);
            // Examples for the background chain below: a pressed Raised button shows
            // ColorPalette.inset, a pressed Inset button shows ColorPalette.selected, and a
            // checked button shows selected whatever its bevel.
            BevelStyle none = BevelStyle.None;
            // Background: checked wins, then the bevel style and pressed state pick the shade
            State background = animatedColor(isChecked ? ColorPalette.selected
                    : bevelStyle2 == none ? Palette.Transparent
                    : bevelStyle2 == BevelStyle.Inset ? ((Boolean) pressed.getValue()).booleanValue() ? ColorPalette.selected : ColorPalette.inset
                    : ((Boolean) pressed.getValue()).booleanValue() ? ColorPalette.inset : ColorPalette.raised, $composer);
            // An explicit tone always decides the icon color through resolveColor; otherwise only
            // an unpressed None button uses muted ink, and every other case uses full ink.
            long foregroundColor = tone2 != null ? resolveColor(tone2)
                    : bevelStyle2 == none && !((Boolean) pressed.getValue()).booleanValue() ? ColorPalette.inkMuted : ColorPalette.ink;
            Modifier touchModifier = androidx.compose.foundation.layout.a_2.n(modifier2, Dimens.rowGap);
            float tapMinimum = Dimens.tapMinimum;
            // The background value is read from the animated color state while the modifier is
            // built, and the rounded shape uses the same tapMinimum value that is passed to the
            // focus ring.
            Modifier styledModifier = clickable(androidx.compose.foundation.a_2.a(GraphicsLayers.layer(focusRing(touchModifier, markup2, tapMinimum), 1.0F),
                    n1.r_2.unbox(background.getValue()), ShapeFactory.rounded(tapMinimum)), markup2, true, null, onClick, 12);
            // A label slot of 32 or a checked slot of 1048576 means that value changed; either one
            // rebuilds the tap lambda, which captures both.
            int labelOrCheckedChanged = (($dirty2 & 0x70) == 32 ? 1 : 0) | ((0x380000 & $dirty2) == 1048576 ? 1 : 0);
            Object rememberedValue2 = $composer.rememberedValue();
            // With both unchanged and a lambda already stored, the stored lambda is reused.
            if (labelOrCheckedChanged == 0 && rememberedValue2 != empty) {
                checked3 = checked2;
            } else {
                rememberedValue2 = new MultiLambda(0, label, checked3 = checked2);
                $composer.updateRememberedValue(rememberedValue2);
            }
            Modifier interactiveModifier = Gestures.onTap(styledModifier, false, (j7.c_2) rememberedValue2);
            MeasurePolicy measurePolicy = BoxDefaults.boxMeasurePolicy(Alignments.TopStart, false);
            // The compound key hash is written to the node only when inserting or when the
            // remembered copy differs from it.
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierUtils.materialize(interactiveModifier, $composer);
            NodeFactory.Companion.getClass();
            NodeConstructor constructor = NodeSetters.Constructor;
            // Emit the box node that holds the icon
            $composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node at this position
            // is reused, and the setters below must follow this step so they target that node.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(NodeSetters.SetMeasurePolicy, measurePolicy, $composer);
            Updater.set(NodeSetters.SetLocalMap, localMap, $composer);
            UpdateBlock block = NodeSetters.SetBlock;
            if ($composer.getInserting() || !ParameterChecks.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposerUtils.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, block);
            }
            Updater.set(NodeSetters.SetModifier, materializedModifier, $composer);
            // The icon is drawn as the box's only child in the chosen foreground color, with the
            // icon's slot forwarded.
            QzIcons.drawQzIcon(icon, null, foregroundColor, 0.0F, $composer, $dirty2 & 0xe, 26);
            // endGroup(true) closes the node group opened by startReusableNode.
            $composer.endNode();
            debounced = true;
        } else {
            // On skip, the tone, bevel style, checked flag and interaction source passed in are
            // captured as they are for the restart lambda.
            $composer.skipToGroupEnd();
            tone2 = tone;
            bevelStyle2 = bevelStyle;
            markup2 = markup;
            checked3 = checked2;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SnackbarAction(icon, label, onClick, modifier2, tone2, bevelStyle2, checked3, debounced, markup2, changed, defaultMask));
        }
    }

    /**
     * Renders an editable field through TextFieldCore, with a decoration lambda built from the
     * value, placeholder and supporting text, and tap actions on the field and around the trailing
     * action.
     */
    public static final void TextField(String value, Function1 onValueChange, String label, Modifier modifier, String placeholder, j7.f_2 supportingText, boolean multiline, boolean filled,
            int minLines, int maxLines, j7.a_2 trailingIcon, Function2 leadingIcon, MutableInteractionSource markup, Composer $composer, int changed, int defaultMask) {
        ParameterChecks.checkNotNullParameter("value", value);
        ParameterChecks.checkNotNullParameter("onValueChange", onValueChange);
        $composer.startRestartGroup(1798370616);
        // The value and label slots are always compared (label: 256 changed, 128 same), while the
        // change callback is compared only when the caller left its slot empty.
        int $dirty = ($composer.changed(value) ? 4 : 2) | changed;
        int $dirty2 = ((changed & 0x30) == 0 ? $dirty | ($composer.changedInstance(onValueChange) ? 32 : 16) : $dirty) | ($composer.changed(label) ? 256 : 128);
        int placeholderDefault = defaultMask & 0x10;
        String placeholder2;
        if (placeholderDefault != 0) {
            $dirty2 |= 0x6000;
            placeholder2 = placeholder;
        } else if ((changed & 0x6000) == 0) {
            placeholder2 = placeholder;
            $dirty2 |= $composer.changed(placeholder) ? 16384 : 8192;
        } else {
            placeholder2 = placeholder;
        }
        // 0x30000 marks the slot at bits 16-18 static without asking the composer.
        int $dirty3 = 0x30000 | $dirty2;
        int supportingDefault = defaultMask & 0x40;
        j7.f_2 supportingText2;
        if (supportingDefault != 0) {
            $dirty3 = 0x1b0000 | $dirty2;
            supportingText2 = supportingText;
        } else if ((0x180000 & changed) == 0) {
            supportingText2 = supportingText;
            $dirty3 |= $composer.changedInstance(supportingText) ? 1048576 : 524288;
        } else {
            supportingText2 = supportingText;
        }
        // 0x6c00000 marks the slots at bits 22-27 static; an omitted filled flag adds 0x30000000
        // on top.
        int $dirty4 = 0x6c00000 | $dirty3;
        int filledDefault = defaultMask & 0x200;
        if (filledDefault != 0) {
            $dirty4 = 0x36c00000 | $dirty3;
        } else if ((0x30000000 & changed) == 0) {
            $dirty4 |= $composer.changed(filled) ? 536870912 : 268435456;
        }
        // Parameters after the tenth keep their flags in a second word; the trailing action's slot
        // sits at bits 7-9 there, while 0x36 and later 0x36c00 mark the other slots static.
        int trailingDefault = defaultMask & 0x1000;
        int $dirtyHigh;
        j7.a_2 trailingIcon2;
        if (trailingDefault != 0) {
            $dirtyHigh = 438;
            trailingIcon2 = trailingIcon;
        } else {
            trailingIcon2 = trailingIcon;
            $dirtyHigh = 0x36 | ($composer.changedInstance(trailingIcon) ? 256 : 128);
        }
        int $dirtyHigh2 = $dirtyHigh | 0x36c00;
        Function2 leadingIcon2;
        MutableInteractionSource markup2;
        String placeholder3;
        j7.f_2 supportingText3;
        j7.a_2 trailingIcon3;
        boolean filled2;
        // The body runs if either word shows a change: 306783378 and 74898 are the two masks with
        // bit 0 cleared, so any slot with its low bit off, or bit 0 set in the first word, forces
        // a run.
        if ($composer.shouldExecute(($dirty4 & 0x12492493) != 306783378 || (0x12493 & $dirtyHigh2) != 74898, $dirty4 & 1)) {
            // The trailing action stays null when omitted and otherwise takes the value passed in.
            trailingIcon3 = null;
            if (placeholderDefault != 0) {
                placeholder2 = null;
            }
            if (supportingDefault != 0) {
                supportingText2 = null;
            }
            if (filledDefault != 0) {
                filled = false;
            }
            if (trailingDefault == 0) {
                trailingIcon3 = trailingIcon2;
            }
            Object rememberedValue = $composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // Keeping the interaction source in the remembered slot lets the same instance serve
            // the field and its decoration on every pass.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == empty ? ComposerUtils.createObject($composer) : rememberedValue);
            QzTextStyle valueStyle;
            // Filled fields use buttonId at ratio 1.6; other fields use defaultTextStyle().
            if (filled) {
                valueStyle = new QzTextStyle(TypeScaleIds.buttonId, 1.6F, null, 0.0F, 0L, 28);
            } else {
                valueStyle = defaultTextStyle();
            }
            androidx.compose.ui.text.TextStyle textLayoutStyle = QzTextStyle.toTextStyle$default(valueStyle, false, 0, 7);
            androidx.compose.ui.graphics.Brush selectionColors = n1.j0_2.of(ColorPalette.amberColor);
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = i0.w0_2.of(7, 115);
            // A trailing slot value of 256 means the trailing action changed, which forces a new
            // ClickAction around it.
            int trailingChanged = ($dirtyHigh2 & 0x380) == 256 ? 1 : 0;
            Object rememberedValue2 = $composer.rememberedValue();
            if (trailingChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new ClickAction(1, trailingIcon3);
                $composer.updateRememberedValue(rememberedValue2);
            }
            j7.c_2 styledLambda = (j7.c_2) rememberedValue2;
            // The one stored action fills all six callback positions of the field.
            androidx.compose.foundation.text.KeyboardActions interactabilityBundle = new androidx.compose.foundation.text.KeyboardActions(styledLambda, styledLambda, styledLambda, styledLambda, styledLambda, styledLambda);
            Modifier textFieldModifier = modifier.then(Modifiers.Companion);
            // The label's tap lambda is rebuilt only when the label slot reports a change (256) or
            // nothing is stored yet.
            int labelChanged = ($dirty4 & 0x380) == 256 ? 1 : 0;
            Object rememberedValue3 = $composer.rememberedValue();
            if (labelChanged != 0 || rememberedValue3 == empty) {
                rememberedValue3 = new QueryBlock(label, 6);
                $composer.updateRememberedValue(rememberedValue3);
            }
            Modifier fullModifier = Gestures.onTap(textFieldModifier, false, (j7.c_2) rememberedValue3);
            // The decoration captures the resolved interaction source, filled flag, supporting
            // text, value, placeholder and style; the assignments inside the call also record
            // those values for the restart lambda.
            ComposableContent decoration = new ComposableContent(markup2 = interactionSource, filled2 = filled, supportingText3 = supportingText2, value, placeholder3 = placeholder2, valueStyle);
            // The change flags of the value and change callback are forwarded, with 0xc00 and
            // 0x6000000 marking other arguments static.
            TextFieldCore.render(value, onValueChange, fullModifier, textLayoutStyle, keyboardOptions, interactabilityBundle, true, 0, 0, null, markup2, selectionColors,
                    ComposableLambdas.create(1599944539, decoration, $composer), $composer,
                    $dirty4 & 0xe | 0x6000000 | $dirty4 & 0x70 | 0xc00, 224304);
            leadingIcon2 = ContentDefaults.Default;
            multiline = true;
            minLines = 1;
            maxLines = 7;
        } else {
            // On skip, the values passed in go to the restart lambda unchanged.
            $composer.skipToGroupEnd();
            leadingIcon2 = leadingIcon;
            markup2 = markup;
            supportingText3 = supportingText2;
            trailingIcon3 = trailingIcon2;
            placeholder3 = placeholder2;
            filled2 = filled;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PanelContent(value, onValueChange, label, modifier, placeholder3, supportingText3, multiline, filled2, minLines, maxLines,
                    trailingIcon3, leadingIcon2, markup2, changed, defaultMask));
        }
    }

    /**
     * Places a short value as text inside a box node whose modifier chain uses a side value of 24,
     * the inset color and a rounded shape of Dimens.smallGap.
     */
    public static final void Badge(String value, Modifier modifier, Composer $composer, int changed) {
        $composer.startRestartGroup(-750141435);
        // The modifier slot is forced to 0x30 (static), so only the value and bit 0 decide the
        // run; the test compares mask 0x13 against 18.
        int $dirty = ($composer.changed(value) ? 4 : 2) | changed | 0x30;
        Modifier modifier2;
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            float badgeSize = 24;
            modifier2 = Modifiers.Companion;
            Modifier padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.b(modifier2,
                    badgeSize, badgeSize), ColorPalette.inset, ShapeFactory.rounded(Dimens.smallGap)), Dimens.space8, 0.0F, 2);
            MeasurePolicy measurePolicy = BoxDefaults.boxMeasurePolicy(Alignments.TopStart, false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierUtils.materialize(padded, $composer);
            NodeFactory.Companion.getClass();
            NodeConstructor constructor = NodeSetters.Constructor;
            // Emit the box node that holds the badge text
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(NodeSetters.SetMeasurePolicy, measurePolicy, $composer);
            Updater.set(NodeSetters.SetLocalMap, localMap, $composer);
            UpdateBlock block = NodeSetters.SetBlock;
            if ($composer.getInserting() || !ParameterChecks.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposerUtils.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, block);
            }
            Updater.set(NodeSetters.SetModifier, materializedModifier, $composer);
            // The style passed to StyledText carries muted ink at titleId ratio 1.47, while the
            // palette argument carries full ink.
            QzTextStyle badgeStyle = new QzTextStyle(TypeScaleIds.titleId, 1.47F, null, 0.0F, ColorPalette.inkMuted, 12);
            long badgeColor = ColorPalette.ink;
            // The value's slot plus 0x6c00, which marks two more slots static, forms the text
            // call's change flags.
            TextKt.StyledText(value, badgeStyle, null, n1.p_2.box(badgeColor), 1, 0, 0, null, $composer, $dirty & 0xe | 0x6c00, 484);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing 0 fills the default-mask position, since Badge has no optional
            // parameters.
            endRestartGroup.updateScope(new IconContent(value, modifier2, changed, 0));
        }
    }

    /**
     * Shows text in the label style, with a tap action built from the text and, when present, a
     * description joined to it with a space.
     */
    public static final void Label(String text, Modifier modifier, String description, Composer $composer, int changed, int defaultMask) {
        // semanticsText starts as the text and keeps that value unless a description is given.
        String semanticsText = text;
        ParameterChecks.checkNotNullParameter("text", text);
        $composer.startRestartGroup(-893191788);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(text) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int descriptionDefault = defaultMask & 4;
        String description2;
        if (descriptionDefault != 0) {
            $dirty |= 0x180;
            description2 = description;
        } else if ((changed & 0x180) == 0) {
            description2 = description;
            $dirty |= $composer.changed(description) ? 256 : 128;
        } else {
            description2 = description;
        }
        // 0xc00 marks the fourth slot static; the skip test compares mask 0x493 against 1170
        // (0x492).
        int $dirty2 = $dirty | 0xc00;
        if ($composer.shouldExecute(($dirty2 & 0x493) != 1170, $dirty2 & 1)) {
            if (descriptionDefault != 0) {
                description2 = null;
            }
            // The description is read out together with the text
            if (description2 != null) {
                semanticsText = Markup.join(text, " ", description2);
            }
            // An empty replace group keeps the group layout at this point the same on every pass.
            $composer.startReplaceGroup(-1757202034);
            $composer.endReplaceGroup();
            QzTextStyle labelStyle = new QzTextStyle(TypeScaleIds.titleId, 1.55F, null, 0.0F, ColorPalette.inkMuted, 12);
            // The joined text is not a parameter, so its change is checked directly instead of
            // through the dirty mask, and a new QueryBlock is stored whenever it differs.
            boolean textChanged = $composer.changed(semanticsText);
            Object rememberedValue = $composer.rememberedValue();
            if (textChanged || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new QueryBlock(semanticsText, 19);
                $composer.updateRememberedValue(rememberedValue);
            }
            // The tap action is chained onto the caller's modifier, and only the text's slot is
            // forwarded.
            TextKt.StyledText(text, labelStyle, Gestures.onTap(modifier, false, (j7.c_2) rememberedValue), null, 0, 0, 0, null, $composer, $dirty2 & 0xe, 504);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new app.ui.ScreenContent(text, modifier, description2, changed, defaultMask));
        }
    }

    /**
     * Lays out up to 24 items in a column and falls back to six staggered shimmer phases when the
     * list is null.
     */
    public static final void ShimmerList(List list, Modifier modifier, Composer $composer, int changed) {
        $composer.startRestartGroup(633580855);
        int $dirty = ((changed & 6) == 0 ? ($composer.changedInstance(list) ? 4 : 2) | changed : changed) | 0x30;
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            List take;
            if (list != null) {
                // Only the first 24 entries are kept, matching the 24 used in the size computation
                // below.
                take = ListOps.take(24, list);
            } else {
                take = null;
            }
            List phaseOffsets;
            if (take == null) {
                // No items yet: six staggered shimmer phases stand in for them
                $composer.startReplaceGroup(-1373874245);
                ArrayList phaseStates = new ArrayList<>(6);
                phaseOffsets = phaseStates;
                // Each phase starts 300 further back than the one before: index 0 gets 0 and index
                // 5 gets -1500.
                for (int index = 0; index < 6; index++) {
                    phaseStates.add(shimmerPhase(-index * 300, $composer, 0));
                }
                $composer.endReplaceGroup();
            } else {
                // With a list present, an empty group under a different key takes the shimmer
                // group's place and no phases are built.
                $composer.startReplaceGroup(-1014148158);
                $composer.endReplaceGroup();
                phaseOffsets = ListDefaults.Empty;
            }
            float frameGap = Dimens.frameGap;
            float space4 = Dimens.space4;
            // A row is space48 plus space8.
            float rowHeight = Dimens.space48 + Dimens.space8;
            Modifier companion = Modifiers.Companion;
            // The second value totals 23 times space4 plus 24 times frameGap, sized for the
            // 24-entry cap.
            Modifier sizedModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.d(companion, rowHeight),
                    space4 * 23 + frameGap * 24);
            Object rememberedValue = $composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // The drag action depends on no input, so it is created once.
            if (rememberedValue == empty) {
                rememberedValue = new IndicatorSemantics(22);
                $composer.updateRememberedValue(rememberedValue);
            }
            Modifier shimmerMod = Gestures.onDrag(sizedModifier, (j7.c_2) rememberedValue);
            // The bitwise or makes both changedInstance calls run every time, which keeps the
            // composer's comparison slots in step from pass to pass.
            boolean inputsChanged = $composer.changedInstance(take) | $composer.changedInstance(phaseOffsets);
            Object rememberedValue2 = $composer.rememberedValue();
            if (inputsChanged || rememberedValue2 == empty) {
                rememberedValue2 = new MultiLambda(take, phaseOffsets);
                $composer.updateRememberedValue(rememberedValue2);
            }
            // The column receives the stored content lambda, which holds the trimmed items and the
            // phase states.
            CloseablesKt.Column(shimmerMod, (j7.c_2) rememberedValue2, $composer, 0);
            modifier = companion;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reruns ShimmerList with the original list and change word.
            endRestartGroup.updateScope(new ListLambda(list, modifier, changed));
        }
    }

    // The names other files call these functions by: each hands on to the function it names.

    /** Button's own name for TextButton. */
    public static final void BaseButton(String text, j7.a_2 onClick, Modifier modifier, Emphasis variant, ButtonSize size,
            boolean enabled, boolean fullWidth, boolean loading, boolean selected, boolean inverted, String contentDescription,
            MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        TextButton(text, onClick, modifier, variant, size, enabled, fullWidth, loading, selected, inverted, contentDescription,
                interactionSource, composer, changed, changed1, defaults);
    }

    public static final void qzButton(String text, j7.a_2 onClick, Modifier modifier, Emphasis variant, ButtonSize size,
            boolean enabled, boolean fullWidth, boolean loading, boolean selected, boolean inverted, String contentDescription,
            MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        TextButton(text, onClick, modifier, variant, size, enabled, fullWidth, loading, selected, inverted, contentDescription,
                interactionSource, composer, changed, changed1, defaults);
    }

    public static final void PrimaryButton(String text, j7.a_2 onClick, Modifier modifier, Emphasis variant, ButtonSize size,
            boolean enabled, boolean fullWidth, boolean loading, boolean selected, boolean inverted, String contentDescription,
            MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        TextButton(text, onClick, modifier, variant, size, enabled, fullWidth, loading, selected, inverted, contentDescription,
                interactionSource, composer, changed, changed1, defaults);
    }

    public static final void button(String text, j7.a_2 onClick, Modifier modifier, Emphasis variant, ButtonSize size,
            boolean enabled, boolean fullWidth, boolean loading, boolean selected, boolean inverted, String contentDescription,
            MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        TextButton(text, onClick, modifier, variant, size, enabled, fullWidth, loading, selected, inverted, contentDescription,
                interactionSource, composer, changed, changed1, defaults);
    }

    public static final void ActionButton(String text, j7.a_2 onClick, Modifier modifier, Emphasis variant, ButtonSize size,
            boolean enabled, boolean fullWidth, boolean loading, boolean selected, boolean inverted, String contentDescription,
            MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        TextButton(text, onClick, modifier, variant, size, enabled, fullWidth, loading, selected, inverted, contentDescription,
                interactionSource, composer, changed, changed1, defaults);
    }

    public static final void ActionButton(String text, j7.a_2 onClick, Modifier modifier, Emphasis variant, boolean enabled,
            boolean loading, Composer composer, int changed, int defaults) {
        Button(text, onClick, modifier, variant, enabled, loading, composer, changed, defaults);
    }

    public static final void textButton(String text, j7.a_2 onClick, Modifier modifier, Emphasis variant, boolean enabled,
            boolean loading, Composer composer, int changed, int defaults) {
        Button(text, onClick, modifier, variant, enabled, loading, composer, changed, defaults);
    }

    /** DismissibleBanner's name where the line's attachment chips are drawn (ComposeLambda2 kind 6). */
    public static final void actionItem(ActionItem item, Composer composer, int changed) {
        DismissibleBanner(item, composer, changed);
    }

    /** TextButton's name for the loading pulse. */
    public static final State rememberSpinAngle(int offsetMillis, Composer composer, int defaultMask) {
        return rememberPulse(offsetMillis, composer, defaultMask);
    }

    public static Modifier clickableArea(Modifier modifier, MutableInteractionSource interaction, boolean enabled, String label,
            Function0 onClick, int defaultMask) {
        return clickable(modifier, interaction, enabled, label, onClick, defaultMask);
    }

    public static Modifier pressable(Modifier modifier, MutableInteractionSource interaction, boolean enabled, String label,
            Function0 onClick, int defaultMask) {
        return clickable(modifier, interaction, enabled, label, onClick, defaultMask);
    }

    public static final Modifier indicated(Modifier modifier, MutableInteractionSource interaction, float radius) {
        return focusRing(modifier, interaction, radius);
    }

    public static final Modifier pressScale(Modifier modifier, MutableInteractionSource interaction, float radius) {
        return focusRing(modifier, interaction, radius);
    }

    /** FadingText's and IconButton's name for ComponentsKt.toneColor. */
    static long resolveColor(Tone tone) {
        return ComponentsKt.toneColor(tone);
    }

    public static final void StatusTag(String text, Modifier modifier, Tone tone, boolean pulsing, Composer composer,
            int changed, int defaults) {
        FadingText(text, modifier, tone, pulsing, composer, changed, defaults);
    }

    public static final void statusLabel(String text, Modifier modifier, Tone tone, boolean pulsing, Composer composer,
            int changed, int defaults) {
        FadingText(text, modifier, tone, pulsing, composer, changed, defaults);
    }

    /** ShimmerList's name for the pulse of one placeholder bar. */
    public static final State shimmerPhase(int offsetMillis, Composer composer, int defaultMask) {
        return rememberPulse(offsetMillis, composer, defaultMask);
    }

    /**
     * The window that TitledDialog puts its framed body in: while visible, a dialog whose dismissal
     * (back or a tap outside) calls onClose; nothing while not. The body (ComposeContentLambda kind 4)
     * takes the dialog's visibility state as its scope: a transition state that shows it once open.
     */
    static void WindowAlertDialog(boolean visible, j7.a_2 onClose, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-1904131187);
        if (visible) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new MutableTransitionState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableTransitionState visibility = (MutableTransitionState) remembered;
            visibility.setTargetState(Boolean.TRUE);
            Function2 body = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1904131188, true,
                    new Function2<Composer, Integer, kotlin.Unit>() {
                        @Override
                        public kotlin.Unit invoke(Composer c, Integer flags) {
                            content.invoke(visibility, c, 0);
                            return kotlin.Unit.INSTANCE;
                        }
                    }, composer, 0);
            AndroidDialog_androidKt.Dialog(onClose, new DialogProperties(), body, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /** The two-tone headline (QzDropdown) under the names the screens call it by. */
    public static final void AppTitle(String text, Modifier modifier, long color, boolean highlighted, Composer composer,
            int changed, int defaults) {
        QzDropdown(text, modifier, color, highlighted, composer, changed, defaults);
    }

    public static final void BrandTitle(String text, Modifier modifier, long color, boolean highlighted, Composer composer,
            int changed, int defaults) {
        QzDropdown(text, modifier, color, highlighted, composer, changed, defaults);
    }

    public static final void Wordmark(String text, Modifier modifier, long color, boolean highlighted, Composer composer,
            int changed, int defaults) {
        QzDropdown(text, modifier, color, highlighted, composer, changed, defaults);
    }

    public static final void TextStyleBlock(String text, Modifier modifier, long color, boolean highlighted, Composer composer,
            int changed, int defaults) {
        QzDropdown(text, modifier, color, highlighted, composer, changed, defaults);
    }

    /** AnimatedBackButton under the name the settings screen calls it by. */
    public static final void AnimatedSection(MutableTransitionState visibleState, j7.a_2 onBack, Composer composer, int changed) {
        AnimatedBackButton(visibleState, onBack, composer, changed);
    }

    /** controlSurface under the name the text field's decoration calls it by. */
    public static final Modifier pressableBackground(MutableInteractionSource interactionSource, boolean dimmed, boolean emphasized,
            Composer composer, int changed) {
        return controlSurface(interactionSource, dimmed, emphasized, composer, changed);
    }

    /** ScreenColumn under the name the record screen's lists and the card bodies call it by. */
    public static final void IconLabelRow(String label, boolean centered, ComposableLambda content, Composer composer, int changed) {
        ScreenColumn(label, centered, content, composer, changed);
    }

    /** Panel under the names the answer card and the dialog header's body call it by. */
    public static final void ContentCard(ComposableLambda content, Composer composer, int changed) {
        Panel(content, composer, changed);
    }

    public static final void frameHeader(ComposableLambda content, Composer composer, int changed) {
        Panel(content, composer, changed);
    }

    /** DialogHeader under the name its restart block (app.permission.SpeakContent) calls it by. */
    public static final void ContentPanel(String title, Modifier modifier, boolean handleOnly, j7.e_2 trailing, boolean limitHeight,
            ComposableLambda content, Composer composer, int changed) {
        DialogHeader(title, modifier, handleOnly, trailing, limitHeight, content, composer, changed);
    }

    /** SettingsRow under the name the answer card calls it by. */
    public static final void speakContent(ColumnScope scope, String title, String subtitle, String label, List chips,
            j7.e_2 trailing, Composer composer, int changed, int defaults) {
        SettingsRow(scope, title, subtitle, label, chips, trailing, composer, changed, defaults);
    }

    /** prefixedText under the name the text rows call it by. */
    public static final AnnotatedString buildAnnotatedLabel(String prefix, String text) {
        return prefixedText(prefix, text);
    }

    /** TitledDialog under the name the note panels call it by. */
    public static final void BottomSheet(boolean visible, j7.a_2 onClose, String title, boolean compact, Function2 trailing,
            boolean enabled, ComposableLambda content, Composer composer, int changed, int defaults) {
        // The task sheets hand a composable lambda as the trailing content; the dialog's header (TodoRowContent) takes it as a j7.SuspendFunction2.
        j7.e_2 trailingContent = trailing == null || trailing instanceof j7.SuspendFunction2 ? (j7.e_2) trailing : new j7.SuspendFunction2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                return trailing.invoke(p1, p2);
            }
        };
        TitledDialog(visible, onClose, title, compact, trailingContent, enabled, content, composer, changed, defaults);
    }

    /** The text style of a field that is not filled: the kit's body text (QzComponents.defaultStyle's size and leading). */
    static QzTextStyle defaultTextStyle() {
        return new QzTextStyle(Dimens3.body, 1.5F, null, 0.0F, 0L, 28);
    }

    /** TextField under the name the note panels call it by. */
    public static final void TextInput(String value, Function1 onValueChange, String label, Modifier modifier, String placeholder,
            kotlin.jvm.functions.Function3 supportingText, boolean multiline, boolean filled, int minLines, int maxLines, j7.a_2 trailingIcon,
            Function2 leadingIcon, MutableInteractionSource markup, Composer composer, int changed, int defaultMask) {
        // The note panels hand a composable lambda as the supporting content; the field takes it as a j7.f_2.
        j7.f_2 supporting = supportingText == null || supportingText instanceof j7.f_2 ? (j7.f_2) supportingText : new j7.f_2() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                return supportingText.invoke(p1, p2, p3);
            }
        };
        TextField(value, onValueChange, label, modifier, placeholder, supporting, multiline, filled, minLines, maxLines, trailingIcon,
                leadingIcon, markup, composer, changed, defaultMask);
    }

    /** The busy mark after a note's caption (NotePanelsKt's caption row): the pulsing dot. */
    public static final void trailingMark(Modifier modifier, Composer composer, int changed) {
        IndicatorComposables.PulsingDot(modifier, true, composer, changed);
    }

    /** The confirm dialog the note panels call: Components.confirmDialog (ComponentsKt.showDialog) under this holder's name. */
    public static final void ConfirmDialog(boolean visible, j7.a_2 onDismiss, String title, String body, boolean danger,
            ComposableLambda content, Modifier modifier, Composer composer, int changed, int defaults) {
        Components.confirmDialog(visible, onDismiss, title, body, danger, content, modifier, composer, changed, defaults);
    }

    /**
     * Shows content while visible, fading and sizing it in and out with AnimatedVisibility's own enter
     * and exit transitions (the enter, exit and label arguments are left to their defaults).
     */
    public static final void AnimatedVisibilityBlock(boolean visible, Modifier modifier, ComposableLambda content, Composer composer,
            int changed) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier == null ? Modifier.Companion : modifier,
                null, null, null, (kotlin.jvm.functions.Function3) content, composer, changed & 0x7e, 0x1c);
    }

    /**
     * Lays out a column spaced by Dimens.spaceM holding an optional label row, the bar, and the
     * detail text under the bar when there is no label. Bits of defaults mark defaulted
     * parameters: 2 for modifier, 4 for progress, 8 for detail and 0x20 for description.
     */
    public static final void LabeledProgress(String label, Modifier modifier, Float progress, String detail,
            String description, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1788311513);
        int dirty;
        // Groups in the mask: label 0xe, modifier 0x70, progress 0x380, detail 0x1c00, a slot with
        // no argument 0xe000, and description 0x70000. When the caller left label's group zero, it
        // becomes 4 if composer.f returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        // A defaulted modifier gets both bits (0x30), so its group never equals the changed value
        // 32; the real default g1.m_2.a is substituted only inside the body.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int progressDefault = defaults & 4;
        int dirtyProgress;
        if (progressDefault != 0) {
            dirtyProgress = dirty | 0x180;
        } else {
            dirtyProgress = dirty | (composer.changed(progress) ? 256 : 128);
        }
        int detailDefault = defaults & 8;
        int dirtyDetail;
        String detailArg;
        if (detailDefault != 0) {
            dirtyDetail = dirtyProgress | 0xc00;
            detailArg = detail;
        } else {
            detailArg = detail;
            dirtyDetail = dirtyProgress | (composer.changed(detail) ? 2048 : 1024);
        }
        // 0x6000 fills the slot after detail with both bits; the defaulted-description branch adds
        // those same bits together with 0x30000, which gives 0x36000.
        int dirtyUnused = dirtyDetail | 0x6000;
        int descriptionDefault = defaults & 0x20;
        int dirtyAll;
        String currentDescription;
        if (descriptionDefault != 0) {
            dirtyAll = dirtyDetail | 0x36000;
            currentDescription = description;
        } else {
            currentDescription = description;
            dirtyAll = dirtyUnused | (composer.changed(description) ? 131072 : 65536);
        }
        String currentDetail;
        Float currentProgress;
        // 0x12493 keeps bit 0 plus the lowest bit of every group, and 74898 is 0x12492, the value
        // when each group holds its low, unchanged pattern (2, 16, 128 and so on) and bit 0 is
        // clear. For example, a changed label puts 4 in its group, clearing bit 1, so the
        // comparison is true.
        if (composer.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                currentModifier = g1.m_2.a;
            }
            // Defaults are resolved only here, so the skip branch keeps the raw arguments; detail
            // starts null and takes detailArg only when it was not defaulted.
            currentDetail = null;
            if (progressDefault != 0) {
                currentProgress = null;
            } else {
                currentProgress = progress;
            }
            if (detailDefault == 0) {
                currentDetail = detailArg;
            }
            if (descriptionDefault != 0) {
                currentDescription = null;
            }
            float fraction;
            // A null progress gives a fraction of 1.0; otherwise progress goes through b9.g_2.r
            // with bounds 0 and 1, and that result feeds both the semantics block and the draw
            // block.
            if (currentProgress != null) {
                fraction = b9.g_2.r(currentProgress, 0.0F, 1.0F);
            } else {
                fraction = 1.0F;
            }
            Object empty = u0.m_2.a;
            // Without a progress value the bar pulses; with one it stays fully opaque.
            State pulse;
            // Each branch calls composer.a0 with its own key, and both fall through to the single
            // composer.p(false) after them, so the a0 and p calls must stay paired if a branch is
            // added.
            if (currentProgress == null) {
                composer.startReplaceGroup(-580437672);
                pulse = rememberSpinAngle(0, composer, 1);
            } else {
                composer.startReplaceGroup(-813675241);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                    composer.updateRememberedValue(remembered);
                }
                pulse = (State) remembered;
            }
            composer.endReplaceGroup();
            long accent = ColorPalette.accent;
            // Only the track colour follows the Boolean read from ListItemKt.darkThemeLocal
            // (surfaceDark when true, surfaceLight otherwise); the accent is always
            // ColorPalette.accent.
            long track = ((Boolean) composer.consume(ListItemKt.DarkThemeLocal)).booleanValue()
                    ? ColorPalette.surfaceDark : ColorPalette.surfaceLight;
            int labelBits = dirtyAll & 0xe;
            // The semantics block captures description, label, detail, progress and fraction. It
            // is rebuilt when label (4), description (131072), detail (2048) or progress (256)
            // holds its changed value, or when composer.c flags the fraction, so any new argument
            // given to ProgressSemantics needs its own test here.
            boolean semanticsInvalid = labelBits == 4 | (0x70000 & dirtyAll) == 131072 | (dirtyAll & 0x1c00) == 2048
                    | (dirtyAll & 0x380) == 256 | composer.changed(fraction);
            Object semantics = composer.rememberedValue();
            if (semanticsInvalid || semantics == empty) {
                ProgressSemantics block = new ProgressSemantics(currentDescription, label, currentDetail,
                        currentProgress, fraction);
                composer.updateRememberedValue(block);
                semantics = block;
            }
            // The cached block is attached to the resolved modifier before the column node is
            // built, so it covers the whole column.
            Modifier semanticsModifier = n2.n_2.b(currentModifier, true, (j7.c_2) semantics);
            Arrangement.Horizontal arrangementTop = d0.h_2.a;
            float spacing = Dimens.spaceM;
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(spacing), g1.c_2.q, composer, 6);
            // Every layout here repeats the same node sequence: capture the key hash and locals,
            // materialize the modifier, and call composer.c0. It then calls
            // composer.k(constructor) when composer.S is true and composer.m0 otherwise, and
            // applies the measure policy, locals, key hash and modifier through the f2.k_2
            // setters. The key hash is applied only when composer.S is true or the stored hash
            // differs, and each node ends with composer.p(true).
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(semanticsModifier, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.x_2.z(setLocals, locals, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.a_2.a;
            // The row exists only for a non-null label; the label takes weight 1.0 with fill, so
            // it takes the width left over after the detail text.
            if (label != null) {
                composer.startReplaceGroup(881486561);
                androidx.compose.ui.Alignment.Vertical centerVertically = g1.c_2.o;
                MeasurePolicy rowPolicy = d0.d1_2.a(d0.h_2.g(spacing), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = g1.a_2.c(fillMaxWidth, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(setMeasurePolicy, rowPolicy, composer);
                u0.x_2.z(setLocals, rowLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowKeyHash)) {
                    u0.a_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                u0.x_2.z(setModifier, rowModifier, composer);
                TextStyle labelStyle = new TextStyle(TypeScaleIds.bodyMedium, 1.47F, null, 0.0F, 0L, 28);
                if (!(1.0F > 0.0)) {
                    e0.a_2.a("invalid weight; must be greater than zero");
                }
                // The label's modifier also gets the current pulse value through x1.c_2.f, the
                // same value the bar uses, and labelBits passes the label's dirty group on to
                // TextKt.Text.
                AppText.Text(label, labelStyle, x1.c_2.f(new LayoutWeightElement(1.0F, true),
                        ((Number) pulse.getValue()).floatValue()), n1.r_2.box(accent), 0, 0, 0, null, composer,
                        labelBits, 496);
                if (currentDetail != null) {
                    composer.startReplaceGroup(-859974837);
                    // dirtyAll >> 9 & 0xe moves the detail group from bits 10-12 into the first
                    // argument's slot at bits 1-3; for example, a changed detail (2048) becomes 4.
                    AppText.Text(currentDetail, new TextStyle(TypeScaleIds.caption, 1.55F, null, 0.0F,
                            ColorPalette.textSecondary, 12), null, null, 0, 0, 0, null, composer,
                            dirtyAll >> 9 & 0xe, 508);
                } else {
                    composer.startReplaceGroup(-903983472);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.startReplaceGroup(867173489);
            }
            composer.endReplaceGroup();
            // The bar has height Dimens.progressHeight across the full width. The factor handed to
            // x1.c_2.f is the pulse value times 0.6 without progress, so a pulse of 0.5 gives 0.3,
            // and a constant 1.0 with progress.
            Modifier barModifier = x1.c_2.f(androidx.compose.foundation.layout.a_2.d(fillMaxWidth, Dimens.progressHeight),
                    currentProgress == null ? ((Number) pulse.getValue()).floatValue() * 0.6F : 1.0F);
            // The draw block captures fraction, track and accent, so a change to any of them
            // reported by composer.e or composer.c rebuilds it; a dark-theme switch reaches the
            // block through track.
            boolean drawInvalid = composer.changed(track) | composer.changed(fraction) | composer.changed(accent);
            Object draw = composer.rememberedValue();
            if (drawInvalid || draw == empty) {
                draw = new ProgressDraw(fraction, track, accent);
                composer.updateRememberedValue(draw);
            }
            t5.f_2.a(barModifier, (j7.c_2) draw, composer, 0);
            // Detail is placed below the bar only when no label row exists to hold it, so it is
            // never shown twice.
            if (label == null && currentDetail != null) {
                composer.startReplaceGroup(-1357016278);
                AppText.Text(currentDetail, new TextStyle(TypeScaleIds.caption, 1.55F, null, 0.0F,
                        ColorPalette.textSecondary, 12), null, null, 0, 0, 0, null, composer, dirtyAll >> 9 & 0xe,
                        508);
            } else {
                composer.startReplaceGroup(867173489);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // In the skip path the defaults are not substituted; the raw progress and detail go to
            // the scope object.
            composer.skipToGroupEnd();
            currentProgress = progress;
            currentDetail = detailArg;
        }
        // The scope object gets the resolved values together with the original changed and
        // defaults masks, so defaulted parameters are flagged the same way on the next call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart lambda takes final copies of the resolved values.
        final Modifier restartModifier = currentModifier;
        final Float restartProgress = currentProgress;
        final String restartDetail = currentDetail;
        final String restartDescription = currentDescription;
        if (scope != null) {
            scope.updateScope((c, f) -> { LabeledProgress(label, restartModifier, restartProgress, restartDetail, restartDescription,
                    (Composer) c, u0.x_2.B(changed | 1), defaults); return kotlin.Unit.INSTANCE; });
        }
    }

    /** A clickable one-row label whose color follows the selected and pressed states. */
    public static final void QzLabelBlock(int changed, Modifier modifier, j7.a_2 onClick, String text, String description,
            Composer composer, boolean enabled, boolean selected) {
        k7.j_2.e("text", text);
        k7.j_2.e("onClick", onClick);
        composer.startRestartGroup(1562280760);
        // Each argument owns a three-bit slot above bit 0: text bits 1-3, onClick 4-6, the
        // modifier 7-9, enabled 10-12, selected 13-15, description 16-18. A slot holds 2 when its
        // composer check returns true and 1 otherwise, so text adds 4 or 2. The modifier slot is
        // fixed at 3 (0x180) and is never compared.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x180
                | (composer.changed(enabled) ? 2048 : 1024) | (composer.changed(selected) ? 16384 : 8192)
                | (composer.changed(description) ? 131072 : 65536);
        Modifier usedModifier;
        // 0x12493 keeps bit 0 and the low bit of each slot. The result equals 74898 (0x12492) only
        // when bit 0 is clear and every slot is odd (1 or 3). So a single slot of 2, such as text
        // with 4 in bits 1-3, makes the second argument true.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = u0.m_2.a;
            // The interaction source is created through u0.a_2.e only when the stored value is the
            // empty marker, and is reused afterward. This way the pressed state, focusRing and
            // clickable all receive the same object across calls.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? u0.a_2.e(composer) : remembered);
            State pressed = l5.t_2.j(interactionSource, composer, 6);
            float rowHeight = ThemeDefaults.rowHeight;
            Modifier base = g1.m_2.a;
            // rowHeight is applied to the base modifier first, then the focus ring with mediumGap,
            // then the click handler with onClick. The semantics block is layered on this chain
            // below.
            Modifier clickableModifier = clickable(focusRing(androidx.compose.foundation.layout.a_2.f(base, rowHeight, 0.0F, 2),
                    interactionSource, Dimens.mediumGap), interactionSource, false, null, onClick, 14);
            // The semantics block is rebuilt only when the description or the enabled flag changed.
            int invalid = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object semantics = composer.rememberedValue();
            // Bits 16-18 equal 131072 when description compared as changed, and bits 10-12 equal
            // 2048 when enabled did. The empty marker covers the first run, when nothing has been
            // stored yet.
            if (invalid != 0 || semantics == empty) {
                semantics = new SemanticsBlock(1, description, enabled);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = n2.n_2.b(clickableModifier, false, (j7.c_2) semantics);
            MeasurePolicy measurePolicy = d0.n_2.d(g1.c_2.j, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(semanticsModifier, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, measurePolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            Function2 setKeyHash = f2.k_2.g;
            // The key hash setter runs on the S path or when the stored value differs from
            // keyHash, so an unchanged hash is not written again.
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            // The style is built with textPrimary, but the drawn color is passed separately as
            // n1.r_2. selected is checked before pressed, so a selected row stays accent even
            // while pressed; only an unselected pressed row gets textPressed.
            long color = ColorPalette.textPrimary;
            QzTextStyle style = new QzTextStyle(TypeScaleIds.bodyId, 1.47F, null, 0.0F, color, 12);
            if (selected) {
                color = ColorPalette.accent;
            } else if ((Boolean) pressed.getValue()) {
                color = ColorPalette.textPressed;
            }
            // dirty & 0xe forwards text's slot as the first slot of the Text call, and 0x6000 sets
            // a fixed value of 3 in a later slot.
            QzText.Text(text, style, null, n1.r_2.box(color), 1, 0, 0, null, composer, dirty & 0xe | 0x6000, 484);
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // The scope receives the caller's original changed bits, not dirty, along with the same
        // arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { QzLabelBlock(u0.x_2.B(changed | 1), usedModifier, onClick, text, description, (Composer) c, enabled, selected); return kotlin.Unit.INSTANCE; });
        }
    }

    /** QzLabelBlock under the name the task row calls it by (its due-date chip); the row hands a Function0. */
    public static final void DueChip(int changed, Modifier modifier, kotlin.jvm.functions.Function0 onClick, String text,
            String description, Composer composer, boolean enabled, boolean selected) {
        j7.a_2 action = onClick == null || onClick instanceof j7.a_2 ? (j7.a_2) onClick : new j7.a_2() {
            @Override
            public Object invoke() {
                return onClick.invoke();
            }
        };
        QzLabelBlock(changed, modifier, action, text, description, composer, enabled, selected);
    }

    /** LabeledSwitch under the name the settings toggles call it by. */
    public static final void ToggleRow(boolean checked, j7.c_2 onChange, Modifier modifier, String label, String description,
            u6.Pair stateLabels, boolean enabled, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        LabeledSwitch(checked, onChange, modifier, label, description, stateLabels, enabled, interactionSource, composer, changed, defaults);
    }

    /*
     * The kit's page bar, row, menu and notices, as the screens call them here; written from
     * their callers in KitScaffold.kt (the flags and slots the callers leave to the defaults are not
     * read).
     */

    /** The page's top bar: navigation slot, title slot or title, actions slot (KitScaffold.TopBar). */
    public static final void TopBar(Modifier modifier, String title, boolean unused, ComposableLambda titleContent, ComposableLambda navigation,
            ComposableLambda actions, Composer composer, int changed, int defaults) {
        KitScaffold.TopBar(modifier, title, titleContent, navigation, actions, composer, 0);
    }

    /** The list pages' bar, the same top bar (KitScaffold.TopBar). */
    public static final void ScreenScaffold(Modifier modifier, String title, boolean unused, ComposableLambda titleContent,
            ComposableLambda navigation, ComposableLambda actions, Composer composer, int changed, int defaults) {
        KitScaffold.TopBar(modifier, title, titleContent, navigation, actions, composer, 0);
    }

    /** A list row: title, subtitle, time, trailing slot (KitScaffold.ListRow). */
    public static final void ListRow(String title, j7.a_2 onClick, Modifier modifier, String time, ComposableLambda trailing,
            androidx.compose.ui.text.AnnotatedString subtitle, boolean selected, Composer composer, int changed, int defaults) {
        KitScaffold.ListRow(title, onClick, modifier, time, trailing, subtitle, selected, composer, 0);
    }

    /** A menu button and its options (KitScaffold.ItemMenu); the fifth to ninth flags and the inset are not read. */
    public static final void showItemMenu(String label, java.util.List items, Modifier modifier, QzIcon icon, String current, boolean flag5,
            boolean showLabel, boolean flag7, boolean flag8, Object inset, Composer composer, int changed, int changed1, int defaults) {
        KitScaffold.ItemMenu(label, items, modifier, icon, current, showLabel, composer, 0);
    }

    /** A page with nothing to show (KitScaffold.EmptyState). */
    public static final void EmptyState(String title, Modifier modifier, boolean flag3, boolean flag4, boolean flag5, Composer composer,
            int changed, int defaults) {
        KitScaffold.EmptyState(title, modifier, composer, 0);
    }

    /** A one-line notice (KitScaffold.StatusBanner). */
    public static final void StatusBanner(String text, Modifier modifier, Object third, Object fourth, Object fifth, Composer composer,
            int changed, int defaults) {
        KitScaffold.StatusBanner(text, modifier, composer, 0);
    }

    /**
     * Draws a clickable row with row.label filling the remaining width and an arrow glyph at the
     * end; row.onClick runs on click. The label color changes from QzColors.textPrimary to
     * QzColors.panel while pressed is true.
     */
    public static final void QzNavRow(LeadItem row, Composer composer, int changed) {
        composer.startRestartGroup(-461371382);
        int dirty = (composer.changed(row) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object rememberedInteraction = composer.rememberedValue();
            MutableInteractionSource interaction = (MutableInteractionSource) (rememberedInteraction == u0.m_2.a ? u0.a_2.e(composer) : rememberedInteraction);
            // pressed is read from the same interaction that drives the focus ring and the click,
            // so the three respond to the same events.
            State pressed = l5.t_2.j(interaction, composer, 6);
            Modifier rowModifier = clickable(focusRing(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a, Spacing.screenHorizontal,
                    0.0F, 2), interaction, Dimens.rowRadius), interaction, false, null, row.onSelect, 14);
            androidx.compose.ui.Alignment.Vertical centerVertically = g1.c_2.o;
            Arrangement.Horizontal arrangementDefault = d0.h_2.a;
            MeasurePolicy rowPolicy = d0.d1_2.a(d0.h_2.g(Dimens.rowGap), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(rowModifier, composer);
            f2.l_2.a.getClass();
            Function0 nodeFactory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, rowPolicy, composer);
            u0.x_2.z(f2.k_2.e, locals, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            String label = row.lead;
            QzTextStyle style = new QzTextStyle(TypeScaleIds.captionId, 1.47F, null, 0.0F, 0L, 28);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set to true makes the label take all the width left over
            // after the arrow icon and the Dimens.rowGap spacing.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            long textColor = ((Boolean) pressed.getValue()).booleanValue() ? QzColors.panel : QzColors.textPrimary;
            TextKt.StyledText(label, style, element, n1.r_2.box(textColor), 1, 2, 0, null, composer, 221184, 448);
            composer.startReplaceGroup(556079540);
            composer.endReplaceGroup();
            QzIcons.drawQzIcon(QzIcon.ArrowRight, null, QzColors.textMuted, Dimens.iconSize, composer, 3462, 18);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a0.x1_2(changed, 14, row));
        }
    }

    /**
     * Each parameter owns a 3-bit group in changed: label bits 1-3, description 4-6, icon 7-9,
     * onClick 10-12, clickModifier 13-15 and interaction 16-18. A group left at 0 is filled from
     * composer.f, composer.d or composer.h, taking the upper code (4, 32, 256…) when the call
     * returns true and the lower code (2, 16, 128…) otherwise.
     */
    public static final void QzPillButton(String label, String description, QzIcon icon, j7.a_2 onClick, Modifier clickModifier, MutableInteractionSource interaction, Composer composer, int changed) {
        Modifier customClick = clickModifier;
        composer.startRestartGroup(-2111327496);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The icon is compared by its ordinal, with null mapped to -1, so switching to or from
            // no icon still counts as a difference.
            dirty |= composer.changed(icon == null ? -1 : icon.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(clickModifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interaction) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the lower bit of every group, and 74898 is the value when every
        // group holds its lower code. With changed 0 and no differences, dirty is
        // 2+16+128+1024+8192+65536 = 74898, so the second argument is false.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Shifting right by 15 and masking with 0xe moves interaction's group from bits 16-18
            // down to bits 1-3, where the callee reads its first argument.
            State pressed = l5.t_2.j(interaction, composer, dirty >> 15 & 0xe);
            float padding = Dimens.buttonPadding;
            Modifier.Companion base = g1.m_2.a;
            Modifier padded = androidx.compose.foundation.layout.a_2.f(base, padding, 0.0F, 2);
            float radius = Dimens.buttonRadius;
            // Shrinks slightly while pressed; a supplied click modifier replaces the default click handling.
            Modifier background = androidx.compose.foundation.a_2.a(x1.c_2.f(focusRing(padded, interaction, radius),
                    ((Boolean) pressed.getValue()).booleanValue() ? 0.88F : 1.0F), QzColors.panel, h0.c_2.a(radius))
                    .then(clickModifier == null ? clickable(base, interaction, false, null, onClick, 14) : customClick);
            // Set only when description's group equals 32, so the semantics block built from
            // description is reused while the description stays the same.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged != 0 || semanticsBlock == u0.m_2.a) {
                semanticsBlock = new fa.s1_2(description, 10);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier content = androidx.compose.foundation.layout.a_2.j(n2.n_2.b(background, false, (j7.c_2) semanticsBlock), Dimens.space20, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = g1.c_2.o;
            Arrangement.Horizontal arrangementDefault = d0.h_2.a;
            MeasurePolicy rowPolicy = d0.d1_2.a(d0.h_2.g(Dimens.space8), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(content, composer);
            f2.l_2.a.getClass();
            Function0 nodeFactory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, rowPolicy, composer);
            u0.x_2.z(f2.k_2.e, locals, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            // The icon and no-icon branches use different keys so the two layouts stay apart, and
            // both are closed by the same p(false) below.
            if (icon != null) {
                composer.startReplaceGroup(1259403722);
                // dirty >> 6 & 0xe moves the icon's group from bits 7-9 down to bits 1-3 and
                // combines it with the fixed flags 0xd80.
                QzIcons.drawQzIcon(icon, null, QzColors.ink, 18, composer, dirty >> 6 & 0xe | 0xd80, 18);
            } else {
                composer.startReplaceGroup(375380206);
            }
            composer.endReplaceGroup();
            QzTextStyle style = new QzTextStyle(TypeScaleIds.captionId, 1.2F, FontWeight.Companion.getMedium(), 0.0F, 0L, 24);
            long ink = QzColors.ink;
            // dirty & 0xe passes label's own group through unchanged.
            TextKt.StyledText(label, style, null, n1.r_2.box(ink), 1, 0, 0, null, composer, dirty & 0xe | 0x6c30, 484);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures all six arguments and the original changed, so a later run can repeat the
            // call with the same inputs.
            scope.updateScope(new d0.h0_2(label, description, icon, onClick, clickModifier, interaction, changed));
        }
    }

    /**
     * changed and changed1 carry the caller's per-argument flags; imeAction is handed to the
     * keyboard options, and the trailing and textAction arguments each add an optional control to
     * the trailing row.
     */
    public static final void SearchField(SearchMode searchMode, TextFieldValue value, j7.c_2 onValueChange, String placeholder,
            String fieldDescription, String contentDescription, Modifier modifier, String trailingLabel,
            String trailingDescription, QzIcon trailingIcon, t5.l_2 textAction, j7.a_2 onTrailingClick,
            Modifier trailingModifier, MutableInteractionSource trailingInteractionSource, List headerItems, List chipItems, boolean expanded,
            j7.f_2 actions, j7.a_2 onImeAction, j7.c_2 onFocusChanged, FocusRequester focusRequester, int imeAction,
            Composer composer, int changed, int changed1) {
        k7.j_2.e("value", value);
        k7.j_2.e("onValueChange", onValueChange);
        composer.startRestartGroup(607160197);
        // Each argument takes a 3-bit slot at shift 3×index, set to 4<<shift when its composer
        // test returns true and 2<<shift otherwise; for example value (slot 1) adds 32 or 16. The
        // constant 0x180000 fills modifier's slot with 6 without testing it.
        int dirty = changed | (composer.changed(searchMode.ordinal()) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onValueChange) ? 256 : 128) | (composer.changed(placeholder) ? 2048 : 1024)
                | (composer.changed(fieldDescription) ? 16384 : 8192) | (composer.changed(contentDescription) ? 131072 : 65536)
                | 0x180000 | (composer.changed(trailingLabel) ? 8388608 : 4194304)
                | (composer.changed(trailingDescription) ? 67108864 : 33554432)
                | (composer.changed(trailingIcon == null ? -1 : trailingIcon.ordinal()) ? 536870912 : 268435456);
        // Same slot scheme for the later arguments; the constant parts 0x6000c00 and 0xc00000 fill
        // slots whose arguments are not tested.
        int dirty1 = 0x6000c00 | (composer.changed(textAction) ? 4 : 2) | (composer.changedInstance(onTrailingClick) ? 32 : 16)
                | (composer.changed(trailingModifier) ? 256 : 128) | (composer.changedInstance(headerItems) ? 16384 : 8192)
                | (composer.changedInstance(chipItems) ? 131072 : 65536) | (composer.changed(expanded) ? 1048576 : 524288) | 0xc00000
                | (composer.changedInstance(onImeAction) ? 536870912 : 268435456);
        int dirty2;
        // These three arguments are only tested when the caller left their slot in changed1 at
        // zero; a non-zero slot is kept as the caller sent it.
        if ((changed1 & 6) == 0) {
            dirty2 = changed1 | (composer.changedInstance(onFocusChanged) ? 4 : 2);
        } else {
            dirty2 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty2 |= composer.changed(focusRequester) ? 32 : 16;
        }
        dirty2 = (changed1 & 0x180) == 0 ? dirty2 | (composer.changed(imeAction) ? 256 : 128) : dirty2;
        Modifier appliedModifier;
        // 306783378 is 0x12492492, the middle bit of every slot; the masked value equals it only
        // when every slot reads 2 and bit 0 is clear. Any slot at 4 clears that bit, so the
        // comparison differs and the layout is emitted; otherwise the else branch runs.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = u0.m_2.a;
            // If the slot holds the sentinel u0.m_2.a, a fresh interaction source comes from
            // u0.a_2.e; otherwise the stored one is reused.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? u0.a_2.e(composer) : remembered);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.a_2.a;
            Modifier sizedModifier = androidx.compose.foundation.layout.a_2.t(fillMaxWidth, 0.0F, Dimens.searchFieldHeight, 1);
            // Slot 5 spans bits 15–17, and 131072 is 4<<15, so this holds only when
            // contentDescription tested as changed.
            boolean contentDescriptionChanged = (dirty & 0x70000) == 131072;
            Object columnSemantics = composer.rememberedValue();
            // Same caching rule as all later holders: rebuild and store when the flag is true or
            // the slot holds the sentinel.
            if (contentDescriptionChanged || columnSemantics == empty) {
                columnSemantics = new fa.s1_2(contentDescription, 12);
                composer.updateRememberedValue(columnSemantics);
            }
            Modifier columnModifier = n2.n_2.b(sizedModifier, false, (j7.c_2) columnSemantics);
            float spacing = Dimens.spacing;
            // Column whose children are separated by Dimens.spacing.
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(spacing), g1.c_2.q, composer, 6);
            // The node steps below must keep this order: create or reuse, then measure policy,
            // then locals, then composite key, then modifier.
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = g1.a_2.c(columnModifier, composer);
            Function0 nodeConstructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.x_2.z(setLocals, columnLocals, composer);
            Function2 setCompositeKey = f2.k_2.g;
            // The composite key is only written on the creating pass or when the stored value
            // differs from columnKey.
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), columnKey)) {
                u0.a_2.l(columnKey, composer, columnKey, setCompositeKey);
            }
            Function2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, columnMaterialized, composer);
            // The header animates in and out with whether headerItems has any entries; an empty
            // list hides it.
            AnimatedVisibilityBlock(!headerItems.isEmpty(), null, c1.l_2.d(-777277361, new s7.t_2(1, headerItems), composer), composer, 384);
            Shape fieldShape = h0.c_2.a(Dimens.cornerRadius);
            QzTextStyle textSpec = new QzTextStyle(Dimens3.body, 1.5F, null, 0.0F, 0L, 28);
            Object clipBlock = composer.rememberedValue();
            // The clip block has no argument flag and is built once, when the slot holds the
            // sentinel.
            if (clipBlock == empty) {
                clipBlock = new r7.l_2(14);
                composer.updateRememberedValue(clipBlock);
            }
            // Field background: full width, clipped, filled with ColorPalette.fieldBackground in a
            // shape rounded by Dimens.cornerRadius.
            Modifier backgroundModifier = androidx.compose.foundation.a_2.a(androidx.compose.ui.draw.a_2.c(fillMaxWidth, (j7.c_2) clipBlock), ColorPalette.fieldBackground, fieldShape);
            Modifier.Companion baseModifier = g1.m_2.a;
            Modifier paddingModifier;
            // Expanded uses start, top and compact padding on the remaining sides; collapsed uses
            // start padding and Dimens.spacing on the other three sides.
            if (expanded) {
                float startPadding = Dimens.fieldStartPadding;
                float compactPadding = Dimens.fieldCompactPadding;
                paddingModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, startPadding, Dimens.fieldTopPadding, compactPadding, compactPadding);
            } else {
                paddingModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, Dimens.fieldStartPadding, spacing, spacing, spacing);
            }
            Modifier boxModifier = backgroundModifier.then(paddingModifier);
            // Slot 6 of dirty1 is bits 18–20, and 1048576 is 4<<18, so the measure policy is
            // rebuilt only when expanded tested as changed.
            boolean expandedChanged = (dirty1 & 0x380000) == 1048576;
            Object boxPolicyHolder = composer.rememberedValue();
            if (expandedChanged || boxPolicyHolder == empty) {
                boxPolicyHolder = new SearchFieldMeasurePolicy(expanded);
                composer.updateRememberedValue(boxPolicyHolder);
            }
            MeasurePolicy boxPolicy = (MeasurePolicy) boxPolicyHolder;
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = g1.a_2.c(boxModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(setMeasurePolicy, boxPolicy, composer);
            u0.x_2.z(setLocals, boxLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxKey)) {
                u0.a_2.l(boxKey, composer, boxKey, setCompositeKey);
            }
            u0.x_2.z(setModifier, boxMaterialized, composer);
            androidx.compose.ui.Alignment topStart = g1.c_2.e;
            MeasurePolicy chipsPolicy = d0.n_2.d(topStart, false);
            int chipsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipsMaterialized = g1.a_2.c(baseModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(setMeasurePolicy, chipsPolicy, composer);
            u0.x_2.z(setLocals, chipsLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), chipsKey)) {
                u0.a_2.l(chipsKey, composer, chipsKey, setCompositeKey);
            }
            u0.x_2.z(setModifier, chipsMaterialized, composer);
            // The chip flow is only emitted for a non-empty chipItems list, with Dimens.spacing
            // both between items and between lines; each branch passes its own key to composer.a0.
            if (!chipItems.isEmpty()) {
                composer.startReplaceGroup(-1042459196);
                d0.b_2.b(null, d0.h_2.g(spacing), d0.h_2.g(spacing), null, 0, 0, c1.l_2.d(-1686680648, new ComposeLambda2(6, chipItems), composer),
                        composer, 1573296, 57);
            } else {
                composer.startReplaceGroup(2037831658);
            }
            composer.endReplaceGroup();
            composer.endNode();
            MeasurePolicy iconPolicy = d0.n_2.d(topStart, false);
            int iconKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = g1.a_2.c(baseModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(setMeasurePolicy, iconPolicy, composer);
            u0.x_2.z(setLocals, iconLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), iconKey)) {
                u0.a_2.l(iconKey, composer, iconKey, setCompositeKey);
            }
            u0.x_2.z(setModifier, iconMaterialized, composer);
            // The search icon, tinted ColorPalette.accent, appears only in SearchMode.Find.
            if (searchMode == SearchMode.Find) {
                composer.startReplaceGroup(-1887624193);
                QzIcons.Icon(QzIcon.Search, null, ColorPalette.accent, 0.0F, composer, 390, 26);
            } else {
                composer.startReplaceGroup(1607229747);
            }
            composer.endReplaceGroup();
            composer.endNode();
            androidx.compose.ui.text.TextStyle textStyle = QzTextStyle.toTextStyle$default(textSpec, false, 0, 7);
            SolidColor cursorBrush = n1.j0_2.of(ColorPalette.accent);
            KeyboardOptions keyboardOptions = i0.w0_2.of(imeAction, 118);
            // True only when the onImeAction test in dirty1 produced 536870912; all three
            // key-action wrappers below share this flag.
            boolean onImeActionChanged = (dirty1 & 0x70000000) == 536870912;
            Object onDoneHolder = composer.rememberedValue();
            if (onImeActionChanged || onDoneHolder == empty) {
                // The three wrappers each capture onImeAction with a different integer tag (3, 4,
                // 2) and fill the first three constructor slots of the keyboard actions.
                onDoneHolder = new s4.s_2(3, onImeAction);
                composer.updateRememberedValue(onDoneHolder);
            }
            j7.c_2 onDoneAction = (j7.c_2) onDoneHolder;
            Object onSearchHolder = composer.rememberedValue();
            if (onImeActionChanged || onSearchHolder == empty) {
                onSearchHolder = new s4.s_2(4, onImeAction);
                composer.updateRememberedValue(onSearchHolder);
            }
            j7.c_2 onSearchAction = (j7.c_2) onSearchHolder;
            Object onSendHolder = composer.rememberedValue();
            if (onImeActionChanged || onSendHolder == empty) {
                onSendHolder = new s4.s_2(2, onImeAction);
                composer.updateRememberedValue(onSendHolder);
            }
            j7.c_2 onSendAction = (j7.c_2) onSendHolder;
            KeyboardActions keyboardActions = new KeyboardActions(onDoneAction, null, null, null, onSearchAction, onSendAction);
            // A focus requester is attached only when one was passed; otherwise the focus listener
            // sits on the plain base modifier.
            Modifier focusBase = focusRequester != null ? androidx.compose.ui.focus.a_2.a(focusRequester) : baseModifier;
            boolean onFocusChangedChanged = (dirty2 & 0xe) == 4;
            Object focusListener = composer.rememberedValue();
            if (onFocusChangedChanged || focusListener == empty) {
                focusListener = new e1.q_2(onFocusChanged, 2);
                composer.updateRememberedValue(focusListener);
            }
            Modifier focusModifier = androidx.compose.ui.focus.a_2.b(focusBase, (j7.c_2) focusListener);
            // Slot 4 spans bits 12–14, and 16384 is 4<<12, matching fieldDescription's changed
            // value.
            boolean fieldDescriptionChanged = (dirty & 0xe000) == 16384;
            Object fieldSemantics = composer.rememberedValue();
            if (fieldDescriptionChanged || fieldSemantics == empty) {
                fieldSemantics = new fa.s1_2(fieldDescription, 11);
                composer.updateRememberedValue(fieldSemantics);
            }
            Modifier fieldModifier = n2.n_2.b(focusModifier, false, (j7.c_2) fieldSemantics);
            // The decoration box captures value, placeholder, textSpec and expanded, so it is
            // rebuilt with those inputs.
            ComposableLambda decorationBox = c1.l_2.d(1993428207, new ob.g_2(3, value, placeholder, textSpec, expanded), composer);
            // Shifting by 3 moves value's slot into bits 0–2 and onValueChange's slot into bits
            // 3–5. For example, a changed value's 32 becomes 4, and a changed onValueChange's 256
            // becomes 32.
            int shiftedDirty = dirty >> 3;
            i0.l_2.b(value, onValueChange, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, 7, 0, null, null,
                    interactionSource, cursorBrush, decorationBox, composer,
                    shiftedDirty & 0x70 | (shiftedDirty & 0xe | 0x30000000), 224256, 7448);
            // The actions row spans the full width only while expanded.
            Modifier rowModifier = expanded ? fillMaxWidth : baseModifier;
            androidx.compose.ui.Alignment.Vertical centerVertically = g1.c_2.o;
            MeasurePolicy actionsPolicy = d0.d1_2.a(d0.h_2.g(spacing), centerVertically, composer, 54);
            int actionsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = g1.a_2.c(rowModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(setMeasurePolicy, actionsPolicy, composer);
            u0.x_2.z(setLocals, actionsLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), actionsKey)) {
                u0.a_2.l(actionsKey, composer, actionsKey, setCompositeKey);
            }
            u0.x_2.z(setModifier, actionsMaterialized, composer);
            // Extra actions are only shown while the field is expanded.
            if (expanded && actions != null) {
                composer.startReplaceGroup(-697037924);
                actions.e(d0.h1_2.a, composer, 54);
            } else {
                composer.startReplaceGroup(-140975764);
            }
            composer.endReplaceGroup();
            composer.endNode();
            MeasurePolicy trailingPolicy = d0.d1_2.a(d0.h_2.a, centerVertically, composer, 48);
            int trailingKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
            Modifier trailingMaterialized = g1.a_2.c(baseModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(setMeasurePolicy, trailingPolicy, composer);
            u0.x_2.z(setLocals, trailingLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), trailingKey)) {
                u0.a_2.l(trailingKey, composer, trailingKey, setCompositeKey);
            }
            u0.x_2.z(setModifier, trailingMaterialized, composer);
            // The trailing item is emitted only when trailingLabel is non-null, and its
            // description falls back to the label when trailingDescription is null.
            if (trailingLabel != null) {
                composer.startReplaceGroup(-650134377);
                // The flags passed on are built from dirty shifted right by 21 and dirty1 shifted
                // left by 6, masked, plus the constant 0x30000.
                int shiftedDirty1 = dirty1 << 6;
                QzPillButton(trailingLabel, trailingDescription == null ? trailingLabel : trailingDescription, trailingIcon,
                        onTrailingClick, trailingModifier, trailingInteractionSource, composer,
                        dirty >> 21 & 0x38e | shiftedDirty1 & 0x1c00 | shiftedDirty1 & 0xe000 | 0x30000);
            } else {
                composer.startReplaceGroup(1312867413);
            }
            composer.endReplaceGroup();
            // When textAction is present, its e field cast to String is the label and its f field
            // cast to j7.a_2 is the click handler, shown in ButtonStyle.Quiet.
            if (textAction != null) {
                composer.startReplaceGroup(-650129707);
                TextButton((String) textAction.e, (j7.a_2) textAction.f, null, Emphasis.Quiet, null, false, false, false, false,
                        false, null, null, composer, 3072, 0, 16372);
            } else {
                composer.startReplaceGroup(1312867413);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // On the emitting path the recompose object receives g1.m_2.a; the skip path passes
            // the caller's modifier through.
            appliedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        // Re-run this composable with the same arguments on recomposition.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // With no current scope, no recompose object is attached.
        if (scope != null) {
            TextFieldLambda restart = new TextFieldLambda(searchMode, value, onValueChange, placeholder, fieldDescription,
                    contentDescription, appliedModifier, trailingLabel, trailingDescription, trailingIcon, textAction,
                    onTrailingClick, trailingModifier, trailingInteractionSource, headerItems, chipItems, expanded, actions,
                    onImeAction, onFocusChanged, focusRequester, imeAction, changed, changed1);
            scope.updateScope(restart);
        }
    }

    /**
     * Lays out one row: banner.icon tinted QzColors.textPrimary, banner.text in the body style,
     * then a close glyph inside a box whose click runs banner.onDismiss. The banner's bits sit in
     * positions 1 to 3 of changed.
     */
    public static final void DismissibleBanner(ActionItem banner, Composer composer, int changed) {
        composer.startRestartGroup(-1069410414);
        // Bits 1 to 3 get 4 when composer.f(banner) is true and 2 otherwise. With changed 0 and a
        // false result, dirty is 2, so dirty & 3 equals 2 and the second argument to composer.R is
        // false.
        int dirty = changed | (composer.changed(banner) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float gutter = Dimens.gutter;
            Modifier.Companion base = g1.m_2.a;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(base,
                    gutter, 0.0F, 2), QzColors.surfaceAlt, h0.c_2.a(Dimens.bannerRadius)), Dimens.rowGap, 0.0F, 0.0F, 14);
            androidx.compose.ui.Alignment.Vertical centerVertically = g1.c_2.o;
            Arrangement.Horizontal arrangementDefault = d0.h_2.a;
            MeasurePolicy rowPolicy = d0.d1_2.a(d0.h_2.g(Dimens.space8), centerVertically, composer, 54);
            // The node setup below recurs in every row-based composable: the hash of composer.T,
            // the current locals and the materialized modifier are applied in this fixed order
            // after c0.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(rowModifier, composer);
            f2.l_2.a.getClass();
            Function0 nodeFactory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = f2.k_2.f;
            u0.x_2.z(setPolicy, rowPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.x_2.z(setLocals, locals, composer);
            Function2 setKeyHash = f2.k_2.g;
            // The key hash is written only on the composer.S path or when the stored value differs
            // from keyHash, so a row whose hash has not changed skips the write.
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            QzIcon bannerIcon = banner.subtitle;
            long textColor = QzColors.textPrimary;
            float iconSize = Dimens.iconSize;
            QzIcons.drawQzIcon(bannerIcon, null, textColor, iconSize, composer, 3456, 18);
            TextKt.StyledText(banner.name, new QzTextStyle(TypeScaleIds.bodyId, 1.47F, null, 0.0F, 0L, 28),
                    androidx.compose.foundation.layout.a_2.t(base, 0.0F, 200, 1), null, 1, 2, 0, null, composer, 221568, 456);
            // One interaction instance is kept across runs, and a new one from u0.a_2.e is used
            // only when nothing is stored yet, so the close button keeps the same interaction
            // object.
            Object rememberedInteraction = composer.rememberedValue();
            Object empty = u0.m_2.a;
            MutableInteractionSource interaction = (MutableInteractionSource) (rememberedInteraction == empty ? u0.a_2.e(composer) : rememberedInteraction);
            // The close box is sized by gutter and calls the banner's onDismiss directly, so the
            // dismissed state stays with the caller.
            Modifier closeModifier = clickable(androidx.compose.foundation.layout.a_2.n(base, gutter), interaction, false, null, banner.onRemove, 14);
            // Equals 1 only when the banner's bits in dirty are exactly 4, for example after
            // composer.f(banner) returned true; a 2 in those bits keeps the stored semantics
            // block.
            int bannerChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (bannerChanged != 0 || semanticsBlock == empty) {
                // The block captures banner, so it is rebuilt whenever the banner changes;
                // otherwise it would describe the old banner.
                semanticsBlock = new s4.a_2(4, banner);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier closeSemantics = n2.n_2.b(closeModifier, false, (j7.c_2) semanticsBlock);
            MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.i, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = g1.a_2.c(closeSemantics, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(setPolicy, boxPolicy, composer);
            u0.x_2.z(setLocals, boxLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxKeyHash)) {
                u0.a_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            u0.x_2.z(setModifier, boxMaterialized, composer);
            QzIcons.drawQzIcon(QzIcon.Close, null, QzColors.textMuted, iconSize, composer, 3462, 18);
            // There is one p(true) for each of the two c0 sequences above, closing the inner box
            // first and then the row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The value put in scope.d captures the original changed and banner, not dirty; selector
        // 13 tells it apart from QzNavRow's 14, which uses the same a0.x1_2 class.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a0.x1_2(changed, 13, banner));
        }
    }
}
