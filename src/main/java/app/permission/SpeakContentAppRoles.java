// Out of the build: the kinds of app.permission.SpeakContent that nothing in the knot creates (0-2: the inline panel,
// the undo bar and undo panel of the uncalled SpeakOverlay, see PermissionScreenKtUncalled), moved here verbatim.
package app.permission;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.compose2.d1_2;
import app.compose2.f1_2;
import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.QzIcon;
import app.ui3.QzIcons;
import app.ui3.QzTextStyle;
import app.ui3.ShadowParams;
import ui.Shadows;
import app.ui3.TextKt;
import app.ui3.TypeScaleIds;
import app.notes.reorganize.Localizer;

final class SpeakContentAppRoles {
    private final int variant;
    private final String text;
    private final Object detail;
    private final Object action;
    private final Modifier modifier;
    private final boolean empty;
    private final boolean pressed;

    Object h(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    String translation = (String) detail;
                    j7.a_2 onUndo = (j7.a_2) action;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // The render body runs only when this check passes; its second argument is
                    // false exactly when the low two bits of changed are 2, for example changed 6
                    // (binary 110) gives 6 & 3 = 2, and a failed check leads to the else branch
                    // that calls composer.U.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        RoundedCornerShape panelShape = h0.c_2.a(Dimens.panelGap);
                        Modifier base = d0.b_2.l(Modifier.Companion);
                        float space12 = Dimens.space12;
                        float space16 = Dimens.space16;
                        Modifier padded = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.a_2.l(base,
                                space12, 0.0F, space16, 2), 0.0F, Dimens.bottomGap, 1);
                        Modifier fillWidth = androidx.compose.foundation.layout.a_2.a;
                        Modifier filled = padded.then(fillWidth);
                        ShadowParams shadow = Shadows.panel;
                        float elevation = shadow.elevation;
                        long shadowColor = shadow.color;
                        // The shadow and the surface background use the same panelShape, and
                        // panelPadding is applied last, after both.
                        Modifier panel = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(b9.g_2.P(filled,
                                elevation, panelShape, false, shadowColor, shadowColor), ColorPalette.surfaceColor, panelShape),
                                Dimens.panelPadding);
                        // Outer column: children spaced by space12 and aligned to g1.c_2.q, an
                        // alignment the inner text column reuses.
                        Arrangement.HorizontalOrVertical columnArrangement = d0.h_2.g(space12);
                        Alignment.Horizontal start = g1.c_2.q;
                        MeasurePolicy columnPolicy = d0.u_2.a(columnArrangement, start, composer, 0);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = g1.a_2.c(panel, composer);
                        Function0 constructor = f2.k_2.b;
                        // This node setup (c0, then k or m0, then policy, locals, the hash when
                        // needed, and the modifier) is repeated in the same order for every row
                        // and column below; the hash is passed on only when composer.S is set or
                        // the value read from the composer differs.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = f2.k_2.f;
                        u0.x_2.z(setPolicy, columnPolicy, composer);
                        Function2 setLocals = f2.k_2.e;
                        u0.x_2.z(setLocals, locals, composer);
                        Function2 setHash = f2.k_2.g;
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash)) {
                            u0.a_2.l(hash, composer, hash, setHash);
                        }
                        Function2 setModifier = f2.k_2.d;
                        u0.x_2.z(setModifier, columnModifier, composer);
                        Alignment.Vertical centerVertically = g1.c_2.o;
                        // Header row: the Wordmark takes all spare width through a weight of 1.0,
                        // so the Saved caption sits after it at the end of the row.
                        f1_2 headerPolicy = d1_2.a(d0.h_2.a, centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = g1.a_2.c(fillWidth, composer);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        u0.x_2.z(setPolicy, headerPolicy, composer);
                        u0.x_2.z(setLocals, headerLocals, composer);
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), headerHash)) {
                            u0.a_2.l(headerHash, composer, headerHash, setHash);
                        }
                        u0.x_2.z(setModifier, headerModifier, composer);
                        if (!(1.0F > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero");
                        }
                        ButtonComponentsKt.Wordmark("SayIt", new LayoutWeightElement(1.0F, true), TypeScaleIds.buttonId,
                                false, composer, 6, 8);
                        boolean empty = this.empty;
                        // Both branches start with an a0 call under a different key and share the
                        // p(false) that follows, so the call sequence stays balanced whether the
                        // caption is drawn or not.
                        if (!empty) {
                            composer.startReplaceGroup(-2128204004);
                            String saved = Localizer.localized("\u6536\u4e0b\u4e86", "Saved");
                            QzTextStyle savedStyle = new QzTextStyle(TypeScaleIds.captionId, 1.47F, null, 0.0F, 0L, 28);
                            long amber = ColorPalette.amberColor;
                            TextKt.StyledText(saved, savedStyle, null, bridge.ComposeValues.color(amber), 0, 0, 0, null, composer, 0, 500);
                        } else {
                            composer.startReplaceGroup(-1559541211);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // With nothing captured, only a caption-size message is shown, with no
                        // card, Undo button or record area.
                        if (empty) {
                            composer.startReplaceGroup(-414586997);
                            TextKt.StyledText(Localizer.localized("\u526a\u8d34\u677f\u91cc\u6ca1\u6709\u53ef\u6536\u7684\u94fe\u63a5",
                                    "No link on the clipboard to save"),
                                    new QzTextStyle(TypeScaleIds.captionId, 1.47F, null, 0.0F, 0L, 28),
                                    null, null, 0, 0, 0, null, composer, 0, 508);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(32853535);
                            // Card around the captured text: full width, panelColor behind a
                            // cornerGap shape, padded by space16 and space12.
                            Modifier cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(fillWidth,
                                    ColorPalette.panelColor, h0.c_2.a(Dimens.cornerGap)), space16, space12);
                            MeasurePolicy textPolicy = d0.u_2.a(d0.h_2.g(Dimens.space4), start, composer, 0);
                            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                            Modifier textModifier = g1.a_2.c(cardModifier, composer);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            u0.x_2.z(setPolicy, textPolicy, composer);
                            u0.x_2.z(setLocals, textLocals, composer);
                            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), textHash)) {
                                u0.a_2.l(textHash, composer, textHash, setHash);
                            }
                            u0.x_2.z(setModifier, textModifier, composer);
                            String originalText = text;
                            // The translation is compared against the raw value, not this
                            // fallback, so text null with translation "x" still shows "x" on the
                            // second line.
                            String shown = originalText == null ? "" : originalText;
                            long captionSize = TypeScaleIds.captionId;
                            TextKt.StyledText(shown, new QzTextStyle(captionSize, 1.47F, null, 0.0F, 0L, 28), null, null, 2,
                                    0, 0, null, composer, 24576, 492);
                            // The translation is only shown when it differs from the original text.
                            String secondLine = null;
                            if (translation != null && !translation.equals(originalText)) {
                                secondLine = translation;
                            }
                            if (secondLine == null) {
                                composer.startReplaceGroup(-1876728211);
                            } else {
                                composer.startReplaceGroup(-1876728210);
                                TextKt.StyledText(secondLine,
                                        new QzTextStyle(TypeScaleIds.titleId, 1.55F, null, 0.0F,
                                                ColorPalette.inkMutedColor, 12), null, null, 1, 0, 0, null,
                                        composer, 24576, 492);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            // Button row: Undo and the record area each take weight 1.0, so they
                            // split the width equally, spaced by space12.
                            f1_2 buttonPolicy = d1_2.a(d0.h_2.g(space12), g1.c_2.n, composer, 0);
                            int buttonHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                            Modifier buttonModifier = g1.a_2.c(fillWidth, composer);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            u0.x_2.z(setPolicy, buttonPolicy, composer);
                            u0.x_2.z(setLocals, buttonLocals, composer);
                            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), buttonHash)) {
                                u0.a_2.l(buttonHash, composer, buttonHash, setHash);
                            }
                            u0.x_2.z(setModifier, buttonModifier, composer);
                            String undoLabel = Localizer.localized("\u64a4\u9500", "Undo");
                            if (!(1.0F > 0.0)) {
                                e0.a_2.a("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                            // onUndo is the only callback handed to ActionButton in this panel.
                            ButtonComponentsKt.ActionButton(undoLabel, onUndo, element, null, null, false, false, false,
                                    true, false, null, null, composer, 100663296, 0, 16120);
                            if (!(1.0F > 0.0)) {
                                e0.a_2.a("invalid weight; must be greater than zero");
                            }
                            Modifier recordArea = androidx.compose.foundation.layout.a_2.f(new LayoutWeightElement(1.0F, true),
                                    Dimens.space48, 0.0F, 2);
                            boolean isPressed = pressed;
                            // Factor 0.88 while pressed and 1.0 otherwise, over an amber
                            // background shaped by iconInset.
                            Modifier recordButton = androidx.compose.foundation.a_2.a(x1.c_2.f(recordArea,
                                    isPressed ? 0.88F : 1.0F), ColorPalette.amberColor, h0.c_2.a(Dimens.iconInset));
                            // An r7.l_2(3) is built only when the value read from the composer
                            // equals u0.m_2.a; otherwise the object read from the composer is
                            // reused.
                            Object semantics = composer.rememberedValue();
                            if (semantics == Composer.Companion.getEmpty()) {
                                semantics = new r7.l_2(3);
                                composer.updateRememberedValue(semantics);
                            }
                            // The caller's modifier is appended after the semantics, so it applies
                            // to the record area and never to the whole panel.
                            Modifier recordModifier = n2.n_2.b(recordButton, false, (j7.c_2) semantics).then(modifier);
                            // Record row: items centered vertically and arranged with g1.c_2.r,
                            // holding an 18-unit mic icon and its label, both in inkOnAmber.
                            f1_2 recordPolicy = d1_2.a(d0.h_2.i(g1.c_2.r), centerVertically, composer, 48);
                            int recordHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap recordLocals = composer.getCurrentCompositionLocalMap();
                            Modifier recordRowModifier = g1.a_2.c(recordModifier, composer);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            u0.x_2.z(setPolicy, recordPolicy, composer);
                            u0.x_2.z(setLocals, recordLocals, composer);
                            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), recordHash)) {
                                u0.a_2.l(recordHash, composer, recordHash, setHash);
                            }
                            u0.x_2.z(setModifier, recordRowModifier, composer);
                            QzIcon micIcon = QzIcon.Mic;
                            long inkOnAmber = ColorPalette.inkOnAmberColor;
                            QzIcons.drawQzIcon(micIcon, null, inkOnAmber, 18, composer, 3078, 18);
                            String chineseLabel;
                            String englishLabel;
                            // The label follows pressed, giving the release prompt while held and
                            // the add prompt otherwise; Localizer.localized chooses between the
                            // two given strings.
                            if (isPressed) {
                                chineseLabel = "\u677e\u624b\u8bb0\u4e0b";
                                englishLabel = "Release to save";
                            } else {
                                chineseLabel = "\u8865\u4e00\u53e5";
                                englishLabel = "Add a word";
                            }
                            TextKt.StyledText(Localizer.localized(chineseLabel, englishLabel),
                                    new QzTextStyle(captionSize, 1.2F, FontWeight.Companion.getMedium(), 0.0F, 0L, 24), null,
                                    bridge.ComposeValues.color(inkOnAmber), 0, 0, 0, null, composer, 0, 500);
                            // These three closing calls match the record row, the button row and
                            // the group opened for the non-empty branch, in reverse order.
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column on both the empty and the non-empty path.
                        composer.endNode();
                    } else {
                        // No layout code runs on this path; only composer.U is called.
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            // Variants 1 and 2 pass the same fields to UndoBar and UndoPanel with the change mask
            // from u0.x_2.B(1), ignoring o1.
            case 1:
                {
                    String translation = (String) detail;
                    j7.a_2 onUndo = (j7.a_2) action;
                    Composer composer = (Composer) o;
                    UndoBarKt.UndoBar(u0.x_2.B(1), modifier, onUndo, text, translation, composer, empty, pressed);
                    break;
                }
            case 2:
                {
                    j7.a_2 onUndo = (j7.a_2) action;
                    String translation = (String) detail;
                    Composer composer = (Composer) o;
                    ButtonComponentsKt.UndoPanel(u0.x_2.B(1), modifier, onUndo, text, translation, composer, empty,
                            pressed);
                    break;
                }
        }
        return u6.b0_2.a;
    }

    /**
     * Variant 2 constructor: onUndo goes into action and translation into detail, as case 2 of h
     * expects.
     */
    public SpeakContentAppRoles(String text, j7.a_2 onUndo, Modifier modifier, boolean empty, boolean pressed,
            String translation, int changed)
    {
        variant = 2;
        this.text = text;
        action = onUndo;
        this.modifier = modifier;
        this.empty = empty;
        this.pressed = pressed;
        detail = translation;
    }

    /**
     * Variant 1 constructor, with the same field layout as variant 2 but its parameters in another
     * order; changed is not stored.
     */
    public SpeakContentAppRoles(String text, String translation, boolean empty, boolean pressed, j7.a_2 onUndo,
            Modifier modifier, int changed)
    {
        variant = 1;
        this.text = text;
        detail = translation;
        this.empty = empty;
        this.pressed = pressed;
        action = onUndo;
        this.modifier = modifier;
    }

    /**
     * Variant 0 constructor for the inline panel; it takes no change mask.
     */
    public SpeakContentAppRoles(boolean empty, String text, String translation, j7.a_2 onUndo, boolean pressed,
            Modifier modifier)
    {
        variant = 0;
        this.empty = empty;
        this.text = text;
        detail = translation;
        action = onUndo;
        this.pressed = pressed;
        this.modifier = modifier;
    }
}
