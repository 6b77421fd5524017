/*
 * Renders the organized-notes body inside a column scope, switching on the string held in the mode
 * state. When it is "doc", notes are grouped under each DocSection by matching RecordItem.section
 * to DocSection.index, and each group is passed to NoteScreens.showSection together with a UiState
 * lambda. Notes whose section matches no DocSection are then drawn in a separate column with a top
 * rule, each converted through itemMapper and shown with showTodoItem. Any other mode shows the
 * transcript instead. The three MutableState fields are handed down unchanged, so the child
 * lambdas read and write the same state this screen holds, and every replace group opened in a
 * branch is closed before the method returns.
 */
package app.notes.ui;

import app.model.DocSection;
import app.model.RecordItem;
import app.model.SessionDetail;
import app.model.SessionSummary;
import app.model.UpcomingItem;
import app.recording.ui.EditorViewModel;
import app.ui3.Dimens;
import app.ui3.QzComponents;
import app.ui3.TextKt;
import app.ui3.TextStyle;
import app.ui3.TextStyles;
import app.notes.reorganize.Localizer;
import app.chat.NotesScreenKt;
import app.sayit.tasks.StringBuilders;
import app.ui3.Palette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.PermissionList;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import runtime.KeyHashUpdater;
import androidx.compose.runtime.MutableState;
import runtime.Updater;

import kotlin.Unit;

import functions.Action;
import functions.Invocable;

import intrinsics.Intrinsics;

import lambdas.ComposableLambdaKt;

import layout.Arrangement;
import layout.ContinuationState;
import layout.RowColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import ui.Alignment;
import ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;

/**
 * Invoked by the composer with (column scope, Composer, changed flags); all data comes from the
 * fields captured at construction.
 */
public final class OrganizedNotesScreen implements Invocable {
    public final SessionSummary item;
    public final MutableState mode;
    public final boolean hasOriginal;
    /**
     * Full list of RecordItems; it is scanned once per section and once more to find notes that
     * belong to no section.
     */
    public final ArrayList notes;
    public final EditorViewModel repository;
    /**
     * DocSections in display order; the loop position, not DocSection.index, decides the fallback
     * title.
     */
    public final List items;
    public final SessionDetail action;
    public final boolean expanded;
    public final MutableState category;
    public final MutableState selection;
    public final boolean editable;
    /**
     * Maps a RecordItem to the UpcomingItem that showTodoItem needs; used only for notes outside
     * every section.
     */
    public final Action itemMapper;

