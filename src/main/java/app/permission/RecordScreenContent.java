/*
 * Renders one recording panel inside a composable callback, choosing its output from a RecordState
 * and the caller's item list and callbacks. A recording state gets a live timer. A clock value is
 * remembered once, a keyed task is registered on the recording's start time, and the elapsed time
 * feeds a dialog with done, discard and say-it actions. Every other state draws a background box
 * holding a spaced node, with a status line picked by state type, including a per-status message
 * for saved recordings. The kind set by the constructor decides whether this panel or
 * PermissionScreenKt.LevelsDialog is drawn.
 */
package app.permission;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.access.PageScreensKt;

import app.compose2.o0_2;


import java.util.List;

import app.sayit.jobs.Markup;
import app.sayit.jobs.TaskSuspendLambda;

import app.notes.reorganize.Formats;
import app.notes.reorganize.Localizer;

import androidx.compose.runtime.MutableLongState;

import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.TextKt;
import ui.TextStyleSpec;
import app.ui3.Tone;
import app.ui3.TypeScaleIds;

public final class RecordScreenContent implements j7.e_2 {
    // kind 0 draws the recording panel for the current state; other kinds delegate to PermissionScreenKt.LevelsDialog.

    public final int kind;
    public final RecordState state;
    /**
     * Shown by the timer dialog; an empty list is handed on as null rather than as an empty list.
     */
    public final List items;
    /**
     * Passed unchanged to the dialog or to LevelsDialog; this class never calls onDone or
     * onDiscard itself.
     */
    public final j7.a_2 onDone;
    public final j7.a_2 onDiscard;
    /**
     * Handed to StopAction in the timer dialog and to LevelsDialog.
     */
    public final boolean enabled;

