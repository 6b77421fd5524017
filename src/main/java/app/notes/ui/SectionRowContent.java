/*
 * Renders one section row of a document draft inside a section-row scope. The shared
 * expanded-index state decides its form. When that state holds this row's index, the row shows a
 * text field bound to the load state and a row of editor controls. Otherwise it shows the
 * section's markdown in a full-width rounded box tinted by interaction state; unless the row is
 * flagged editable, that box opens the editor on click through InitStateAction. A section whose
 * fidelity is "mismatch" also gets a notice row tied to the error state. Any attached record items
 * are listed below a top rule, each converted by the item mapper before it is shown.
 */
package app.notes.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import app.chat.NoteScreenLambda;
import app.chat.NotesScreenKt;
import app.notes.reorganize.Localizer;
import app.model.DocSection;
import app.model.RecordItem;
import app.model.SessionSummary;
import app.model.UpcomingItem;
import app.recording.ui.EditorViewModel;
import app.sayit.tasks.StateSetterFunction;
import app.sayit.tasks.StringConcat;
import app.ui3.ComponentsKt;
import app.ui3.Dimens;
import app.ui3.MarkdownRendererKt;
import app.ui3.QzComponents;

import app.ui.u_2;
import app.ui.x_2;


import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import k7.Intrinsics;

import u0.w_2;

import androidx.compose.ui.text.input.TextFieldValue;

public final class SectionRowContent implements Function3 {
    /**
     * This row's index, despite the name. It is compared with the expanded-index state and handed
     * to InitStateAction.
     */
    public final int $secondaryBorder;
    /**
     * Holds the TextFieldValue the editor edits; InitStateAction seeds it from the markdown.
     */
    public final MutableState $loadState;
    public final DocSection $this_draft;
    /**
     * When true, the collapsed view gets no click handler, so the editor cannot be opened from it.
     */
    public final boolean $editable;
    public final MutableState $expandedIndex;
    public final ArrayList $items;
    public final EditorViewModel $vm;
    public final SessionSummary $summary;
    /**
     * Passed straight to the markdown renderer.
     */
    public final boolean $enabled;
    /**
     * Read only by the mismatch notice.
     */
    public final MutableState $errorState;
    /**
     * Turns each RecordItem into the UpcomingItem that showTodoItem expects.
     */
    public final Function1 $itemMapper;

