/*
 * Backs three three-argument callbacks with one class, chosen by mode. Mode 0 is a reschedule
 * handler that launches FetchEntriesTask and reports the new date with a Put back action. Mode 1
 * is a side panel that fades in and out inside BoxWithConstraints. Any other mode builds a FlowRow
 * with Cancel and Save buttons for editing one section. Five untyped fields hold each mode's
 * captured values in different slots, and e casts them per mode, so values stored for one mode
 * fail the casts of another.
 */
package app.chat;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.CompositionLocalsKt;
import u0.KotlinCalls;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import android.text.format.DateFormat;

import androidx.lifecycle.r0_2;

import androidx.compose.foundation.layout.FlowRowScope;

import app.message.EventFormatter;
import app.notes.reorganize.Localizer;

import app.model.DatedValue;
import app.model.SectionAround;
import app.config2.SessionSummary;
import app.model.UpcomingItem;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.settings.FetchEntriesTask;

import app.ui3.AnimatedItemContent;
import app.ui3.ComponentsKt;
import app.ui3.Dimens;
import app.ui3.Easings;

import app.notes.ui.ResetStateAction;

import app.recording.ui.EditorViewModel;


public final class NoteScreenLambda implements j7.f_2 {
    // 0: reschedule callback, 1: side panel content, 2: edit-section buttons
    final int mode;
    /**
     * Modes 0 and 2 keep the EditorViewModel here; mode 1 keeps the MutableTransitionState that
     * drives the panel.
     */
    public final Object viewModel;
    /**
     * Mode 0: the UpcomingItem; mode 1: the close callback; mode 2: the selection state.
     */
    public final Object secondary;
    /**
     * Mode 0: the captured session id; mode 1: the panel title; mode 2: the SectionAround.
     */
    public final Object primary;
    /**
     * Mode 0: the u6.l_2 passed on to the Put back action; mode 1: the panel text; mode 2: the
     * SessionSummary.
     */
    public final Object item;
    /**
     * Mode 0: a state set to false at the end; mode 1: the style lambda; mode 2: the body draft
     * state.
     */
    public final Object draft;

    /**
     * Always builds the edit-section variant, storing each argument in the slot the default branch
     * reads back.
     */
    public NoteScreenLambda(SectionAround surrounding, SessionSummary item, EditorViewModel viewModel, MutableState bodyDraft,
            MutableState selection) {
        this.mode = 2;
        this.draft = bodyDraft;
        this.secondary = selection;
        this.primary = surrounding;
        this.viewModel = viewModel;
        this.item = item;
    }