    /**
     * Parameter order differs from field order (list first, action last), so callers must pass
     * arguments in this constructor order.
     */
    public OrganizedNotesScreen(List list, boolean z, ArrayList arrayList, EditorViewModel editorViewModel, SessionSummary sessionSummary, SessionDetail sessionDetail, MutableState mutableValue, boolean z2, MutableState mutableValue2, MutableState mutableValue3, boolean z3, Action action) {
        this.items = list;
        this.hasOriginal = z;
        this.notes = arrayList;
        this.repository = editorViewModel;
        this.item = sessionSummary;
        this.action = sessionDetail;
        this.mode = mutableValue;
        this.expanded = z2;
        this.category = mutableValue2;
        this.selection = mutableValue3;
        this.editable = z3;
        this.itemMapper = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContinuationState continuationState = (ContinuationState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter("<this>", continuationState);
        // When the composer reports no input change, the body is skipped and skipToGroupEnd reuses
        // the previous output.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            MutableState mutableValue2 = this.mode;
            EditorViewModel editorViewModel = this.repository;
            SessionSummary sessionSummary = this.item;
            // Any mode value other than "doc" falls through to the transcript branch.
            if (Intrinsics.areEqual((String) mutableValue2.getValue(), "doc")) {
                composer.startReplaceGroup(-1646802143);
                List list = this.items;
                // With no sections, an empty replace group is opened when an original exists;
                // otherwise a secondary-colored caption points the user to the original.
                if (!list.isEmpty()) {
                    composer.startReplaceGroup(-1646763889);
                    Iterator it = list.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // The index can only go negative after passing Integer.MAX_VALUE, and that
                        // case throws instead of producing a wrong label.
                        if (i < 0) {
                            PermissionList.throwIndexOverflow();
                            throw null;
                        }
                        DocSection docSection = (DocSection) next;
                        // Per-section filter over all notes, so the cost is sections × notes; a
                        // note appears under every section whose index equals its section.
                        ArrayList arrayList = new ArrayList();
                        Iterator it2 = this.notes.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (((RecordItem) next2).section == docSection.index) {
                                arrayList.add(next2);
                            }
                        }
                        String str = docSection.title;
                        // Only an untitled section gets a fallback: the first one gets an empty
                        // title, and a later one at position i gets indexLabel(i + 1, "§"), e.g.
                        // the third section asks for indexLabel(3, "§").
                        if (str == null) {
                            str = i == 0 ? "" : StringBuilders.indexLabel(i2, "§");
                        }
                        // The lambda gets the loop position, the section, its filtered notes and
                        // the shared states, so each section's content edits the same category and
                        // selection states.
                        NoteScreens.showSection(str, this.expanded, ComposableLambdaKt.composableLambda(-749225831, new UiState(i, this.category, docSection, this.hasOriginal, this.selection, arrayList, editorViewModel, sessionSummary, this.editable, mutableValue2, this.itemMapper), composer), composer, 384);
                        i = i2;
                    }
                } else if (this.hasOriginal) {
                    // An empty group is still opened so that the endReplaceGroup below always has
                    // a matching start.
                    composer.startReplaceGroup(-1662714691);
                } else {
                    composer.startReplaceGroup(-1299953049);
                    TextKt.drawText(Localizer.pick("没有整理出内容。原文在「原文」里。", "Nothing organized. The original is under Original."), TextStyle.copy(TextStyles.caption, 0L, 0.0f, null, Palette.textSecondary, 31), null, null, 0, 0, 0, null, composer, 0, 508);
                }
                // Closes whichever of the three groups the branch above opened.
                composer.endReplaceGroup();
                // Notes whose section matches none of the doc sections
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = this.notes;
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    RecordItem recordItem = (RecordItem) next3;
                    // Example: with section indexes {0, 1}, a note with section 5 finds no match
                    // and is collected; if items is empty, every note is collected.
                    boolean found = false;
                    List list2 = this.items;
                    if (!list2.isEmpty()) {
                        Iterator it4 = list2.iterator();
                        while (it4.hasNext()) {
                            if (((DocSection) it4.next()).index == recordItem.section) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        arrayList2.add(next3);
                    }
                }
                if (!arrayList2.isEmpty()) {
                    composer.startReplaceGroup(-1299944431);
                    // The column gets top padding of Dimens.size11Point2 and a rule drawn along
                    // its top edge.
                    Modifier drawTopRule = QzComponents.drawTopRule(androidx.compose.foundation.layout.a_2.p(ModifierCompanion.INSTANCE, 0.0f, Dimens.size11Point2, 0.0f, 0.0f, 13));
                    MeasurePolicy rowColumnMeasurePolicy = RowColumnKt.rowColumnMeasurePolicy(Arrangement.Start, Alignment.Start, composer, 0);
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materialize(drawTopRule, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNodeSetters.Constructor;
                    // A node is created only on first insertion and reused on later passes;
                    // measure policy, locals, key hash and modifier are then set on it in that
                    // order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNodeSetters.SetMeasurePolicy, rowColumnMeasurePolicy, composer);
                    Updater.set(ComposeUiNodeSetters.SetDensity, currentCompositionLocalMap, composer);
                    Function2 setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, which avoids redundant updates on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        KeyHashUpdater.update(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    Updater.set(ComposeUiNodeSetters.SetModifier, materialize, composer);
                    composer.startReplaceGroup(-277534993);
                    Iterator it5 = arrayList2.iterator();
                    int i3 = 0;
                    while (it5.hasNext()) {
                        Object next4 = it5.next();
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            PermissionList.throwIndexOverflow();
                            throw null;
                        }
                        // The third argument is true only for the first unmatched note, so that
                        // row alone can be drawn differently.
                        NotesScreenKt.showTodoItem(editorViewModel, (UpcomingItem) this.itemMapper.invoke((RecordItem) next4), i3 == 0, null, composer, 0, 8);
                        i3 = i4;
                    }
                    composer.endReplaceGroup();
                    // Closes the column node started above, after its child group.
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(-1662714691);
                }
                // Closes the unmatched-notes group, and the next line closes the outer "doc"
                // group.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1299939424);
                // The transcript view receives the view model, the summary and the SessionDetail
                // held in the action field.
                NoteScreens.showTranscript(editorViewModel, sessionSummary, this.action, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            // Skipped pass: nothing is emitted and previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
