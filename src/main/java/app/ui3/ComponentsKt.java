package app.ui3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The UI kit's composables under the names that the screens call. The screens name one function
 * under several names (the same arguments in the same order); each name hands on to the one
 * composable in QzKit. Where a name takes fewer arguments than the composable, the missing ones
 * are marked defaulted in the default mask and the caller's change bits are kept for the
 * arguments that stand in the same place.
 */
public final class ComponentsKt {
    private ComponentsKt() {}

    /** Full button: text, onClick, modifier, style, enabled, fullWidth, loading, selected, description. */
    public static void ActionButton(String text, Function0 onClick, Modifier modifier, ButtonStyle style, boolean enabled,
            boolean fullWidth, boolean loading, boolean selected, String contentDescription, Object unused,
            MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        QzKit.ActionButton(text, onClick, modifier, style, enabled, fullWidth, loading, selected, contentDescription, unused,
                interactionSource, composer, changed, changed1, defaults);
    }

    public static void button(String text, Function0 onClick, Modifier modifier, ButtonStyle style, boolean enabled,
            boolean fullWidth, boolean loading, boolean selected, String contentDescription, Object unused,
            MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        ActionButton(text, onClick, modifier, style, enabled, fullWidth, loading, selected, contentDescription, unused,
                interactionSource, composer, changed, changed1, defaults);
    }

    public static void outlinedButton(String text, Function0 onClick, Modifier modifier, ButtonStyle style, boolean enabled,
            boolean fullWidth, boolean loading, boolean selected, String contentDescription, Object unused,
            MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        ActionButton(text, onClick, modifier, style, enabled, fullWidth, loading, selected, contentDescription, unused,
                interactionSource, composer, changed, changed1, defaults);
    }

    public static void showPrimaryButton(String text, Function0 onClick, Modifier modifier, ButtonStyle style, boolean enabled,
            boolean fullWidth, boolean loading, boolean selected, String contentDescription, Object unused,
            MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        ActionButton(text, onClick, modifier, style, enabled, fullWidth, loading, selected, contentDescription, unused,
                interactionSource, composer, changed, changed1, defaults);
    }

    /** The primary button with only text, onClick and modifier; the rest defaulted. */
    public static void showPrimaryButton(String text, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        QzKit.ActionButton(text, onClick, modifier, ButtonStyle.Primary, false, false, false, false, null, null, null,
                composer, changed & 0x3ff, 0, 0x7f0);
    }

    /** Text action: text, onClick, modifier, enabled, danger, bold, interactionSource. */
    public static void showToggleItem(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean danger,
            boolean bold, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        QzKit.TextAction(text, onClick, modifier, enabled, danger, bold, interactionSource, composer, changed, defaults);
    }

    public static void textButton(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean danger,
            boolean bold, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        showToggleItem(text, onClick, modifier, enabled, danger, bold, interactionSource, composer, changed, defaults);
    }

    public static void ActionChip(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean danger,
            boolean bold, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        showToggleItem(text, onClick, modifier, enabled, danger, bold, interactionSource, composer, changed, defaults);
    }

    public static void button(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean danger,
            boolean bold, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        showToggleItem(text, onClick, modifier, enabled, danger, bold, interactionSource, composer, changed, defaults);
    }

    public static void PathButton(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean danger,
            boolean bold, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        showToggleItem(text, onClick, modifier, enabled, danger, bold, interactionSource, composer, changed, defaults);
    }

    public static void smallButton(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean danger,
            boolean bold, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        showToggleItem(text, onClick, modifier, enabled, danger, bold, interactionSource, composer, changed, defaults);
    }

    public static void link(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean danger,
            boolean bold, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        showToggleItem(text, onClick, modifier, enabled, danger, bold, interactionSource, composer, changed, defaults);
    }

    public static void TextAction(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean danger,
            boolean bold, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        showToggleItem(text, onClick, modifier, enabled, danger, bold, interactionSource, composer, changed, defaults);
    }

