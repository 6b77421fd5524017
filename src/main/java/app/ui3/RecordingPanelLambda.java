/*
 * Three composable bodies share this class, and the kind that each constructor fixes chooses
 * between them. Kind 0 calls showTimeRange again with its stored arguments. Kind 1 lays out a
 * filing area with optional suggestion, question and project-draft rows. Kind 2 draws the
 * recording panel for the Holding or Free phase. The seven Object fields mean different things for
 * each kind, so each case casts them back to the types its constructor stored. Each call to h
 * takes a Composer and a change mask and returns the same fixed value.
 */
package app.ui3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.config2.Filing;
import app.config2.FilingSuggestion;
import app.model.ProjectSummary;
import app.config2.SessionSummary;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.recorder.RecordViewModel;
import app.recorder.RecordingPhase;
import app.recorder.RecordingState;
import app.recording.ui.EditorViewModel;

public final class RecordingPanelLambda implements j7.e_2 {

    /**
     * The constructors set only 0, 1 or 2, and h sends 2, like any unknown value, to its default
     * branch.
     */
    public final int kind;
    /**
     * The field names follow kind 0. Kind 1 keeps the SessionSummary in text and the
     * EditorViewModel in statusText, and kind 2 keeps the CoroutineScope in items and the
     * EditorViewModel in modifier.
     */
    public final Object actionLabel;
    public final Object contentState;
    public final Object items;
    public final Object modifier;
    public final Object status;
    public final Object statusText;
    public final Object text;


