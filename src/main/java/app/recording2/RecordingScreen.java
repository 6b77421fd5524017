/*
 * Renders the recording screen from a RecordState. With kind 0, a recording state gets a live
 * elapsed-time panel, and every other state gets a full-size panel with a column showing a status
 * line. With kind 1, the stored state and callbacks are handed back to PermissionItems.screen. The
 * live timer reads a remembered clock value that starts at the current wall-clock time; a
 * remembered StateActionCoroutine is given that clock, and the elapsed text is the clock minus
 * startedAt.
 */
package app.recording2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.notes.reorganize.Localizer;
import app.notes.reorganize.Formats;

import app.sayit.tasks.StateActionCoroutine;
import app.sayit.tasks.StringBuilders;

import app.ui3.ComponentsKt;
import app.ui3.ComposePanels;
import app.ui3.Dimens2;
import app.ui3.Palette;
import app.ui3.StyleCopies;
import app.ui3.TextKt;
import app.ui3.TextStyles;
import app.permission.IdleState;
import app.permission.PreparingState;
import app.permission.RecordState;
import app.permission.RecordingState;
import app.permission.SavedState;
import app.permission.SavingState;


import androidx.compose.runtime.MutableLongState;

public final class RecordingScreen implements j7.e_2 {
    // 0: screen content, 1: recomposition of PermissionItems.screen
    public final int kind;
    public final RecordState state;
    public final j7.a_2 onAction;
    public final j7.a_2 onDismiss;

