/*
 * Composable body for one section of an editable list. It switches between a read view and an
 * inline editor by comparing this section's index with a shared last-tapped index state. The read
 * view draws the section's markdown inside a full-width box whose background lights up while
 * highlighted and which, unless the section is the root, starts editing when clicked. The editor
 * shows a text area bound to the editing state plus cancel and save buttons: cancel clears the
 * tapped index, and save hands item, view model, section and both states to a SectionEditAction.
 * Either way, a row built from the item and a text state follows when the item's status is
 * "mismatch".
 */
package app.items;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerHelpers;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNodeCompanion;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.input.TextFieldValue;

import app.chat.AppViewModel;
import app.common.ContentLambda;
import app.sayit.jobs.StateSetter;
import app.common.TextJoin;
import app.model.DocSection;
import app.config2.SessionSummary;
import app.notes.reorganize.Localizer;
import app.ui3.ColorPalette;
import app.remote.TaskRunner;
import app.ui3.Emphasis;
import app.ui3.ButtonComponentsKt;
import app.ui3.QzComponents;
import app.ui3.Dimens;
import app.ui3.MarkdownRendererKt;

import compose.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import compose.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EditSectionContent implements j7.e_2 {
    /**
     * Position of this section; the editor shows only while the last-tapped index equals it.
     */
    public final int $currentIndex;
    /**
     * Holds the TextFieldValue being edited; the text area reads it and writes it back through
     * SetStateLambda.
     */
    public final MutableState $editing;
    public final DocSection $item;
    public final boolean $isRoot;
    /**
     * Integer index of the section being edited, or null for none; cancel writes null to return to
     * the read view.
     */
    public final MutableState $lastTappedIndex;
    public final AppViewModel $repository;
    public final SessionSummary $section;
    public final boolean $showHeader$delegate;
    public final MutableState $text$delegate;

    public EditSectionContent(int i, MutableState mutableState2, DocSection item, boolean isRoot,
                              MutableState lastTappedIndex, AppViewModel repository,
                              SessionSummary section, boolean showHeader, MutableState textState) {
        this.$currentIndex = i;
        this.$editing = mutableState2;
        this.$item = item;
        this.$isRoot = isRoot;
        this.$lastTappedIndex = lastTappedIndex;
        this.$repository = repository;
        this.$section = section;
        this.$showHeader$delegate = showHeader;
        this.$text$delegate = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DocSection item = this.$item;
        String label = item.title;
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // When the lowest two bits of the changed flags equal 2, the composer may skip the whole
        // body and jump to the group end; otherwise the body runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            MutableState lastTappedIndex = this.$lastTappedIndex;
            Integer currentTappedIndex = (Integer) lastTappedIndex.getValue();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            int currentIndex = this.$currentIndex;
            MutableState editing = this.$editing;
            AppViewModel repository = this.$repository;
            SessionSummary section = this.$section;
            Object empty = Composer.Companion.getEmpty();
            // With last-tapped 2, section 3 shows the read view and section 2 the editor, and a
            // null value keeps every section in the read view.
            if (currentTappedIndex == null || currentTappedIndex.intValue() != currentIndex) {
                // Read-only view of the section
                composer.startReplaceGroup(328363976);
                // The interaction source is reused from the slot when one is present; on first
                // composition, when the slot holds Empty, createInteractionSource supplies one.
                Object remembered = composer.rememberedValue();
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty
                        ? ComposerHelpers.createInteractionSource(composer) : remembered);
                // The background is the panel color while the interaction source reports a
                // highlight and transparent otherwise, clipped to the rounded shape.
                long contentColor = ((Boolean) l5.t_2.j(interactionSource, composer, 6).getValue()).booleanValue()
                        ? ColorPalette.panelColor : app.ui3.Palette.Transparent;
                RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(Dimens.cornerRadius);
                Modifier backgroundModifier = androidx.compose.foundation.a_2.a(LayoutModifiers.FillWholeMaxWidth, contentColor, shape);
                Modifier clickModifier;
                // Root sections get no click handler, so this view never puts the root into
                // editing.
                if (!this.$isRoot) {
                    composer.startReplaceGroup(-266486240);
                    String editLabel = Localizer.localized("\u6539\u8fd9\u4e00\u8282", "Edit this section");
                    // The single | runs every changed check, so each key keeps its slot on every
                    // pass; with || a true first result would skip the rest and shift the slot
                    // order.
                    boolean changed = composer.changed(lastTappedIndex) | composer.changed(currentIndex) | composer.changed(editing) | composer.changedInstance(item);
                    Object startEdit = composer.rememberedValue();
                    if (changed || startEdit == empty) {
                        startEdit = new app.notes.ui.InitStateAction(currentIndex, item, lastTappedIndex, editing);
                        composer.updateRememberedValue(startEdit);
                    }
                    clickModifier = ButtonComponentsKt.clickable(modifierCompanion, interactionSource, false, editLabel, (Function0) startEdit, 6);
                    composer.endReplaceGroup();
                } else {
                    // The root branch still opens and closes its own group under a different key,
                    // so flipping isRoot replaces the group instead of reading the other branch's
                    // slots.
                    composer.startReplaceGroup(-266482413);
                    composer.endReplaceGroup();
                    clickModifier = modifierCompanion;
                }
                // Vertical padding is added after the background and click modifiers in the chain,
                // with zero horizontal padding.
                Modifier boxModifier = LayoutModifiers.symmetricPadding(backgroundModifier.then(clickModifier), 0.0F, Dimens.verticalPadding, 1);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(g1.c_2.e, false);
                int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = g1.a_2.c(boxModifier, composer);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNodeCompanion.Constructor;
                // Layout-node emission: a new node is created while inserting and the existing
                // node is reused otherwise. The measure policy, composition locals, key hash and
                // modifier are then written to it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy, composer);
                runtime.Updater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap, composer);
                Function2 setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                // The key hash is written only on insert or when the remembered value differs from
                // it.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    ComposerHelpers.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                }
                runtime.Updater.set(ComposeUiNodeCompanion.SetModifier, materialized, composer);
                String content = item.markdown;
                // The markdown header slot is a remembered composable lambda built from the view
                // model and the section.
                ComposableLambda headerContent = ComposableLambdaKt.rememberComposableLambda(293883498, new ContentLambda(15, repository, section), composer);
                MarkdownRendererKt.renderMarkdown(content, null, this.$showHeader$delegate, headerContent, composer, 3072);
                // end(true) closes the box node and end(false) the replace group opened for the
                // read view.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Editor with cancel and save buttons
                composer.startReplaceGroup(327370643);
                // The editor reads the editing state during composition, so each change to it
                // recomposes this body with the new value.
                TextFieldValue textValue = (TextFieldValue) editing.getValue();
                boolean changedEditing = composer.changed(editing);
                Object valueChange = composer.rememberedValue();
                if (changedEditing || valueChange == empty) {
                    valueChange = new StateSetter(editing, 11);
                    composer.updateRememberedValue(valueChange);
                }
                Function1 onValueChange = (Function1) valueChange;
                // A null label becomes an empty string in both choices, so the English placeholder
                // shows the label inside quotes, or empty quotes when the name is null.
                String placeholder = Localizer.localized(TextJoin.join("\u6539\u300c", label == null ? "" : label, "\u300d\u8fd9\u4e00\u8282"),
                        "Edit section \u201c" + (label == null ? "" : label) + "\u201d");
                Modifier fillWidth = LayoutModifiers.FillWholeMaxWidth;
                QzComponents.numberField(textValue, (j7.c_2) onValueChange, placeholder, fillWidth, 3, 14, false, null, composer, 1772544);
                Modifier rowModifier = LayoutModifiers.edgePadding(fillWidth, 0.0F, Dimens.topPadding, 0.0F, 13);
                androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangement.Start;
                // The buttons are aligned to the end of the full-width row, with top padding above
                // them.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.aligned(g1.c_2.s), g1.c_2.n, composer, 0);
                int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = g1.a_2.c(rowModifier, composer);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNodeCompanion.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy, composer);
                runtime.Updater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap, composer);
                Function2 setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    ComposerHelpers.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                }
                runtime.Updater.set(ComposeUiNodeCompanion.SetModifier, materialized, composer);
                String cancelLabel = Localizer.localized("\u4e0d\u6539\u4e86", "Cancel");
                boolean changedTapped = composer.changed(lastTappedIndex);
                Object onCancel = composer.rememberedValue();
                // Cancel is ResetStateAction mode 5, which sets the last-tapped index to null, so
                // the section shows the read view on the next composition.
                if (changedTapped || onCancel == empty) {
                    onCancel = new ResetStateAction(lastTappedIndex, 5);
                    composer.updateRememberedValue(onCancel);
                }
                ButtonComponentsKt.ActionButton(cancelLabel, (j7.a_2) onCancel, null, Emphasis.Quiet, false, false, composer, 3072, 116);
                String saveLabel = Localizer.localized("\u6539\u597d\u4e86", "Save");
                // Save captures five values, and a change to any of them replaces the remembered
                // SectionEditAction, so it never acts on a stale item, view model or section.
                boolean changedAny = composer.changed(editing) | composer.changed(lastTappedIndex) | composer.changedInstance(item)
                        | composer.changedInstance(repository) | composer.changedInstance(section);
                Object onSave = composer.rememberedValue();
                if (changedAny || onSave == empty) {
                    TaskRunner saveAction = new TaskRunner(item, repository, section, editing, lastTappedIndex, 5);
                    composer.updateRememberedValue(saveAction);
                    onSave = saveAction;
                }
                ButtonComponentsKt.ActionButton(saveLabel, (j7.a_2) onSave, null, Emphasis.Primary, false, false, composer, 3072, 116);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // This check follows both branches, so the mismatch row appears in the read view and
            // in the editor alike.
            if (Intrinsics.areEqual(item.fidelity, "mismatch")) {
                composer.startReplaceGroup(329389797);
                Modifier flowModifier = LayoutModifiers.edgePadding(modifierCompanion, 0.0F, Dimens.topPadding, 0.0F, 13);
                androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangement.Start;
                FlowLayoutKt.FlowRow(flowModifier, Arrangement.spacedBy(Dimens.itemSpacing), null, g1.c_2.o, 0, 0,
                        ComposableLambdaKt.rememberComposableLambda(-501366572, new ContentLambda(16, item, this.$text$delegate), composer), composer,
                        1575936, 52);
            } else {
                // The empty group with its own key keeps the slot layout stable when the status
                // flips; the end below closes whichever group was opened.
                composer.startReplaceGroup(310926135);
            }
            composer.endReplaceGroup();
        } else {
            // Skipping keeps everything the previous pass emitted for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