    public RecordingPanelLambda(ComposableLambda content, String text, String status, List list, String statusText, String actionLabel, Modifier modifier, int flags) {
        this.kind = 0;
        this.contentState = content;
        this.text = text;
        this.status = status;
        this.items = list;
        this.statusText = statusText;
        this.actionLabel = actionLabel;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Calling getClass on the mask throws if it is null. Otherwise its value is
                // ignored, and the stored arguments are passed again with a mask built from 7.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComponentsKt.showTimeRange((ComposableLambda) this.contentState, (String) this.text, (String) this.status, (List) this.items, (String) this.statusText, (String) this.actionLabel, (Modifier) this.modifier, composer, u0.w_2.A(7));
                return u6.b0_2.a;
            }
            case 1: {
                Filing filing = (Filing) this.contentState;
                SessionSummary sessionSummary = (SessionSummary) this.text;
                List list = (List) this.items;
                ProjectSummary projectSummary = (ProjectSummary) this.status;
                EditorViewModel editorViewModel = (EditorViewModel) this.statusText;
                MutableState answerState = (MutableState) this.actionLabel;
                MutableState projectDraftState = (MutableState) this.modifier;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits of changed equal 2, the first argument is false and the
                // composer may skip. For example, changed 2 gives false and changed 3 gives true.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    float gutter = Dimens.gutter;
                    // The base modifier gets Dimens.gutter on both sides, and the first row is
                    // drawn whenever the body runs, from sessionSummary, list and projectSummary.
                    Modifier modifierPadding = androidx.compose.foundation.layout.a_2.h(g1.m_2.a, gutter, 0.0F, 2);
                    Arrangement.Horizontal arrangements = d0.h_2.a;
                    float gap = Dimens2.cardGap;
                    Arrangement.HorizontalOrVertical spacing = d0.h_2.g(gap);
                    Alignment.Vertical alignment = g1.c_2.o;
                    d0.b_2.b(modifierPadding, spacing, null, alignment, 0, 0, c1.l_2.d(664673956, new app.settings.SayItComposeLambda(sessionSummary, list, projectSummary, 9), composer), composer, 1575936, 52);
                    // The suggestion row appears only when filing carries a suggestion and the
                    // session has no project ids yet, and a null filing skips it. Each optional
                    // row opens a group with its own key when shown, or with the shared key
                    // -1370416391 when not. One endReplaceGroup follows, so starts and ends stay
                    // balanced.
                    FilingSuggestion suggestion = filing != null ? filing.suggestion : null;
                    if (suggestion != null && sessionSummary.projectIds.isEmpty()) {
                        composer.startReplaceGroup(-1345692372);
                        d0.b_2.b(null, d0.h_2.g(gap), null, alignment, 0, 0, c1.l_2.d(-1475816855, new app.settings.SayItComposeLambda(suggestion, editorViewModel, sessionSummary, 10), composer), composer, 1575936, 53);
                    } else {
                        composer.startReplaceGroup(-1370416391);
                    }
                    composer.endReplaceGroup();
                    String str = filing != null ? filing.question : null;
                    // Filing is non-null inside this check because str was read from it. The
                    // question row needs a question and no hint.
                    if (str != null && filing.hint == null) {
                        composer.startReplaceGroup(-1345131892);
                        d0.b_2.b(null, d0.h_2.g(gap), null, alignment, 0, 0, c1.l_2.d(1542941074, new app.chat.PartsContent(str, answerState, editorViewModel, sessionSummary, 7), composer), composer, 1575936, 53);
                    } else {
                        composer.startReplaceGroup(-1370416391);
                    }
                    composer.endReplaceGroup();
                    // The project form row shows while projectDraftState holds a non-null String.
                    // The cast means that state may hold only a String or null.
                    if ((String) projectDraftState.getValue() != null) {
                        composer.startReplaceGroup(-1344543791);
                        d0.b_2.b(null, d0.h_2.g(gap), null, alignment, 0, 0, c1.l_2.d(1410617329, new app.notes.ui.ProjectFormContent(projectDraftState, editorViewModel, sessionSummary), composer), composer, 1575936, 53);
                    } else {
                        composer.startReplaceGroup(-1370416391);
                    }
                    composer.endReplaceGroup();
                }
                return u6.b0_2.a;
            }
            default: {
                RecordingPhase gestureMode = (RecordingPhase) this.contentState;
                State recordingState = (MutableState) this.statusText;
                String holdLabel = (String) this.text;
                RecordViewModel recordViewModel = (RecordViewModel) this.actionLabel;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.items;
                EditorViewModel editorViewModel = (EditorViewModel) this.modifier;
                String micName = (String) this.status;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    long background = AppColors.panelBackground;
                    Shape shape = RectangleShapeKt.getRectangleShape();
                    // The panel background colour with a rectangle shape goes onto the modifier
                    // that the single layout node below uses.
                    Modifier modifierBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c, background, shape);
                    MeasurePolicy measurePolicy = d0.n_2.d(g1.c_2.e, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = g1.a_2.c(modifierBackground, composer);
                    f2.l_2.a.getClass();
                    Function0 nodeFactory = f2.k_2.b;
                    // From here to endNode one layout node is emitted. It is created when
                    // inserting and reused otherwise. Then its measure policy, composition locals
                    // and modifier are set. The key hash is rewritten only when inserting or when
                    // the remembered hash differs.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                    u0.w_2.y(f2.k_2.e, localMap, composer);
                    Function2 updateBlock = f2.k_2.g;
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                        u0.a_2.l(hashCode, composer, hashCode, updateBlock);
                    }
                    u0.w_2.y(f2.k_2.d, modifierMaterialize, composer);
                    // The elapsed time is formatted once and used both as the time text and inside
                    // the localized Recorded line.
                    String formatDuration = app.message.Durations.formatDuration(((RecordingState) recordingState.getValue()).elapsed);
                    // The peaks pass through v6.m_2.w1 with 24, and each number becomes a float.
                    // An empty result is passed on as null rather than as an empty list.
                    Iterable iterableTakeLast = v6.m_2.w1(24, ((RecordingState) recordingState.getValue()).peaks);
                    ArrayList arrayList = new ArrayList(v6.n_2.V0(iterableTakeLast, 10));
                    Iterator it = iterableTakeLast.iterator();
                    while (it.hasNext()) {
                        arrayList.add(Float.valueOf((float) ((Number) it.next()).doubleValue()));
                    }
                    List list2 = arrayList.isEmpty() ? null : arrayList;
                    // The Holding phase shows showTimeRange with the hold label and
                    // release-to-save and holding prompts. The Free phase shows
                    // showTimeRangeDetail with a microphone line. Any other phase opens and closes
                    // an empty group, so the node has no content.
                    if (gestureMode == RecordingPhase.Holding) {
                        composer.startReplaceGroup(441129491);
                        ComposableLambda statusContent = c1.l_2.d(965665639, new SpeakContentLambda(holdLabel, 3), composer);
                        String strPick = app.notes.reorganize.Localizer.pick(a0.i_2.x("已录 ", formatDuration), "Recorded " + formatDuration);
                        ComponentsKt.showTimeRange(statusContent, formatDuration, strPick, list2, app.notes.reorganize.Localizer.pick("松手即存", "Release to save"), app.notes.reorganize.Localizer.pick("正在按住说", "Holding to speak"), null, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        if (gestureMode == RecordingPhase.Free) {
                            composer.startReplaceGroup(441703487);
                            String strPick2 = app.notes.reorganize.Localizer.pick("已录 " + formatDuration, "Recorded " + formatDuration);
                            String strPick3 = app.notes.reorganize.Localizer.pick("连续录", "Recording");
                            // SpeakContentLambda kinds 4 and 5 give the recording status and the
                            // microphone line, and SayItComposeLambda kind 11 receives the record
                            // view model, the coroutine scope and the editor view model.
                            ComponentsKt.showTimeRangeDetail(c1.l_2.d(-1993021871, new SpeakContentLambda(holdLabel, 4), composer), formatDuration, strPick2, list2, strPick3, c1.l_2.d(1351615280, new app.settings.SayItComposeLambda(recordViewModel, scope, editorViewModel, 11), composer), null, null, c1.l_2.d(-836719527, new SpeakContentLambda(micName, 5), composer), composer, 100859910, 192);
                        } else {
                            composer.startReplaceGroup(438557049);
                        }
                        composer.endReplaceGroup();
                    }
                    // Every phase branch has closed its group before this point, so endNode always
                    // matches the startReusableNode above.
                    composer.endNode();
                }
                return u6.b0_2.a;
            }
        }
    }

    /**
     * Kind 1 constructor: filing goes in contentState, sessionSummary in text, projectSummary in
     * status, editorViewModel in statusText, and the answer and project-draft states in
     * actionLabel and modifier.
     */
    public RecordingPanelLambda(Filing filing, SessionSummary sessionSummary, List list, ProjectSummary projectSummary, EditorViewModel editorViewModel, MutableState answerState, MutableState projectDraftState) {
        this.kind = 1;
        this.contentState = filing;
        this.text = sessionSummary;
        this.items = list;
        this.status = projectSummary;
        this.statusText = editorViewModel;
        this.actionLabel = answerState;
        this.modifier = projectDraftState;
    }

    /**
     * Kind 2 constructor. The recording state is kept in statusText and read as a RecordingState
     * each time the body runs, so elapsed time and peaks come from its current value.
     */
    public RecordingPanelLambda(RecordingPhase gestureMode, MutableState recordingState, String holdLabel, RecordViewModel recordViewModel, kotlinx.coroutines.CoroutineScope scope, EditorViewModel editorViewModel, String micName) {
        this.kind = 2;
        this.contentState = gestureMode;
        this.statusText = recordingState;
        this.text = holdLabel;
        this.actionLabel = recordViewModel;
        this.items = scope;
        this.modifier = editorViewModel;
        this.status = micName;
    }
}
