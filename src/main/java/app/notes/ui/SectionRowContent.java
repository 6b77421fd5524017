package app.notes.ui;

import app.chat.NoteScreenLambda;
import app.chat.NotesScreenKt;
import app.notes.reorganize.Localizer;
import app.model.DocSection;
import app.model.RecordItem;
import app.model.SessionSummary;
import app.model.UpcomingItem;
import app.recording.ui.EditorViewModel;
import app.sayit.tasks.ComposableBlock;
import app.sayit.tasks.StateSetterFunction;
import app.sayit.tasks.StringConcat;
import app.ui3.ComponentsKt;
import app.ui3.Dimens;
import app.ui3.MarkdownRendererKt;
import app.ui3.QzComponents;

import app.ui.u_2;
import app.ui.x_2;

import d2.o0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import u0.i1_2;
import u0.i2;
import u0.s0_2;
import u0.w0_2;
import u0.w_2;

import v2.v_2;

/**
 * Composable body for one section row, called with the row scope, composer and change flags. The
 * row shows rendered markdown unless its index is the expanded one, in which case it shows the
 * editor. After that come an optional mismatch notice and the row's items.
 */
public final class SectionRowContent implements Function3 {
    public final int $secondaryBorder;
    public final w0_2 $loadState;
    public final DocSection $this_draft;
    public final boolean $editable;
    public final w0_2 $expandedIndex;
    public final ArrayList $items;
    public final EditorViewModel $vm;
    public final SessionSummary $summary;
    public final boolean $enabled;
    public final w0_2 $errorState;
    public final Function1 $itemMapper;