    /** Text action with text, onClick, modifier and enabled. */
    public static void TextButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed) {
        QzKit.TextAction(text, onClick, modifier, enabled, false, false, null, composer, changed & 0x1fff, 0x70);
    }

    /** Text action in the danger colour. */
    public static void showDangerButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed) {
        QzKit.TextAction(text, onClick, modifier, enabled, true, false, null, composer, changed & 0x1fff, 0x60);
    }

    /** Text action with text, onClick and modifier. */
    public static void showTextButton(String text, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        QzKit.TextAction(text, onClick, modifier, false, false, false, null, composer, changed & 0x3ff, 0x78);
    }

    /** Small muted label. */
    public static void label(String text, Modifier modifier, Composer composer, int changed) {
        QzKit.KitText(text, modifier, 13, ColorPalette.inkMutedColor, FontWeight.Companion.getNormal(), composer, changed & 0x7f);
    }

    public static void loadingLabel(String text, Modifier modifier, Composer composer, int changed) {
        label(text, modifier, composer, changed);
    }

    public static void caption(String text, Modifier modifier, Composer composer, int changed) {
        label(text, modifier, composer, changed);
    }

    public static void progressLabel(String text, Modifier modifier, Composer composer, int changed) {
        label(text, modifier, composer, changed);
    }

    /** Body text. */
    public static void summary(String text, Modifier modifier, Composer composer, int changed) {
        QzKit.KitText(text, modifier, 15, ColorPalette.inkBodyColor, FontWeight.Companion.getNormal(), composer, changed & 0x7f);
    }

    /** Title text. */
    public static void TitleText(String text, Modifier modifier, Composer composer, int changed) {
        QzKit.KitText(text, modifier, 20, ColorPalette.inkColor, FontWeight.Companion.getSemiBold(), composer, changed & 0x7f);
    }

    /** A part of a sentence in body text. */
    public static void inlineText(String text, Composer composer, int changed) {
        QzKit.KitText(text, null, 15, ColorPalette.inkBodyColor, FontWeight.Companion.getNormal(), composer, changed & 0xf);
    }

    public static void titleText(String text, Composer composer, int changed) {
        inlineText(text, composer, changed);
    }

    /** Small text in a colour (muted when defaulted). */
    public static void labelText(String text, long color, Composer composer, int changed, int defaults) {
        QzKit.LabelText(text, color, composer, changed, defaults);
    }

    /** A note in body size; a colour of 0 is the body ink. */
    public static void showText(String text, Modifier modifier, long color, Composer composer, int changed) {
        QzKit.KitText(text, modifier, 14, color == 0L ? ColorPalette.inkBodyColor : color, FontWeight.Companion.getNormal(),
                composer, changed & 0x7f);
    }

    /** A rule across the width in a colour. */
    public static void Divider(long color, Composer composer, int changed) {
        QzKit.Divider(color, composer, changed);
    }

    /** A text row with a check box. */
    public static void SelectableRow(String text, boolean checked, Function1 onChange, Modifier modifier, boolean enabled,
            Composer composer, int changed) {
        QzKit.SelectableRow(text, checked, onChange, modifier, enabled, composer, changed);
    }

    /** A section header: title, modifier, trailing count. */
    public static void sectionHeader(String title, Modifier modifier, String trailing, Composer composer, int changed, int defaults) {
        QzKit.SectionHeader(title, modifier, trailing, composer, changed, defaults);
    }

    /** A paragraph: text, modifier, muted, and a flag that has no effect. */
    public static void paragraph(String text, Modifier modifier, boolean muted, boolean flag, Composer composer, int changed, int defaults) {
        QzKit.Paragraph(text, modifier, muted, flag, composer, changed, defaults);
    }

    /** A hint line (the platform sign-in page's): the same paragraph. */
    public static void hintText(String text, Modifier modifier, boolean muted, boolean flag, Composer composer, int changed, int defaults) {
        paragraph(text, modifier, muted, flag, composer, changed, defaults);
    }

    /**
     * The page's top bar (the platform sign-in page's): modifier, title, navigation slot, an
     * elevation the kit's bar does not draw, actions slot (KitScaffold.TopBar).
     */
    public static void topBar(Modifier modifier, String title, ComposableLambda navigation, float elevation, ComposableLambda actions,
            Composer composer, int changed) {
        KitScaffold.TopBar(modifier, title, null, navigation, actions, composer, 0);
    }

    /**
     * A page's title line (the guide page's count, the record screen's "Saved"): text, modifier and two
     * flags that have no effect, as paragraph takes them; bit 2 of defaults means no modifier.
     */
    public static void headline(String text, Modifier modifier, boolean muted, boolean flag, Composer composer, int changed, int defaults) {
        TitleText(text, (defaults & 2) != 0 ? null : modifier, composer, changed & 0x7f);
    }

    public static void PageTitle(String text, Modifier modifier, boolean muted, boolean flag, Composer composer, int changed, int defaults) {
        headline(text, modifier, muted, flag, composer, changed, defaults);
    }

    /** A small muted line (the arguments stand reordered: changed, defaults, modifier, text). */
    public static void showLabel(int changed, int defaults, Modifier modifier, String text, Composer composer) {
        QzKit.KitText(text, (defaults & 2) != 0 ? null : modifier, 13, ColorPalette.inkMutedColor,
                FontWeight.Companion.getNormal(), composer, changed & 0x7f);
    }

    /** A line of a short list (the speak card's points): showLabel's arguments in the same order. */
    public static void bulletLine(int changed, int defaults, Modifier modifier, String text, Composer composer) {
        showLabel(changed, defaults, modifier, text, composer);
    }

    /** A copy action: the text's source, the label, the label once copied, modifier (the fifth argument has no effect). */
    public static void copyButton(Function0 source, String label, String copiedLabel, Modifier modifier, Object unused, Composer composer, int changed) {
        QzKit.CopyButton(source, label, copiedLabel, modifier, composer, 0);
    }

    public static void ContextualMenu(Function0 source, String label, String copiedLabel, Modifier modifier, Object unused, Composer composer, int changed) {
        copyButton(source, label, copiedLabel, modifier, unused, composer, changed);
    }

    /** The speak panel's primary button: text, onClick, modifier. */
    public static void SpeakPrimary(String text, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        showPrimaryButton(text, onClick, modifier, composer, changed);
    }

    /** The speak panel's outlined button beside it: text, onClick, modifier, selected. */
    public static void SpeakSecondary(String text, Function0 onClick, Modifier modifier, boolean selected, Composer composer, int changed) {
        QzKit.ActionButton(text, onClick, modifier, null, false, false, false, selected, null, null, null,
                composer, changed & 0x3ff, 0, 0x778);
    }

    /** The animated colour of a list row's title (QzKit.animateColor). */
    public static State animateColor(long target, Composer composer) {
        return QzKit.animateColor(target, composer, 0);
    }

    /** The pressed surface of a tappable row (QzKit.pressHighlight). */
    public static Modifier pressHighlight(Modifier modifier, MutableInteractionSource interaction, float radius) {
        return QzKit.pressHighlight(modifier, interaction, radius);
    }

    /**
     * A row's click with its interaction source, as ButtonComponentsKt.clickable: bit 2 of the
     * default mask forces enabled, bit 4 takes role 0 instead of 1, bit 8 drops the label.
     */
    public static Modifier clickableWithSource(Modifier modifier, MutableInteractionSource interaction, boolean enabled, String label,
            j7.a_2 onClick, int defaultMask) {
        boolean resolvedEnabled = (defaultMask & 2) != 0 ? true : enabled;
        int role = (defaultMask & 4) != 0 ? 0 : 1;
        String resolvedLabel = (defaultMask & 8) != 0 ? null : label;
        return androidx.compose.foundation.a_2.b(modifier, interaction, resolvedEnabled, resolvedLabel, role, onClick);
    }

    /** The same click under the name the record screen's scrim calls. */
    public static Modifier tappable(Modifier modifier, MutableInteractionSource interaction, boolean enabled, String label,
            j7.a_2 onClick, int defaultMask) {
        return clickableWithSource(modifier, interaction, enabled, label, onClick, defaultMask);
    }

    /**
     * Maps a Tone through ToneSwitchMap.caseIndex. A null tone or a table entry of -1 gives
     * textPrimary, 1 gives accent, 2 gives alert, and any other entry throws u6.j_2.
     */
    public static long toneColor(Tone tone) {
        long color = ColorPalette.textPrimary;
        int branch;
        if (tone == null) {
            branch = -1;
        } else {
            branch = ToneSwitchMap.caseIndex[tone.ordinal()];
        }
        if (branch != -1) {
            if (branch != 1) {
                if (branch != 2) {
                    throw new u6.j_2();
                }
                return ColorPalette.alert;
            }
            color = ColorPalette.accent;
        }
        return color;
    }

    /**
     * An icon button: icon, label (its description), onClick, modifier, checked, enabled and
     * interaction source. Default bits: 8 modifier, 0x40 checked, 0x80 enabled (true), 0x100 source.
     */
    public static void showIconButton(IconType icon, String label, Function0 onClick, Modifier modifier, Boolean checked,
            boolean enabled, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-599345813);
        QzKitParts.IconButton(icon, label, onClick, (defaults & 8) != 0 ? null : modifier, (defaults & 0x40) != 0 ? null : checked,
                (defaults & 0x80) != 0 || enabled, (defaults & 0x100) != 0 ? null : interactionSource, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeWrapper6(icon, label, onClick, modifier, checked, enabled, interactionSource, changed, defaults));
        }
    }

    /** The app's word mark: modifier and text size (a packed TextUnit). */
    public static void SayItBanner(Modifier modifier, long size, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1190862311);
        QzKitParts.Banner(modifier, size, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColoredContent(modifier, size, changed));
        }
    }

    /** A confirmation dialog: visible, onDismiss, title, body, danger, and its buttons as content. */
    public static void showDialog(boolean visible, j7.a_2 onDismiss, String title, String body, boolean danger, j7.e_2 content,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1021382013);
        QzKitParts.ConfirmDialog(visible, onDismiss, title, body, danger, content, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceDialogAction(visible, onDismiss, title, body, danger, content, changed));
        }
    }

    /** A panel: title, text, onClose, modifier, wide, maxWidth (dp) and content. */
    public static void showDialog(String title, String text, j7.a_2 onClose, Modifier modifier, boolean wide, float maxWidth,
            Function2 content, Composer composer, int changed) {
        QzKitParts.Panel(title, text, onClose, modifier, wide, maxWidth, content, composer, 0);
    }

    /**
     * The live recording panel: status row, time, time description, peaks, hint, actions, modifier,
     * options, footer. Default bits: 0x40 modifier, 0x80 options, 0x100 footer.
     */
    public static void showTimeRangeDetail(ComposableLambda status, String time, String timeDescription, List peaks, String hint,
            ComposableLambda actions, Modifier modifier, List options, j7.f_2 footer, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1420211520);
        QzKitParts.SpeakLive((Function3) status, time, timeDescription, peaks, hint, (Function3) actions, (defaults & 0x40) != 0 ? null : modifier,
                (defaults & 0x80) != 0 ? null : options, (defaults & 0x100) != 0 ? null : (Function3) footer, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpeechCardLambda(status, time, timeDescription, peaks, hint, actions, modifier, options, footer, changed, defaults));
        }
    }

    /**
     * A row of a list (scope, title, modifier, subtitle, emphasised, two flags, onClick). Of the
     * default mask, bit 6 leaves emphasised false.
     */
    public static void expandableRow(ValueHolder scope, String title, Modifier modifier, String subtitle, boolean emphasised,
            boolean flag, boolean flag2, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        composer = composer.startRestartGroup(218333128);
        QzKitParts.ListRow(title, modifier, subtitle, (defaults & 0x40) == 0 && emphasised, onClick, composer, 0);
        ScopeUpdateScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope(new SpeakPanelLambda(scope, title, modifier, subtitle, emphasised, flag, flag2,
                    onClick, changed, changed1, defaults));
        }
    }

}