    public RecordingScreen(RecordState screenState, j7.a_2 onAction, j7.a_2 onDismiss) {
        this.kind = 0;
        this.state = screenState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    /**
     * The extra int only selects kind 1, the form that passes the stored values back to
     * PermissionItems.screen.
     */
    public RecordingScreen(RecordState screenState, j7.a_2 onAction, j7.a_2 onDismiss, int flags) {
        this.kind = 1;
        this.state = screenState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // This same value is returned from every path through h.
        kotlin.Unit unit = u6.b0_2.a;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                // shouldExecute gets whether the low two flag bits differ from 2, plus the lowest
                // bit. When it returns false, the group is skipped.
                if (composer.shouldExecute((((Integer) p2).intValue() & 3) != 2, ((Integer) p2).intValue() & 1)) {
                    RecordState screenState = state;
                    if (screenState instanceof RecordingState) {
                        composer.startReplaceGroup(-720279594);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The clock state is created once, on first composition, starting at the
                        // current time. Later recompositions reuse it rather than resetting it.
                        if (rememberedValue == empty) {
                            rememberedValue = SnapshotLongStateKt.mutableLongStateOf(System.currentTimeMillis());
                            composer.updateRememberedValue(rememberedValue);
                        }
                        MutableLongState mutableLongState = (MutableLongState) rememberedValue;
                        long startedAt = ((RecordingState) screenState).startedAt;
                        Long valueOf = Long.valueOf(startedAt);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == empty) {
                            // The coroutine object is remembered once together with the clock
                            // state, and startedAt is passed to u0.w_2.e along with it.
                            rememberedValue2 = new StateActionCoroutine(mutableLongState, null, 5);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        u0.w_2.e((j7.e_2) rememberedValue2, valueOf, composer);
                        // Elapsed time is the clock minus the start time, clamped so it never goes
                        // below 0. Example: a clock of 10000 and a start of 12000 give -2000,
                        // which is shown as formatDuration(0).
                        long value = mutableLongState.getLongValue() - startedAt;
                        String elapsed = Formats.formatDuration(value < 0 ? 0 : value);
                        // The elapsed text appears both on its own and inside a localized
                        // "Recorded" label. The button slot is a composable built from
                        // SettingsButtonsContent with both callbacks.
                        ComponentsKt.showTimeRangeDetail(PermissionItems.bodyContent, elapsed, Localizer.pick(StringBuilders.concat("已录 ", elapsed), "Recorded " + elapsed), null, Localizer.pick("说一句", "Say it"), c1.l_2.d(265752141, new SettingsButtonsContent(onAction, onDismiss, 1), composer), null, null, null, composer, 199686, 448);
                        composer.endReplaceGroup();
                    } else {
                        // Every state other than recording shares one full-size panel with a
                        // column inside it; only the content of the column depends on the state.
                        composer.startReplaceGroup(1777913494);
                        Modifier boxModifier = ComposePanels.panelModifier(androidx.compose.foundation.layout.a_2.c, 3);
                        MeasurePolicy measurePolicy = d0.n_2.d(g1.c_2.i, false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(boxModifier, composer);
                        f2.l_2.a.getClass();
                        Function0 initializer = f2.k_2.b;
                        // Node setup order: create the node when inserting or reuse the existing
                        // one, then apply the measure policy, the locals, the key hash and the
                        // modifier. The column below repeats the same steps.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(initializer);
                        } else {
                            composer.useNode();
                        }
                        Function2 setter = f2.k_2.f;
                        u0.w_2.y(setter, measurePolicy, composer);
                        Function2 setter2 = f2.k_2.e;
                        u0.w_2.y(setter2, currentCompositionLocalMap, composer);
                        Function2 setter3 = f2.k_2.g;
                        // The key hash is written only when inserting or when the remembered value
                        // differs, so an unchanged layout skips this setter.
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            u0.a_2.l(compositeKeyHash, composer, compositeKeyHash, setter3);
                        }
                        Function2 setter4 = f2.k_2.d;
                        u0.w_2.y(setter4, materialized, composer);
                        Modifier columnBase = d0.b_2.k(d0.b_2.l(g1.m_2.a));
                        Modifier columnModifier = androidx.compose.foundation.layout.a_2.l(columnBase, Dimens2.screenPadding);
                        Alignment.Horizontal vertical = g1.c_2.r;
                        Arrangement.Horizontal scopeLayout = d0.h_2.a;
                        MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens2.itemSpacing), vertical, composer, 48);
                        int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = g1.a_2.c(columnModifier, composer);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(initializer);
                        } else {
                            composer.useNode();
                        }
                        u0.w_2.y(setter, columnPolicy, composer);
                        u0.w_2.y(setter2, currentCompositionLocalMap2, composer);
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                            u0.a_2.l(compositeKeyHash2, composer, compositeKeyHash2, setter3);
                        }
                        u0.w_2.y(setter4, materialized2, composer);
                        // Idle and Preparing share the "Getting ready" label and are matched by
                        // equality with their singleton instances.
                        if (k7.j_2.a(state, IdleState.INSTANCE) || k7.j_2.a(state, PreparingState.INSTANCE)) {
                            composer.startReplaceGroup(-1644926080);
                            ComponentsKt.progressLabel(Localizer.pick("准备录音", "Getting ready"), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (k7.j_2.a(state, SavingState.INSTANCE)) {
                            composer.startReplaceGroup(-1644923495);
                            ComponentsKt.progressLabel(Localizer.pick("正在保存", "Saving"), null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (state instanceof SavedState) {
                            composer.startReplaceGroup(547061204);
                            ComponentsKt.headline(Localizer.pick("记下了", "Saved"), null, false, true, composer, 3072, 6);
                            String pick;
                            // The message is chosen by the status ordinal, so it depends on the
                            // declaration order of that status type. Reordering the status
                            // constants would change which text is shown.
                            int ordinal = ((SavedState) state).status.ordinal();
                            if (ordinal == 0) {
                                pick = Localizer.pick("已存在这台手机上，马上上传", "Saved on this phone, uploading shortly");
                            } else if (ordinal == 1) {
                                pick = Localizer.pick("已存在这台手机上，联网后自动上传", "Saved on this phone, uploads when you're online");
                            } else if (ordinal == 2) {
                                pick = Localizer.pick("已存在这台手机上，登录后上传", "Saved on this phone, uploads after you sign in");
                            } else if (ordinal == 3) {
                                pick = Localizer.pick("已存下，正在处理", "Saved, processing");
                            } else if (ordinal == 4) {
                                pick = Localizer.pick("已存下，正在上传", "Saved, uploading");
                            } else if (ordinal == 5) {
                                pick = Localizer.pick("已存在这台手机上，需要在 App 里看一下", "Saved on this phone; open the app to take a look");
                            } else if (ordinal == 6) {
                                pick = Localizer.pick("已上传，稍后整理", "Uploaded, organizing soon");
                            } else {
                                // Any ordinal above 6 throws u6.j_2, so a status value added
                                // without a matching message fails here at render time.
                                throw new u6.j_2();
                            }
                            TextKt.drawText(pick, StyleCopies.copy(TextStyles.caption, 0L, 0.0F, null, Palette.secondary, 31), null, null, 0, 0, 3, null, composer, 0, 444);
                            composer.endReplaceGroup();
                        } else if (state instanceof NoticeState) {
                            composer.startReplaceGroup(-1644911725);
                            TextKt.drawText(((NoticeState) state).text, StyleCopies.copy(TextStyles.caption, 0L, 0.0F, null, Palette.accent, 31), null, null, 0, 0, 3, null, composer, 0, 444);
                            composer.endReplaceGroup();
                        } else {
                            // Any other state opens an empty group, which leaves the column blank.
                            composer.startReplaceGroup(-1644907999);
                            composer.endReplaceGroup();
                        }
                        // The two endNode calls close the column node and then the box node, in
                        // the reverse of the order they were started.
                        composer.endNode();
                        composer.endNode();
                        // Closes the replace group opened for the non-recording branch.
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                int updateChangedFlags = u0.w_2.A(1);
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                PermissionItems.screen(this.state, this.onAction, this.onDismiss, composer2, updateChangedFlags);
                return unit;
        }
    }
}