    public SectionRowContent(int i, w0_2 mutableValue, DocSection docSection, boolean z, w0_2 expandedIndex, ArrayList arrayList, EditorViewModel editorViewModel, SessionSummary sessionSummary, boolean z2, w0_2 errorState, Function1 itemMapper) {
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
        DocSection docSection = this.$this_draft;
        String str = docSection.title;
        x_2 sectionRowScope = (x_2) obj;
        u0.p_2 composer = (u0.p_2) obj2;
        int intValue = (Integer) obj3;
        g1.g_2 verticalAlignment = g1.c_2.o;
        Intrinsics.e("$this$SectionRow", sectionRowScope);
        // The second argument is false only when bit 4 is set and bit 0 is clear. For example 16
        // gives 16, so false, while 17 gives 17 and 0 gives 0, both true. The false case falls to
        // the Q call at the end.
        if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
            w0_2 expandedIndex = this.$expandedIndex;
            Integer value = (Integer) expandedIndex.getValue();
            g1.m_2 modifier = g1.m_2.a;
            int index = this.$secondaryBorder;
            w0_2 mutableValue = this.$loadState;
            EditorViewModel editorViewModel = this.$vm;
            SessionSummary sessionSummary = this.$summary;
            s0_2 empty = u0.l_2.a;
            // A null expanded index means no row is open, so every row renders collapsed. Only the
            // row whose $secondaryBorder equals the index shows the editor.
            if (value == null || value.intValue() != index) {
                // Collapsed view: the section's rendered markdown
                composer.V(759340494);
                Object rememberedValue = composer.K();
                // A new interaction source is built only when the value read back is the empty
                // sentinel. Otherwise the earlier one is reused, so the interaction color stays
                // tied to one source.
                b0.i_2 interactionSource = (b0.i_2) (rememberedValue == empty ? u0.a_2.e(composer) : rememberedValue);
                i2 color = ComponentsKt.interactionColor(interactionSource, 0L, composer, 6);
                g1.p_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.d(modifier, 1.0F),
                        ((n1.p_2) color.getValue()).a, h0.c_2.a(Dimens.cornerRadius));
                g1.p_2 clickable;
                // The click handler is attached only when $editable is false. With $editable true
                // the plain modifier is used and tapping does nothing.
                if (!this.$editable) {
                    composer.V(1548526254);
                    String pick = Localizer.pick("改这一节", "Edit this section");
                    // The action is rebuilt when the expanded-index state, the index, the load
                    // state or the section changes. This keeps it from capturing an outdated row
                    // or draft.
                    boolean changed = composer.f(expandedIndex) | composer.d(index) | composer.f(mutableValue) | composer.h(docSection);
                    Object rememberedValue2 = composer.K();
                    if (changed || rememberedValue2 == empty) {
                        // On click, this row becomes the expanded one and the load state is seeded
                        // with the section's markdown.
                        rememberedValue2 = new InitStateAction(index, docSection, expandedIndex, mutableValue);
                        composer.e0(rememberedValue2);
                    }
                    clickable = ComponentsKt.clickable$default(modifier, interactionSource, false, pick, (Function0) rememberedValue2, 6);
                    composer.p(false);
                } else {
                    composer.V(1548530081);
                    composer.p(false);
                    clickable = modifier;
                }
                g1.p_2 padded = androidx.compose.foundation.layout.a_2.n(background.e(clickable), 0.0F, Dimens.rowPadding, 1);
                o0_2 boxMeasurePolicy = d0.n_2.d(g1.c_2.e, false);
                int compoundKeyHash = Long.hashCode(composer.T);
                i1_2 currentCompositionLocalMap = composer.l();
                g1.p_2 materialize = g1.a_2.c(padded, composer);
                f2.l_2.a.getClass();
                f2.j_2 constructor = f2.k_2.b;
                composer.X();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.h0();
                }
                w_2.y(f2.k_2.f, boxMeasurePolicy, composer);
                w_2.y(f2.k_2.e, currentCompositionLocalMap, composer);
                f2.i_2 setCompositeKeyHash = f2.k_2.g;
                if (composer.S || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                    u0.a_2.l(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                w_2.y(f2.k_2.d, materialize, composer);
                String markdown = docSection.markdown;
                // The content block is ComposableBlock mode 12, bound to this view model and
                // summary.
                c1.f_2 rememberComposableLambda = c1.l_2.d(-1012078534, new ComposableBlock(12, editorViewModel, sessionSummary), composer);
                // Whether the markdown is interactive follows $enabled, not $editable.
                MarkdownRendererKt.renderMarkdown(markdown, null, this.$enabled, rememberComposableLambda, composer, 3072);
                composer.p(true);
                composer.p(false);
            } else {
                // Expanded view: the section's editor
                composer.V(758379680);
                // The editor shows whatever the load state holds, which is seeded by
                // InitStateAction when the row is opened.
                v_2 textValue = (v_2) mutableValue.getValue();
                boolean changed = composer.f(mutableValue);
                Object rememberedValue = composer.K();
                if (changed || rememberedValue == empty) {
                    // Mode 13 writes typed text back into the same load state the field reads.
                    rememberedValue = new StateSetterFunction(mutableValue, 13);
                    composer.e0(rememberedValue);
                }
                // A null title becomes an empty string in both labels, for example "Edit section
                // “”".
                QzComponents.numberField(textValue, (Function1) rememberedValue,
                        Localizer.pick(StringConcat.concat("改\u300c", str == null ? "" : str, "\u300d这一节"),
                        "Edit section \u201c" + (str == null ? "" : str) + "\u201d"), null, 3, 14, false, null, composer,
                        14155776);
                g1.p_2 padding = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.d(modifier, 1.0F),
                        0.0F, Dimens.sectionSpacing, 0.0F, 0.0F, 13);
                d0.o0_2 arrangement = d0.h_2.a;
                d0.f_2 spacedBy = d0.h_2.g(Dimens.spacing);
                // The editor controls get the same expanded-index and load states that choose this
                // branch.
                NoteScreenLambda editorContent = new NoteScreenLambda(docSection, sessionSummary, editorViewModel, expandedIndex, mutableValue);
                d0.b_2.b(padding, spacedBy, null, verticalAlignment, 0, 0, c1.l_2.d(-921164007, editorContent, composer), composer, 1575936, 52);
                composer.p(false);
            }
            // Shown in both collapsed and expanded views. A null fidelity compares unequal, so no
            // notice appears.
            if (Intrinsics.areEqual(docSection.fidelity, "mismatch")) {
                composer.V(760150586);
                g1.p_2 padding = androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, Dimens.spacing, 0.0F, 0.0F, 13);
                d0.o0_2 arrangement = d0.h_2.a;
                d0.b_2.b(padding, d0.h_2.g(Dimens.sectionSpacing), null, verticalAlignment, 0, 0, c1.l_2.d(1257642000, new ComposableBlock(13, docSection, this.$errorState), composer), composer,
                        1575936, 52);
            } else {
                // An empty group with the same key as the no-items branch keeps V and p calls
                // balanced on every path.
                composer.V(742270313);
            }
            composer.p(false);
            ArrayList arrayList = this.$items;
            // With no items, neither the top rule nor the column is drawn.
            if (!arrayList.isEmpty()) {
                composer.V(1548565787);
                g1.p_2 drawTopRule = QzComponents.drawTopRule(androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, Dimens.sectionSpacing, 0.0F, 0.0F, 13));
                d0.w_2 columnMeasurePolicy = u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
                int compoundKeyHash2 = Long.hashCode(composer.T);
                i1_2 currentCompositionLocalMap2 = composer.l();
                g1.p_2 materialize2 = g1.a_2.c(drawTopRule, composer);
                f2.l_2.a.getClass();
                f2.j_2 constructor2 = f2.k_2.b;
                composer.X();
                if (composer.S) {
                    composer.k(constructor2);
                } else {
                    composer.h0();
                }
                w_2.y(f2.k_2.f, columnMeasurePolicy, composer);
                w_2.y(f2.k_2.e, currentCompositionLocalMap2, composer);
                f2.i_2 setCompositeKeyHash2 = f2.k_2.g;
                if (composer.S || !Intrinsics.areEqual(composer.K(), compoundKeyHash2)) {
                    u0.a_2.l(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash2);
                }
                w_2.y(f2.k_2.d, materialize2, composer);
                composer.V(-742032631);
                int size = arrayList.size();
                int position = 0;
                int i5 = 0;
                // position walks the list, and i5 counts the items from 0. Only the first item is
                // flagged, so three items pass true, false, false.
                while (position < size) {
                    Object obj5 = arrayList.get(position);
                    position++;
                    int i6 = i5 + 1;
                    // i5 turns negative only after int overflow past Integer.MAX_VALUE items. That
                    // case throws instead of passing a wrong ordinal.
                    if (i5 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RecordItem recordItem = (RecordItem) obj5;
                    // $itemMapper must return an UpcomingItem for every RecordItem, or the cast
                    // throws.
                    NotesScreenKt.showTodoItem(editorViewModel, (UpcomingItem) this.$itemMapper.invoke(recordItem), i5 == 0, null, composer, 0, 8);
                    i5 = i6;
                }
                composer.p(false);
                composer.p(true);
            } else {
                composer.V(742270313);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