    /**
     * Used for modes 0 and 1; the caller must place each value in the slot that mode casts it
     * from.
     */
    public NoteScreenLambda(Object viewModel, Object secondary, String primary, Serializable item, Object draft, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.secondary = secondary;
        this.primary = primary;
        this.item = item;
        this.draft = draft;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                {
                    EditorViewModel viewModel = (EditorViewModel) this.viewModel;
                    UpcomingItem note = (UpcomingItem) this.secondary;
                    String sessionId = (String) this.primary;
                    u6.l_2 pairs = (u6.l_2) this.item;
                    MutableState restored = (MutableState) this.draft;
                    Long epochMs = (Long) p0;
                    boolean spanDays = (Boolean) p1;
                    String scheduleOp = (String) p2;
                    // noteId comes from the item's sessionId, while sessionId is the captured
                    // this.primary; both go, in that order, to FetchEntriesTask and to the Put
                    // back action.
                    String noteId = note.sessionId;
                    viewModel.getClass();
                    k7.j_2.e("sessionId", noteId);
                    v7.y_2.x(r0_2.g(viewModel), null, null,
                            new FetchEntriesTask(viewModel, noteId, sessionId, epochMs, spanDays, null), 3);
                    String when;
                    // when is computed whenever epochMs is set, even if a later branch ignores it;
                    // a null result becomes an empty string.
                    if (epochMs != null) {
                        long longValue = epochMs.longValue();
                        List values = EventFormatter.values;
                        when = EventFormatter.formatEventNow(new DatedValue(longValue, spanDays));
                    } else {
                        when = null;
                    }
                    if (when == null) {
                        when = "";
                    }
                    // A null epochMs gives "No date". A non-null scheduleOp formats the day from
                    // the locale's best "MMMdEEE" pattern. Otherwise the EventFormatter text is
                    // used, and a callback invoked as TimeSetListener does, with a null third
                    // argument, takes that last branch.
                    String msg;
                    if (epochMs == null) {
                        msg = Localizer.pick("\u4e0d\u5b9a\u65e5\u5b50\u4e86", "No date");
                    } else if (scheduleOp != null) {
                        long ms = epochMs;
                        Locale locale = Locale.getDefault();
                        String pattern = DateFormat.getBestDateTimePattern(locale, "MMMdEEE");
                        String dayText = new SimpleDateFormat(pattern, locale).format(new Date(ms));
                        k7.j_2.d("format(...)", dayText);
                        msg = Localizer.pick("\u6539\u5230 ".concat(dayText), "Moved to ".concat(dayText));
                    } else {
                        msg = Localizer.pick("\u6539\u5230".concat(when), "Moved to ".concat(when));
                    }
                    // The Put back action is a CalendarEventContext built from the same viewModel,
                    // ids and pairs.
                    EditorViewModel.showMessage(viewModel, msg, null, new t5.u_2(Localizer.pick("\u653e\u56de", "Put back"),
                            new CalendarEventContext(viewModel, noteId, sessionId, pairs, 9)), 2);
                    restored.setValue(Boolean.FALSE);
                    return u6.b0_2.a;
                }
            case 1:
                {
                    MutableTransitionState $this$animatedPanel = (MutableTransitionState) this.viewModel;
                    j7.a_2 onClose = (j7.a_2) this.secondary;
                    String title = (String) this.primary;
                    String text = (String) this.item;
                    ComposableLambda style = (ComposableLambda) this.draft;
                    BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) p0;
                    Composer $composer = (Composer) p1;
                    int $changed = (Integer) p2;
                    k7.j_2.e("$this$BoxWithConstraints", $this$BoxWithConstraints);
                    // If bits 1 and 2 of $changed are zero, the receiver's change state is filled
                    // in: 4 if the composer reports it changed, else 2. With p2 = 16 and an
                    // unchanged receiver, $changed becomes 18, so ($changed & 0x13) equals 18 and
                    // shouldExecute may skip the panel.
                    if (($changed & 6) == 0) {
                        $changed |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
                    }
                    if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
                        // Float.compare makes the test inclusive, so a maxWidth equal to
                        // Dimens.smallWidth counts as wide; wideLayout sets both the alignment and
                        // the AnimatedItemContent layout.
                        boolean wideLayout = Float.compare(KotlinCalls.maxWidth($this$BoxWithConstraints), Dimens.smallWidth) >= 0;
                        Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
                        // When c3.a_2.c(constraints) holds, the value from c3.a_2.g is converted
                        // with KotlinCalls.toDp; otherwise the limit is positive infinity. A value
                        // of 400 gives 340, and infinity stays infinity.
                        long constraints = KotlinCalls.constraints($this$BoxWithConstraints);
                        // Panel may take up to 85% of the available width
                        float maxPanelPx = (c3.a_2.c(constraints) ? KotlinCalls.toDp(density, c3.a_2.g(constraints)) : Float.POSITIVE_INFINITY)
                                * 0.85F;
                        // animatedPanel gets the same transition state and onClose as the
                        // AnimatedVisibility below and is emitted before it.
                        ComponentsKt.animatedPanel($this$animatedPanel, onClose, $composer, 0);
                        Alignment alignment = wideLayout ? g1.c_2.i : g1.c_2.l;
                        Modifier fillSize = BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
                        Easing easing = Easings.emphasized;
                        // Enter and exit are both 150 ms fades with no delay and the emphasized
                        // easing. The content lambda from c1.l_2.d captures the title, text,
                        // onClose, width limit and style.
                        AnimatedVisibilityKt.AnimatedVisibility($this$animatedPanel, fillSize, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(150, 0, easing), 0.0F),
                                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(150, 0, easing), 0.0F), null,
                                (Function3) c1.l_2.d(1008611029,
                                        new AnimatedItemContent(wideLayout, title, text, onClose, maxPanelPx, style),
                                        $composer),
                                $composer, 196608, 16);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            default:
                {
                    MutableState bodyDraft = (MutableState) this.draft;
                    MutableState selection = (MutableState) this.secondary;
                    SectionAround surrounding = (SectionAround) this.primary;
                    EditorViewModel viewModel2 = (EditorViewModel) this.viewModel;
                    SessionSummary item2 = (SessionSummary) this.item;
                    FlowRowScope $this$FlowRow = (FlowRowScope) p0;
                    Composer $composer2 = (Composer) p1;
                    int $changed2 = (Integer) p2;
                    k7.j_2.e("$this$FlowRow", $this$FlowRow);
                    if ($composer2.shouldExecute(($changed2 & 0x11) != 16, $changed2 & 1)) {
                        ComponentsKt.showText(Localizer.pick(
                                "\u53ea\u6539\u6574\u7406\u7a3f\u7684\u8fd9\u4e00\u6bb5\uff0c\u539f\u8bdd\u4fdd\u7559",
                                "Only this part of the write-up; the original stays"), null, 0L, $composer2, 0);
                        String text2 = Localizer.pick("\u4e0d\u6539\u4e86", "Cancel");
                        // The Cancel action is rebuilt only when bodyDraft changes or the slot is
                        // still empty, so recompositions reuse the same ResetStateAction.
                        boolean changed = $composer2.changed(bodyDraft);
                        Object rememberedValue = $composer2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ResetStateAction(bodyDraft, 3);
                            $composer2.updateRememberedValue(rememberedValue);
                        }
                        ComponentsKt.ActionButton(text2, (j7.a_2) rememberedValue, null, null, false, false, false, false,
                                null, null, null, $composer2, 0, 0, 2044);
                        String text3 = Localizer.pick("\u6539\u597d\u4e86", "Save");
                        // The non-short-circuit | runs every changed and changedInstance call each
                        // time, keeping the composer's slot reads in the same order; any changed
                        // key rebuilds the ClipboardTask.
                        boolean changed6 = $composer2.changed(selection) | $composer2.changed(bodyDraft) | $composer2.changedInstance(surrounding)
                                | $composer2.changedInstance(viewModel2) | $composer2.changedInstance(item2);
                        // Remembered slots are read in a fixed order, Cancel's before Save's, so
                        // moving either read would pair a value with the wrong slot.
                        Object rememberedValue2 = $composer2.rememberedValue();
                        if (changed6 || rememberedValue2 == empty) {
                            ClipboardTask it = new ClipboardTask(surrounding, item2, viewModel2, selection, bodyDraft);
                            $composer2.updateRememberedValue(it);
                            rememberedValue2 = it;
                        }
                        ComponentsKt.ActionButton(text3, (j7.a_2) rememberedValue2, null, null, false, false, false, false,
                                null, null, null, $composer2, 0, 0, 2044);
                    } else {
                        $composer2.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
        }
    }
}