    public SectionRowContent(int i, MutableState mutableValue, DocSection docSection, boolean z, MutableState expandedIndex, ArrayList arrayList, EditorViewModel editorViewModel, SessionSummary sessionSummary, boolean z2, MutableState errorState, Function1 itemMapper) {
        this.$secondaryBorder = i;
        this.$loadState = mutableValue;
        this.$this_draft = docSection;
        this.$editable = z;
        this.$expandedIndex = expandedIndex;
        this.$items = arrayList;
        this.$vm = editorViewModel;
        this.$summary = sessionSummary;
        this.$enabled = z2;
        this.$errorState = errorState;
        this.$itemMapper = itemMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The title is read once up front; both editor labels replace a null title with an empty
        // string.
        DocSection docSection = this.$this_draft;
        String str = docSection.title;
        x_2 sectionRowScope = (x_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Alignment.Vertical verticalAlignment = g1.c_2.o;
        Intrinsics.e("$this$SectionRow", sectionRowScope);
        // The row body runs unless the masked change bits equal 16, meaning nothing changed;
        // otherwise the whole group is skipped.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            MutableState expandedIndex = this.$expandedIndex;
            Integer value = (Integer) expandedIndex.getValue();
            Modifier.Companion modifier = g1.m_2.a;
            int index = this.$secondaryBorder;
            MutableState mutableValue = this.$loadState;
            EditorViewModel editorViewModel = this.$vm;
            SessionSummary sessionSummary = this.$summary;
            Object empty = Composer.Companion.getEmpty();
            // A null expanded index means no row is open. With index 2, a state of 3 or null shows
            // the collapsed view; only a state of 2 opens the editor.
            if (value == null || value.intValue() != index) {
                // Collapsed view: the section's rendered markdown
                composer.startReplaceGroup(759340494);
                Object rememberedValue = composer.rememberedValue();
                // An empty slot gets a new interaction source from u0.a_2.e; otherwise the
                // remembered one is reused.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == empty ? u0.a_2.e(composer) : rememberedValue);
                // The background color comes from the State returned for this interaction source
                // and is unboxed each time the row composes.
                State color = ComponentsKt.interactionColor(interactionSource, 0L, composer, 6);
                Modifier background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.d(modifier, 1.0F),
                        n1.p_2.unbox(color.getValue()), h0.c_2.a(Dimens.cornerRadius));
                Modifier clickable;
                // Each branch opens and closes its own replace group with a distinct key. This
                // keeps slot positions consistent when the editable flag flips between
                // recompositions.
                if (!this.$editable) {
                    composer.startReplaceGroup(1548526254);
                    String pick = Localizer.pick("改这一节", "Edit this section");
                    // The handler is rebuilt when the expanded state, the index, the load state or
                    // the section instance changes, since InitStateAction captures all four.
                    boolean changed = composer.changed(expandedIndex) | composer.changed(index) | composer.changed(mutableValue) | composer.changedInstance(docSection);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new InitStateAction(index, docSection, expandedIndex, mutableValue);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    clickable = ComponentsKt.clickable$default(modifier, interactionSource, false, pick, (Function0) rememberedValue2, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1548530081);
                    composer.endReplaceGroup();
                    clickable = modifier;
                }
                Modifier padded = androidx.compose.foundation.layout.a_2.n(background.then(clickable), 0.0F, Dimens.rowPadding, 1);
                MeasurePolicy boxMeasurePolicy = d0.n_2.d(g1.c_2.e, false);
                int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialize = g1.a_2.c(padded, composer);
                f2.l_2.a.getClass();
                Function0 constructor = f2.k_2.b;
                // Emits a layout node inline: a node is created only while inserting, otherwise
                // the existing node is reused. The measure policy, composition locals and
                // materialized modifier are then written to it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                w_2.y(f2.k_2.f, boxMeasurePolicy, composer);
                w_2.y(f2.k_2.e, currentCompositionLocalMap, composer);
                Function2 setCompositeKeyHash = f2.k_2.g;
                // The composite key hash is written only on insert or when the stored value
                // differs from the current hash.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    u0.a_2.l(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                w_2.y(f2.k_2.d, materialize, composer);
                String markdown = docSection.markdown;
                // SectionMessageBlock, which captures the view model and summary, is wrapped as a
                // composable lambda and handed to the markdown renderer with the enabled flag.
                ComposableLambda rememberComposableLambda = c1.l_2.d(-1012078534, new SectionMessageBlock(editorViewModel, sessionSummary), composer);
                MarkdownRendererKt.renderMarkdown(markdown, null, this.$enabled, rememberComposableLambda, composer, 3072);
                composer.endNode();
                // Closes the collapsed branch's replace group after its node has ended.
                composer.endReplaceGroup();
            } else {
                // Expanded view: the section's editor
                composer.startReplaceGroup(758379680);
                // The editor shows the TextFieldValue that InitStateAction seeded from the
                // section's markdown when the row was opened.
                TextFieldValue textValue = (TextFieldValue) mutableValue.getValue();
                boolean changed = composer.changed(mutableValue);
                Object rememberedValue = composer.rememberedValue();
                // Remember pattern: the setter is rebuilt only when the load state object changes
                // or on first composition.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new StateSetterFunction(mutableValue, 13);
                    composer.updateRememberedValue(rememberedValue);
                }
                // A null title still yields a label; in English it becomes: Edit section “”.
                QzComponents.numberField(textValue, (Function1) rememberedValue,
                        Localizer.pick(StringConcat.concat("改\u300c", str == null ? "" : str, "\u300d这一节"),
                        "Edit section \u201c" + (str == null ? "" : str) + "\u201d"), null, 3, 14, false, null, composer,
                        14155776);
                Modifier padding = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.d(modifier, 1.0F),
                        0.0F, Dimens.sectionSpacing, 0.0F, 0.0F, 13);
                Arrangement.Horizontal arrangement = d0.h_2.a;
                Arrangement.HorizontalOrVertical spacedBy = d0.h_2.g(Dimens.spacing);
                // The controls row gets the expanded-index and load states as well, so its actions
                // can read and change which section is open and the edited text.
                NoteScreenLambda editorContent = new NoteScreenLambda(docSection, sessionSummary, editorViewModel, expandedIndex, mutableValue);
                d0.b_2.b(padding, spacedBy, null, verticalAlignment, 0, 0, c1.l_2.d(-921164007, editorContent, composer), composer, 1575936, 52);
                composer.endReplaceGroup();
            }
            // The mismatch notice is checked in both views. areEqual returns false for a null
            // fidelity, so a null simply skips the notice.
            if (Intrinsics.areEqual(docSection.fidelity, "mismatch")) {
                composer.startReplaceGroup(760150586);
                Modifier padding = androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, Dimens.spacing, 0.0F, 0.0F, 13);
                Arrangement.Horizontal arrangement = d0.h_2.a;
                d0.b_2.b(padding, d0.h_2.g(Dimens.sectionSpacing), null, verticalAlignment, 0, 0, c1.l_2.d(1257642000, new SectionMismatchNotice(docSection, this.$errorState), composer), composer,
                        1575936, 52);
            } else {
                // This empty group with its own key lets the shared endReplaceGroup below close a
                // group in either case.
                composer.startReplaceGroup(742270313);
            }
            composer.endReplaceGroup();
            ArrayList arrayList = this.$items;
            // With no record items, no column node is emitted at all.
            if (!arrayList.isEmpty()) {
                composer.startReplaceGroup(1548565787);
                Modifier drawTopRule = QzComponents.drawTopRule(androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, Dimens.sectionSpacing, 0.0F, 0.0F, 13));
                MeasurePolicy columnMeasurePolicy = u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
                int compoundKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = g1.a_2.c(drawTopRule, composer);
                f2.l_2.a.getClass();
                Function0 constructor2 = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                w_2.y(f2.k_2.f, columnMeasurePolicy, composer);
                w_2.y(f2.k_2.e, currentCompositionLocalMap2, composer);
                Function2 setCompositeKeyHash2 = f2.k_2.g;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                    u0.a_2.l(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash2);
                }
                w_2.y(f2.k_2.d, materialize2, composer);
                composer.startReplaceGroup(-742032631);
                int size = arrayList.size();
                int position = 0;
                int i5 = 0;
                // Iterates by position while keeping a separate item counter. Only the first item
                // (counter 0) gets true for showTodoItem's third argument; for example, items a,
                // b, c pass true, false, false.
                while (position < size) {
                    Object obj5 = arrayList.get(position);
                    position++;
                    int i6 = i5 + 1;
                    // A negative counter means it wrapped past Integer.MAX_VALUE, so iteration
                    // stops with an exception instead of passing a bad index.
                    if (i5 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RecordItem recordItem = (RecordItem) obj5;
                    NotesScreenKt.showTodoItem(editorViewModel, (UpcomingItem) this.$itemMapper.invoke(recordItem), i5 == 0, null, composer, 0, 8);
                    i5 = i6;
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                // This empty group mirrors the mismatch case, so the closing endReplaceGroup
                // always has a group to end.
                composer.startReplaceGroup(742270313);
            }
            composer.endReplaceGroup();
        } else {
            // When skipped, the previously emitted row content is left unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