    /**
     * Always sets kind to 1, so this instance forwards to LevelsDialog; the flags argument is not
     * read.
     */
    public RecordScreenContent(RecordState state, List list, boolean enabled, j7.a_2 onDone, j7.a_2 onDiscard, int flags) {
        this.kind = 1;
        this.state = state;
        this.items = list;
        this.enabled = enabled;
        this.onDone = onDone;
        this.onDiscard = onDiscard;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        if (this.kind != 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // The incoming int is only unboxed; the flags handed on always come from
            // u0.x_2.B(385), not from the caller.
            int changed = u0.x_2.B(385);
            PermissionScreenKt.LevelsDialog(this.state, this.items, this.enabled, this.onDone, this.onDiscard, composer, changed);
            return u6.b0_2.a;
        }
        Composer composer2 = (Composer) obj;
        int intValue = (Integer) obj2;
        // Bit 0 and the low two bits of the incoming int decide through R whether to draw; when R
        // returns false, the else branch calls U and nothing is emitted.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            RecordState state = this.state;
            if (state instanceof RecordingState) {
                // Every a0 call in this method is matched by a later p call on each path,
                // including the empty branches; keep these pairs intact when adding or removing a
                // branch.
                composer2.startReplaceGroup(-908611659);
                // O returning the u0.m_2.a sentinel means nothing is stored yet, so the clock is
                // created from the current time once and saved with j0; later passes reuse it.
                Object O = composer2.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (O == empty) {
                    O = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(System.currentTimeMillis());
                    composer2.updateRememberedValue(O);
                }
                MutableLongState clock = (MutableLongState) O;
                Long startKey = Long.valueOf(((RecordingState) state).startedAt);
                Object O2 = composer2.rememberedValue();
                if (O2 == empty) {
                    // The task shares the same clock and is registered with the recording's start
                    // time as its key, so a new startedAt re-keys it, while redraws with the same
                    // start reuse it.
                    O2 = new TaskSuspendLambda(clock, null, 5);
                    composer2.updateRememberedValue(O2);
                }
                u0.x_2.e((j7.e_2) O2, startKey, composer2);
                // Elapsed time is clock minus start: a recording started at 1000 with the clock at
                // 4500 gives 3500 ms. A clock behind the start, say 900, would give -100, which is
                // clamped to 0 so no negative duration is formatted.
                long elapsedMillis = clock.getLongValue() - startKey.longValue();
                if (elapsedMillis < 0) {
                    elapsedMillis = 0;
                }
                String elapsed = Formats.formatDuration(elapsedMillis);
                String recordingLabel = Localizer.log4("在录", "Recording");
                // Both language variants embed the same formatted elapsed string.
                String recordedLabel = Localizer.log4(Markup.concat("已录 ", elapsed), "Recorded " + elapsed);
                List list = this.items;
                if (list.isEmpty()) {
                    list = null;
                }
                String doneLabel = Localizer.log4("完成", "Done");
                String discardLabel = Localizer.log4("丢弃", "Discard");
                String sayItLabel = Localizer.log4("说一句", "Say it");
                boolean enabled = this.enabled;
                // The stop action is built under its own fixed key, carries the enabled flag, and
                // is passed as the dialog's trailing content.
                ComposableLambda actionContent = c1.l_2.d(-2143156829, new StopAction(enabled), composer2);
                // Each callback is passed right after its label, and the trailing ints are fixed
                // values, so keep all positions in step if the dialog's parameters change.
                ButtonComponentsKt.TimeEditDialog(recordingLabel, elapsed, recordedLabel, list, doneLabel, this.onDone, discardLabel, this.onDiscard, sayItLabel, null, null, null, null, true, actionContent, composer2, 0, 27648, 7680);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1553300531);
                long background = ColorPalette.backgroundColor;
                Shape shape = n1.e0_2.a;
                // For every state other than recording, a box filling the space with the
                // background color and shape is emitted as a node before its child.
                Modifier backgroundModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c, background, shape);
                MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.i, false);
                int compositeKey = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = g1.a_2.c(backgroundModifier, composer2);
                f2.l_2.a.getClass();
                Function0 nodeFactory = f2.k_2.b;
                // c0 starts the node; when S is set, k builds it from nodeFactory, otherwise m0 is
                // called. The measure policy, local map, composite key and modifier are then
                // applied in that order.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                Function2 setMeasurePolicy = f2.k_2.f;
                u0.x_2.z(setMeasurePolicy, boxPolicy, composer2);
                Function2 setLocalMap = f2.k_2.e;
                u0.x_2.z(setLocalMap, localMap, composer2);
                Function2 setCompositeKey = f2.k_2.g;
                // The composite key is written only when S is set or the stored value differs from
                // the current key.
                if (composer2.getInserting() || !k7.j_2.a(composer2.rememberedValue(), compositeKey)) {
                    u0.a_2.l(compositeKey, composer2, compositeKey, setCompositeKey);
                }
                Function2 setModifier = f2.k_2.d;
                u0.x_2.z(setModifier, materialized, composer2);
                // The inner node is padded by Dimens.trailInset and spaces its children by
                // Dimens.space12, with horizontal alignment g1.c_2.r.
                Modifier columnModifier = androidx.compose.foundation.layout.a_2.h(d0.b_2.l(d0.b_2.m(Modifier.Companion)), Dimens.trailInset);
                Alignment.Horizontal horizontalAlignment = g1.c_2.r;
                o0_2 defaultArrangement = d0.h_2.a;
                MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens.space12), horizontalAlignment, composer2, 48);
                int compositeKey2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                Modifier materialized2 = g1.a_2.c(columnModifier, composer2);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                u0.x_2.z(setMeasurePolicy, columnPolicy, composer2);
                u0.x_2.z(setLocalMap, localMap2, composer2);
                if (composer2.getInserting() || !k7.j_2.a(composer2.rememberedValue(), compositeKey2)) {
                    u0.a_2.l(compositeKey2, composer2, compositeKey2, setCompositeKey);
                }
                u0.x_2.z(setModifier, materialized2, composer2);
                // States are matched by equality against their singleton instances; Preparing and
                // Idle both show the same amber Getting ready text under the same group key.
                if (k7.j_2.a(state, PreparingState.INSTANCE)) {
                    composer2.startReplaceGroup(-617425952);
                    ButtonComponentsKt.FadingText(Localizer.log4("准备录音", "Getting ready"), null, Tone.Amber, true, composer2, 3456, 2);
                    composer2.endReplaceGroup();
                } else if (k7.j_2.a(state, IdleState.INSTANCE)) {
                    composer2.startReplaceGroup(-617425952);
                    ButtonComponentsKt.FadingText(Localizer.log4("准备录音", "Getting ready"), null, Tone.Amber, true, composer2, 3456, 2);
                    composer2.endReplaceGroup();
                } else if (k7.j_2.a(state, SavingState.INSTANCE)) {
                    composer2.startReplaceGroup(-617422215);
                    ButtonComponentsKt.FadingText(Localizer.log4("正在保存", "Saving"), null, Tone.Amber, true, composer2, 3456, 2);
                    composer2.endReplaceGroup();
                } else if (state instanceof SavedState) {
                    composer2.startReplaceGroup(-1960103012);
                    // A saved recording shows a chip followed by a muted status line chosen from
                    // its status.
                    ButtonComponentsKt.Chip(Localizer.log4("记下了", "Saved"), null, false, false, true, composer2, 24576, 14);
                    String statusText;
                    // The message is chosen by ordinal, 0 to 6, so reordering or adding constants
                    // to the status enum changes or breaks the mapping; any other ordinal throws
                    // u6.j_2.
                    switch (((SavedState) state).status.ordinal()) {
                        case 0:
                            statusText = Localizer.log4("已存在这台手机上，马上上传", "Saved on this phone, uploading shortly");
                            break;
                        case 1:
                            statusText = Localizer.log4("已存在这台手机上，联网后自动上传", "Saved on this phone, uploads when you're online");
                            break;
                        case 2:
                            statusText = Localizer.log4("已存在这台手机上，登录后上传", "Saved on this phone, uploads after you sign in");
                            break;
                        case 3:
                            statusText = Localizer.log4("已存下，正在处理", "Saved, processing");
                            break;
                        case 4:
                            statusText = Localizer.log4("已存下，正在上传", "Saved, uploading");
                            break;
                        case 5:
                            statusText = Localizer.log4("已存在这台手机上，需要在 App 里看一下", "Saved on this phone; open the app to take a look");
                            break;
                        case 6:
                            statusText = Localizer.log4("已上传，稍后整理", "Uploaded, organizing soon");
                            break;
                        default:
                            throw new u6.j_2();
                    }
                    TextKt.StyledText(statusText, new TextStyleSpec(TypeScaleIds.bodyId, 1.47f, null, 0.0f, 0L, 28), null, bridge.ComposeValues.color(ColorPalette.inkMutedColor), 0, 0, 3, null, composer2, 0, 436);
                    composer2.endReplaceGroup();
                } else if (state instanceof SpeakState) {
                    composer2.startReplaceGroup(-1959820943);
                    SpeakState speakState = (SpeakState) state;
                    // The message is always shown; an error, when present, adds an ErrorScreen for
                    // the /speak route below it.
                    TextKt.StyledText(speakState.message, new TextStyleSpec(TypeScaleIds.captionId, 1.47f, null, 0.0f, 0L, 28), null, null, 0, 0, 3, null, composer2, 0, 444);
                    String str = speakState.error;
                    if (str == null) {
                        composer2.startReplaceGroup(-1959695859);
                    } else {
                        composer2.startReplaceGroup(-1959695858);
                        PageScreensKt.ErrorScreen(str, "/speak", null, composer2, 48);
                    }
                    // The first p closes the error or no-error group, and the second closes the
                    // SpeakState group.
                    composer2.endReplaceGroup();
                    composer2.endReplaceGroup();
                } else {
                    // Any other state type emits an empty group and no content.
                    composer2.startReplaceGroup(-617402595);
                    composer2.endReplaceGroup();
                }
                // The two p(true) calls close the inner node and then the box; the final p(false)
                // closes this branch's group.
                composer2.endNode();
                composer2.endNode();
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }

    public RecordScreenContent(RecordState state, List list, j7.a_2 onDone, j7.a_2 onDiscard, boolean enabled) {
        this.kind = 0;
        this.state = state;
        this.items = list;
        this.onDone = onDone;
        this.onDiscard = onDiscard;
        this.enabled = enabled;
    }
}
