/*
 * Draws, for tag 1, one row inside a FlowRow: the captured string as secondary-colored label text,
 * followed by a button with a localized delete label. The button's action is a ScreenAction with
 * tag 3, built from the captured scope, app, string and state. That action is kept in the composer
 * and rebuilt only when the scope, app or string changes. Any other tag throws.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.FlowRowScope;

import app.ui3.Components;
import design.Palette;
import design.Texts;
import design.TypeScale;
import design.TypeStyle;

import i18n.Lang;

import xyz.obvinex.sayit.SayItApp;

/**
 * Several composable bodies sharing one class; {@code tag} selects which one runs.
 */
public final class PartsContent implements j7.f_2 {
    /**
     * Selects the body that e runs: tag 1 (a glossary term's row) is the one a file creates; the
     * other bodies stand in PartsContentAppRoles.
     */
    public final int tag;
    /**
     * For tag 1, these are read as the item string, coroutine scope, app and mutable state, in
     * that order.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    @Override
    public final Object e(Object receiver, Object composerObj, Object flagsObj) {
        int variant = tag;
        Modifier.Companion modifier = g1.m_2.a;
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = u6.b0_2.a;
        Object fourth = captured4;
        Object second = captured2;
        Object third = captured3;
        Object first = captured1;
        switch (variant) {
            case 1:
                {
                    String item = (String) first;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) second;
                    SayItApp app = (SayItApp) third;
                    MutableState state = (MutableState) fourth;
                    FlowRowScope flowRow = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flagsObj;
                    k7.j_2.e("$this$FlowRow", flowRow);
                    // With changed = 16, (changed & 0x11) is 16, so the first argument is false
                    // and the composer may skip to the group end. With changed = 0 or 17, it is
                    // true and the row is drawn.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Texts.text(item, TypeStyle.copy(TypeScale.label, 0L, 0.0F, null, Palette.secondary, 31), null, null, 0,
                                0, 0, null, composer, 0, 508);
                        String deleteLabel = Lang.pick("\u5220\u6389", "Delete");
                        // Using | rather than || evaluates all three checks on every pass; state
                        // is not checked, so a new state alone keeps the old action.
                        boolean invalid = composer.changedInstance(scope) | composer.changedInstance(app) | composer.changed(item);
                        Object remembered = composer.rememberedValue();
                        // Entering this branch on first composition, when the slot still holds the
                        // empty marker, builds the action and stores it for later passes.
                        if (invalid || remembered == empty) {
                            remembered = new ScreenAction(scope, app, item, state, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        Components.button(deleteLabel, (j7.a_2) remembered, null, false, true, false, null, composer, 24576,
                                236);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                throw new IllegalArgumentException("tag " + variant);
        }
    }

    public PartsContent(Object first, Object second, Object third, Object fourth, int tag) {
        this.tag = tag;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured4 = fourth;
    }
}
