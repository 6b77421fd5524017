/*
 * Draws the parts of an item detail view through a low-level composer API. These parts are
 * attachments resolved from sync state, labeled two-column lists, sorted item lists with
 * actionable rows, sentences relating selected thoughts, and a column of layout blocks that can be
 * dragged. Every render method follows the same protocol: open a restart group under a constant
 * key, fold per-parameter change bits into a flags word, then either emit layout nodes or skip to
 * the group end, and finally register a lambda that re-invokes itself with the same arguments.
 * renderDetailBody is the hub: it builds the blocks, keeps drag state in remembered holders, and
 * publishes each block's dragged flag through DEFAULT_STYLE. renderLabeledList and renderItemList
 * read that flag to pick their background. renderAttachments hands image attachments to
 * renderImageSection, and the relation rows and labeled lists share secondaryTextStyle.
 */
package app.items;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.ui3.DefaultLocalProvider;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import animation.AnimateAsStateKt;
import animation.AnimationSpecKt;
import app.chat.AppViewModel;
import app.compose.Block;
import app.compose.BlockLayout;
import app.compose.BuildInput;
import app.compose2.ActionLambda;
import app.compose2.Arrangements;
import app.compose2.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose2.RowKt;
import app.config2.AttachmentModel;
import app.model.UpcomingItem;
import app.config2.DetailModel;
import app.model.RecordItem;
import app.config2.RecordDoc;
import app.config2.RelationKinds;
import app.model.ItemLink;
import app.config2.SessionSummary;
import app.config2.TranslationEntry;
import app.login.core.EntityInserter;
import app.notes.reorganize.Localizer;
import app.state.ActionRunner;
import app.ui.MapLookup;
import app.ui.ReorderList;
import app.ui.TodoUiKt;
import app.ui3.SnackbarContent;
import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.Easings;
import app.ui3.MultiLambda;
import app.ui3.QzIcon;
import app.ui3.QzIcons;
import app.ui3.QzTextStyle;
import app.ui3.SettingsSectionLambda;
import app.ui3.ShadowStyle;
import app.ui3.TextKt;
import app.ui3.ThemeDefaults2;
import app.ui3.TypeScaleIds;
import checks.NullChecks;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import fonts.FontWeights;
import graphics.Palette;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import node.LayoutNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerOps;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.StateUtils;
import semantics.SemanticsKt;
import shape.DpKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import ui.Alignment;
import ui.ComposedModifiers;
import androidx.compose.ui.Modifier;
import ui.Modifiers;

/**
 * Holds only static render functions and two shared constants. Each function must run during
 * composition with a live Composer, and every start call it makes on that composer is matched by
 * an end call before it returns.
 */
public abstract class RelationViewsKt
{
    // English wording for the relation kinds shown between two thoughts.
    public static final Object RELATION_LABELS = MapsKt.mapOf(new Pair("implies", "so"),
            new Pair("necessary_for", "is needed for"), new Pair("equivalent", "means"),
            new Pair("instance_of", "is part of"), new Pair("supports", "supports"),
            new Pair("precedes", "comes before"), new Pair("contradicts", "contradicts"),
            new Pair("excludes", "or"), new Pair("undermines", "works against"), new Pair("blocks", "blocks"));

    // True inside the block that is currently being dragged.
    public static final ProvidableCompositionLocal DEFAULT_STYLE;

    static {
        // Consumers cast the value read through this key to Boolean, so the default yielded here
        // when no enclosing provide exists must be a Boolean. renderDetailBody overrides it for
        // each block with that block's dragged flag.
        DefaultLocalProvider provider = new DefaultLocalProvider(3);
        DEFAULT_STYLE = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), provider);
    }


    /**
     * Draws a padded, rounded panel with s as an accent heading and, when list holds exactly two
     * strings, places them side by side beneath it. Any other size, including zero or three, shows
     * the heading alone. Elements are cast to String, so any other element type fails at the cast.
     */
    public static final void renderLabeledList(String s, ArrayList list, Composer composer, int changed)
    {
        composer.startRestartGroup(-515871071);
        int flags = (composer.changed(s) ? 4 : 2) | changed | (composer.changedInstance(list) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The panel switches to the highlight colour when DEFAULT_STYLE reads true, that is,
            // when this list sits inside the block renderDetailBody marks as dragged.
            long backgroundColor = ((Boolean) composer.consume(DEFAULT_STYLE)).booleanValue() ? ColorPalette.highlight : ColorPalette.panelColor;
            RoundedCornerShape shape = DpKt.dp(Dimens.cornerRadius);
            Modifier fill = LayoutModifiers.FILL_MAX_WIDTH;
            Modifier padded = LayoutModifiers.paddingHorizontalVertical(androidx.compose.foundation.a_2.a(fill, backgroundColor, shape), Dimens.spacingL,
                    Dimens.spacingS);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(padded, composer);
            Function0 constructor = LayoutNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
            StateUtils.set(setMeasurePolicy, column, composer);
            Function2 setCompositionLocals = LayoutNode.SET_COMPOSITION_LOCALS;
            StateUtils.set(setCompositionLocals, context, composer);
            Function2 setHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !NullChecks.areEqual(composer.rememberedValue(), hash)) {
                ComposerOps.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            StateUtils.set(setModifier, materialized, composer);
            // The heading uses the heading type scale in the accent colour, with only a small
            // bottom gap before the row.
            QzTextStyle titleStyle = new QzTextStyle(TypeScaleIds.heading, 1.55F, null, 0.0F, ColorPalette.accent, 12);
            float gap = Dimens.spacingXs;
            TextKt.StyledText(s, titleStyle, LayoutModifiers.padding(Modifiers.INSTANCE, 0.0F, gap, 1), null, 0, 0, 0, null, composer,
                    flags & 0xe, 504);
            // For example, ["Before", "After"] gives two labels in one row. Each has weight 1, so
            // each takes half of the width left after the regular spacing between them.
            if (list.size() == 2) {
                composer.startReplaceGroup(-268449534);
                Modifier rowModifier = LayoutModifiers.paddingEdges(fill, 0.0F, gap, Dimens.spacingM, 5);
                MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangements.spacedBy(Dimens.spacingM), Alignment.top, composer, 0);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifiers.materialize(rowModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateUtils.set(setMeasurePolicy, row, composer);
                StateUtils.set(setCompositionLocals, rowContext, composer);
                if (composer.getInserting() || !NullChecks.areEqual(composer.rememberedValue(), rowHash)) {
                    ComposerOps.updateCompositeKeyHash(rowHash, composer, rowHash, setHash);
                }
                StateUtils.set(setModifier, rowMaterialized, composer);
                composer.startReplaceGroup(1109620668);
                int size = list.size();
                int index = 0;
                while (index < size) {
                    Object element = list.get(index);
                    index++;
                    String label = (String) element;
                    // Each label is a medium-weight, muted copy of the shared secondary style.
                    QzTextStyle labelStyle = QzTextStyle.copy$default(secondaryTextStyle(), FontWeights.medium, ColorPalette.muted, 11);
                    if (!(1.0F > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weight element has fill set to true, so each label takes its full share
                    // even when its text is shorter.
                    TextKt.StyledText(label, labelStyle, new LayoutWeightElement(1.0F, true), null, 0, 0, 0, null, composer, 0, 504);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.startReplaceGroup(256166743);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DetailBodyLambda(s, list, null, changed, 11));
        }
    }

    /**
     * Lays out the detail body as a column of blocks that can be reordered by dragging or through
     * accessibility move actions. Blocks come from BlockLayout.buildBlocks and are rebuilt only
     * when detailModel changes, and the selected items are indexed by id for the block content.
     * Drag state lives in remembered holders shared by the pointer handler, the per-block graphics
     * lambdas and the bounds list. While a drag previews a new order, that preview list is shown
     * in place of the built blocks. content and toTodo are passed to every block's content.
     */
    public static final void renderDetailBody(AppViewModel appViewModel, SessionSummary sessionSummary, DetailModel detailModel, Function1 toTodo, ComposableLambda content, Composer composer, int changed)
    {
        List selectedItems = detailModel.items;
        composer.startRestartGroup(-428252887);
        int flags;
        // Unlike the other functions here, a slot's change bit is computed only when the caller
        // left that slot at zero. A caller that already knows the answer passes it in changed, and
        // the composer is not asked again.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(appViewModel) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int minCapacity = 16;
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(sessionSummary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(detailModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(toTodo) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 0x2493 and 9362 extend the skip test to five slots. The body is skipped only when bits
        // 2, 16, 128, 1024 and 8192 are all set and bit 0 is clear.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            boolean detailChanged = composer.changed(detailModel);
            Object remembered = composer.rememberedValue();
            EmptyList empty = EmptyList.INSTANCE;
            Object emptyMarker = ComposerKt.EMPTY;
            // Blocks are rebuilt only on first composition or when detailModel itself changes. A
            // missing record or item list is replaced by the empty list, so buildBlocks never
            // receives null for them.
            if (detailChanged || remembered == emptyMarker) {
                RecordDoc record;
                List entries;
                remembered = BlockLayout.buildBlocks(new BuildInput(DetailBlocks.edits((entries = (record = detailModel.doc) != null ? record.sections : null) == null ? empty : entries),
                        selectedItems == null ? empty : selectedItems, detailModel.parts, detailModel.splitCount, detailModel.layoutPrefs, detailModel.layout));
                composer.updateRememberedValue(remembered);
            }
            List blocks = (List) remembered;
            boolean itemsChanged = composer.changed(selectedItems);
            Object rememberedMap = composer.rememberedValue();
            // The id map is keyed on the selected items list rather than on the whole model, so it
            // survives changes elsewhere in detailModel.
            if (itemsChanged || rememberedMap == emptyMarker) {
                if (selectedItems == null) {
                    selectedItems = empty;
                }
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                // The map never starts with fewer than 16 slots; a list of 5 items gets 16 even
                // though its computed capacity is smaller.
                int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                LinkedHashMap itemsById = new LinkedHashMap<>(initialCapacity);
                rememberedMap = itemsById;
                Iterator iterator = selectedItems.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // An item with a duplicate id overwrites the earlier value but keeps the
                    // earlier insertion position.
                    itemsById.put(((RecordItem) item).key, item);
                }
                composer.updateRememberedValue(rememberedMap);
            }
            Map map = (Map) rememberedMap;
            HapticFeedback haptics = (HapticFeedback) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback());
            // Each remember call below reads the next slot in a fixed sequence. Adding or removing
            // one shifts every later slot, so their order must be the same on every composition.
            Object draggedRemembered = composer.rememberedValue();
            if (draggedRemembered == emptyMarker) {
                draggedRemembered = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(draggedRemembered);
            }
            // Holds the id of the block being dragged, or null when no drag is active. It drives
            // the fading, z-order and shadow of each block below.
            MutableState draggedId = (MutableState) draggedRemembered;
            Object previewRemembered = composer.rememberedValue();
            if (previewRemembered == emptyMarker) {
                previewRemembered = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(previewRemembered);
            }
            // When non-null, holds the blocks in the order the current drag previews; that list is
            // displayed instead of the built one.
            MutableState previewOrder = (MutableState) previewRemembered;
            Object offsetRemembered = composer.rememberedValue();
            if (offsetRemembered == emptyMarker) {
                offsetRemembered = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(offsetRemembered);
            }
            FloatState dragOffset = (FloatState) offsetRemembered;
            Object startRemembered = composer.rememberedValue();
            if (startRemembered == emptyMarker) {
                startRemembered = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(startRemembered);
            }
            FloatState dragStart = (FloatState) startRemembered;
            Object boundsRemembered = composer.rememberedValue();
            if (boundsRemembered == emptyMarker) {
                boundsRemembered = new SnapshotStateMap();
                composer.updateRememberedValue(boundsRemembered);
            }
            // Filled by each block's onGloballyPositioned callback. It is shared with the pointer
            // handler and the graphics lambdas, so all of them work from the same recorded block
            // positions.
            SnapshotStateMap bounds = (SnapshotStateMap) boundsRemembered;
            boolean modelChanged = composer.changedInstance(appViewModel) | composer.changedInstance(sessionSummary);
            Object reorderRemembered = composer.rememberedValue();
            if (modelChanged || reorderRemembered == emptyMarker) {
                // The reorder callback is rebuilt only when the view model or session instance
                // changes.
                reorderRemembered = new MultiLambda(4, appViewModel, sessionSummary);
                composer.updateRememberedValue(reorderRemembered);
            }
            Function1 onReorder = (Function1) reorderRemembered;
            // The pointer handler survives recompositions, so it reads blocks and onReorder
            // through these updated-state holders instead of capturing values that would go stale.
            State latestBlocks = StateUtils.rememberUpdatedState(blocks, composer);
            State latestOnReorder = StateUtils.rememberUpdatedState(onReorder, composer);
            Object effect = composer.rememberedValue();
            if (effect == emptyMarker) {
                // The effect lambda is created once and holds the drag id and preview holders.
                effect = new EffectLambda(draggedId, previewOrder, null, 11);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on blocks, so it restarts every time buildBlocks produces a new
            // list.
            StateUtils.launchedEffect((Function2) effect, blocks, composer);
            boolean moveChanged = composer.changedInstance(blocks) | composer.changed(onReorder);
            Object moveRemembered = composer.rememberedValue();
            if (moveChanged || moveRemembered == emptyMarker) {
                // onMove is built from the built blocks, before the preview override below, so
                // move actions operate on the committed order.
                moveRemembered = new ReorderList(blocks, onReorder);
                composer.updateRememberedValue(moveRemembered);
            }
            Function2 onMove = (Function2) moveRemembered;
            // From here on, iteration, keys and semantics all use the preview order whenever one
            // exists.
            List preview = (List) previewOrder.getValue();
            if (preview != null) {
                blocks = preview;
            }
            boolean handlerChanged = composer.changedInstance(haptics) | composer.changed(latestBlocks) | composer.changed(latestOnReorder);
            Object handlerRemembered = composer.rememberedValue();
            MutableState dragged;
            if (!handlerChanged && handlerRemembered != emptyMarker) {
                dragged = draggedId;
            } else {
                // The handler is rebuilt only when haptics or one of the updated-state holders
                // reports a change. It receives every shared drag holder, so gesture updates reach
                // the blocks through state rather than through recomposition arguments.
                handlerRemembered = new PointerHandler(bounds, haptics, latestBlocks, dragged = draggedId, previewOrder, dragStart, dragOffset, latestOnReorder);
                composer.updateRememberedValue(handlerRemembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerRemembered;
            Modifier fill = LayoutModifiers.FILL_MAX_WIDTH;
            // Using Unit as the key means recomposition never restarts the pointer input block;
            // fresh data reaches it only through the holders it was given.
            Modifier pointerModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(fill, Unit.INSTANCE, handler);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(Dimens.spacingL), Alignment.start, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(pointerModifier, composer);
            Function0 constructor = LayoutNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.set(LayoutNode.SET_MEASURE_POLICY, column, composer);
            StateUtils.set(LayoutNode.SET_COMPOSITION_LOCALS, context, composer);
            Function2 setHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !NullChecks.areEqual(composer.rememberedValue(), hash)) {
                ComposerOps.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            StateUtils.set(LayoutNode.SET_MODIFIER, materialized, composer);
            // All block groups live under one replace group, inside which each block's group is
            // keyed by id.
            composer.startReplaceGroup(-436140885);
            Iterator iterator = blocks.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index counter is checked for int overflow before it is used as a block
                // position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Block block = (Block) next;
                // Each block's group is keyed by its id, so after a reorder the block's remembered
                // values and node move with it instead of staying at the old position.
                composer.startMovableGroup(1537091394, block.getId());
                boolean isDragged = NullChecks.areEqual((String) dragged.getValue(), block.getId());
                // Other blocks fade while one is being dragged.
                float alpha = (String) dragged.getValue() != null && !isDragged ? 0.62F : 1.0F;
                Map itemsById = map;
                // Changes in alpha are animated over 180 ms instead of jumping; the string names
                // the animation.
                State animatedAlpha = AnimateAsStateKt.animateFloatAsState(alpha, AnimationSpecKt.tween(180, Easings.standard, 2), "block-alpha", composer);
                // Both move labels go through Localizer, so the accessibility actions read in the
                // current language.
                String moveUpLabel = Localizer.localized("\u4e0a\u79fb", "Move up");
                String moveDownLabel = Localizer.localized("\u4e0b\u79fb", "Move down");
                boolean blockChanged = composer.changedInstance(block);
                Object positionRemembered = composer.rememberedValue();
                // The position callback is rebuilt only for a new block instance. It records this
                // block's bounds into the shared bounds list.
                if (blockChanged || positionRemembered == emptyMarker) {
                    positionRemembered = new MultiLambda(5, bounds, block);
                    composer.updateRememberedValue(positionRemembered);
                }
                Modifier positioned = OnGloballyPositionedModifierKt.onGloballyPositioned(fill, (Function1) positionRemembered);
                // The dragged block gets z-index 1, so it draws over its neighbours while it is
                // moved across them.
                float zIndex = isDragged ? 1.0F : 0.0F;
                Modifier layered = positioned.then(new ZIndexElement(zIndex));
                boolean graphicsChanged = composer.changed(animatedAlpha) | composer.changed(isDragged) | composer.changedInstance(block);
                Object graphicsRemembered = composer.rememberedValue();
                // The graphics lambda is recreated when the animated alpha holder, the dragged
                // flag or the block changes. It also receives the bounds list and both drag float
                // holders.
                if (graphicsChanged || graphicsRemembered == emptyMarker) {
                    graphicsRemembered = new BlockGraphicsLambda(isDragged, bounds, block, animatedAlpha, dragOffset, dragStart);
                    composer.updateRememberedValue(graphicsRemembered);
                }
                Modifier graphics = GraphicsLayerModifierKt.graphicsLayer(layered, (Function1) graphicsRemembered);
                Modifier raised = Modifiers.INSTANCE;
                // Only the dragged block gets the theme shadow and a raised surface background,
                // both rounded with the same corner radius.
                if (isDragged) {
                    ShadowStyle shadow = ThemeDefaults2.defaultShadow;
                    float elevation = shadow.blurRadius;
                    float radius = Dimens.cornerRadius;
                    long shadowColor;
                    raised = androidx.compose.foundation.a_2.a(BlockDrag.shadow(raised, elevation, DpKt.dp(radius), false, shadowColor = shadow.color, shadowColor),
                            ColorPalette.raised, DpKt.dp(radius));
                }
                Modifier styled = graphics.then(raised);
                // The semantics lambda depends on the index, both labels, onMove and the displayed
                // list. Any reorder therefore rebuilds it with the block's new position.
                boolean semanticsChanged = composer.changed(index) | composer.changed(moveUpLabel) | composer.changed(onMove) | composer.changedInstance(block)
                        | composer.changedInstance(blocks) | composer.changed(moveDownLabel);
                Object semanticsRemembered = composer.rememberedValue();
                Function2 currentOnMove;
                List currentBlocks;
                if (!semanticsChanged && semanticsRemembered != emptyMarker) {
                    currentOnMove = onMove;
                    currentBlocks = blocks;
                } else {
                    semanticsRemembered = new ListItemHolder(index, moveUpLabel, currentBlocks = blocks, moveDownLabel, currentOnMove = onMove, block);
                    composer.updateRememberedValue(semanticsRemembered);
                }
                Modifier withSemantics = SemanticsKt.semantics(styled, false, (Function1) semanticsRemembered);
                // Each block sits in its own box that centres its content.
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.center, false);
                int itemHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemContext = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifiers.materialize(withSemantics, composer);
                Function0 itemConstructor = LayoutNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                StateUtils.set(LayoutNode.SET_MEASURE_POLICY, boxPolicy, composer);
                StateUtils.set(LayoutNode.SET_COMPOSITION_LOCALS, itemContext, composer);
                Function2 itemSetHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
                if (composer.getInserting() || !NullChecks.areEqual(composer.rememberedValue(), itemHash)) {
                    ComposerOps.updateCompositeKeyHash(itemHash, composer, itemHash, itemSetHash);
                }
                StateUtils.set(LayoutNode.SET_MODIFIER, itemMaterialized, composer);
                // DEFAULT_STYLE is provided as this block's dragged flag around its content, so
                // lists nested in the dragged block switch to the highlight background. The
                // content lambda also gets the model, the id map and toTodo.
                StateUtils.provide(DEFAULT_STYLE.provides(isDragged), c1.l_2.d(-1311444346,
                        new SnackbarContent(block, content, appViewModel, sessionSummary, map = itemsById, (j7.c_2) toTodo, detailModel), composer), composer, 56);
                composer.endNode();
                composer.endReplaceGroup();
                // index advances only after the block is emitted; blocks and onMove are carried
                // forward unchanged.
                index = nextIndex;
                blocks = currentBlocks;
                onMove = currentOnMove;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-runs the whole body with the original arguments, rebuilding
            // every block group.
            endRestartGroup.updateScope(new DetailBodyLambda(appViewModel, sessionSummary, detailModel, toTodo, content, changed, 0));
        }
    }

    /**
     * Shows image attachments as a full-width box whose content is a remembered gallery built from
     * list, the view model and the session name str.
     */
    public static final void renderImageSection(AppViewModel appViewModel, String str, ArrayList list, Composer composer, int changed)
    {
        composer.startRestartGroup(691768586);
        int flags = (composer.changedInstance(appViewModel) ? 4 : 2) | changed | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(list) ? 256 : 128);
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            ComposableLambda gallery = c1.l_2.d(-1447954956, new ImageLambda(6, list, appViewModel, str, false), composer);
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(LayoutModifiers.FILL_MAX_WIDTH, null, false, (kotlin.jvm.functions.Function3) gallery, composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DetailBodyLambda(appViewModel, str, list, changed, 9));
        }
    }

    public static final void renderItemList(AppViewModel appViewModel, List list, Map map, Function1 toEntry, Composer composer, int changed)
    {
        composer.startRestartGroup(588112042);
        int flags = changed | (composer.changedInstance(appViewModel) ? 4 : 2) | (composer.changedInstance(list) ? 32 : 16)
                | (composer.changedInstance(map) ? 256 : 128) | (composer.changedInstance(toEntry) ? 2048 : 1024);
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Iterable indexed = CollectionsKt.withIndex(list);
            boolean mapChanged = composer.changedInstance(map);
            Object lookupRemembered = composer.rememberedValue();
            Object emptyMarker = ComposerKt.EMPTY;
            // The lookup function is rebuilt only for a new map instance, while the tie-breaking
            // selector is created once.
            if (mapChanged || lookupRemembered == emptyMarker) {
                lookupRemembered = new MapLookup(map, 1);
                composer.updateRememberedValue(lookupRemembered);
            }
            Function1 byItem = (Function1) lookupRemembered;
            Object selectorRemembered = composer.rememberedValue();
            if (selectorRemembered == emptyMarker) {
                selectorRemembered = (Function1<IndexedValue, Integer>) IndexedValue::getIndex;
                composer.updateRememberedValue(selectorRemembered);
            }
            // compareBy applies byItem first and uses the selector only to break ties. sortedWith
            // is stable, so values equal under both keys keep their order from list.
            Iterable sorted = CollectionsKt.sortedWith(indexed, ComparisonsKt.compareBy(byItem, (Function1) selectorRemembered));
            ArrayList ordered = new ArrayList<>();
            for (IndexedValue entry : (Iterable<IndexedValue>) sorted) {
                // Each sorted value is looked up again in map for its row. An empty list, or one
                // with no matching values, leaves an empty panel.
                RecordItem item = (RecordItem) map.get(entry.getValue());
                if (item != null) {
                    ordered.add(item);
                }
            }
            // As in renderLabeledList, the panel is highlighted when it sits inside the dragged
            // block.
            long backgroundColor = ((Boolean) composer.consume(DEFAULT_STYLE)).booleanValue() ? ColorPalette.highlight : ColorPalette.panelColor;
            RoundedCornerShape shape = DpKt.dp(Dimens.cornerRadius);
            Modifier fill = LayoutModifiers.FILL_MAX_WIDTH;
            Modifier padded = LayoutModifiers.paddingHorizontalVertical(androidx.compose.foundation.a_2.a(fill, backgroundColor, shape), Dimens.spacingL,
                    Dimens.spacingS);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(padded, composer);
            Function0 constructor = LayoutNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.set(LayoutNode.SET_MEASURE_POLICY, column, composer);
            StateUtils.set(LayoutNode.SET_COMPOSITION_LOCALS, context, composer);
            Function2 setHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !NullChecks.areEqual(composer.rememberedValue(), hash)) {
                ComposerOps.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            StateUtils.set(LayoutNode.SET_MODIFIER, materialized, composer);
            composer.startReplaceGroup(-1840962657);
            int size = ordered.size();
            int index = 0;
            while (index < size) {
                Object element = ordered.get(index);
                index++;
                RecordItem item = (RecordItem) element;
                String kind = item.type;
                if (item.mine && (NullChecks.areEqual(kind, "todo") || NullChecks.areEqual(kind, "deadline") || NullChecks.areEqual(kind, "event"))) {
                    composer.startReplaceGroup(-1840961061);
                    TodoUiKt.todoRow(appViewModel, (UpcomingItem) toEntry.invoke(item), composer, flags & 0xe);
                    composer.endReplaceGroup();
                    continue;
                }
                composer.startReplaceGroup(-1840959443);
                // Plain rows get the horizontal gutter at the start, then an extra start padding
                // of indent plus medium spacing.
                Modifier rowModifier = LayoutModifiers.paddingEdges(LayoutModifiers.paddingStartTop(fill,
                        Dimens.gutter, 0.0F, 2), app.ui3.Dimens2.indent + Dimens.spacingM, 0.0F, 0.0F, 14);
                androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
                MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifiers.materialize(rowModifier, composer);
                Function0 rowConstructor = LayoutNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                StateUtils.set(LayoutNode.SET_MEASURE_POLICY, row, composer);
                StateUtils.set(LayoutNode.SET_COMPOSITION_LOCALS, rowContext, composer);
                Function2 rowSetHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
                if (composer.getInserting() || !NullChecks.areEqual(composer.rememberedValue(), rowHash)) {
                    ComposerOps.updateCompositeKeyHash(rowHash, composer, rowHash, rowSetHash);
                }
                StateUtils.set(LayoutNode.SET_MODIFIER, rowMaterialized, composer);
                TextKt.StyledText(item.text, new QzTextStyle(TypeScaleIds.body, 1.47F, null, 0.0F, 0L, 28), null, null, 0, 0, 0, null, composer, 0, 508);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DetailBodyLambda(appViewModel, list, map, toEntry, null, changed, 10));
        }
    }

    /**
     * Shows the session's attachments named by the refs in list: all images together in one
     * gallery section, then one row per other attachment. Refs are resolved against
     * sessionSummary.attachments by a linear search. Unknown refs are dropped, list order is kept,
     * and a ref repeated in list yields its attachment twice.
     */
    public static final void renderAttachments(AppViewModel appViewModel, SessionSummary sessionSummary, List list, Composer composer, int changed)
    {
        composer.startRestartGroup(1809917144);
        int flags = changed | (composer.changedInstance(appViewModel) ? 4 : 2) | (composer.changedInstance(sessionSummary) ? 32 : 16)
                | (composer.changedInstance(list) ? 256 : 128);
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            String sessionName = sessionSummary.id;
            // An empty session name falls back to the session id; that value is what the image and
            // media sections receive.
            if (sessionName.length() == 0) {
                sessionName = sessionSummary.id;
            }
            ArrayList attachments = new ArrayList<>();
            for (String ref : (List<String>) list) {
                Iterator iterator = sessionSummary.parts.iterator();
                Object match;
                // Finds the first attachment with this ref, leaving match null when none does.
                // Each ref scans the whole attachment list, so the cost grows with refs times
                // attachments.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!NullChecks.areEqual(((AttachmentModel) match).marker, ref));
                AttachmentModel attachment = (AttachmentModel) match;
                if (attachment != null) {
                    attachments.add(attachment);
                }
            }
            ArrayList images = new ArrayList<>();
            int size = attachments.size();
            int index = 0;
            while (index < size) {
                Object element = attachments.get(index);
                index++;
                // For example, refs resolving to [photo (image), doc (file), pic (image)] give
                // images [photo, pic] here and others [doc] below, each keeping its relative
                // order.
                if (NullChecks.areEqual(((AttachmentModel) element).kind, "image")) {
                    images.add(element);
                }
            }
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(Dimens.spacingS), Alignment.start, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier fill = LayoutModifiers.FILL_MAX_WIDTH;
            Modifier materialized = ComposedModifiers.materialize(fill, composer);
            Function0 constructor = LayoutNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.set(LayoutNode.SET_MEASURE_POLICY, column, composer);
            StateUtils.set(LayoutNode.SET_COMPOSITION_LOCALS, context, composer);
            Function2 setHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !NullChecks.areEqual(composer.rememberedValue(), hash)) {
                ComposerOps.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            StateUtils.set(LayoutNode.SET_MODIFIER, materialized, composer);
            // The gallery is emitted only when at least one image exists. The empty branch still
            // opens a group under its own key, so the composer sees a consistent structure.
            if (!images.isEmpty()) {
                composer.startReplaceGroup(-617402161);
                renderImageSection(appViewModel, sessionName, images, composer, flags & 0xe);
            } else {
                composer.startReplaceGroup(-1974132620);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-617400263);
            // Non-images are filtered in a second pass over the same resolved list, inside their
            // own replace group.
            ArrayList others = new ArrayList<>();
            int otherSize = attachments.size();
            int otherIndex = 0;
            while (otherIndex < otherSize) {
                Object element = attachments.get(otherIndex);
                otherIndex++;
                if (!NullChecks.areEqual(((AttachmentModel) element).kind, "image")) {
                    others.add(element);
                }
            }
            int rowCount = others.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object element = others.get(rowIndex);
                rowIndex++;
                AttachmentModel attachment = (AttachmentModel) element;
                // Every non-image row is inset by the horizontal gutter and centres its icon and
                // label vertically.
                Modifier rowModifier = LayoutModifiers.paddingStartTop(fill, Dimens.gutter, 0.0F, 2);
                androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
                MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangements.spacedBy(Dimens.spacingS), centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifiers.materialize(rowModifier, composer);
                Function0 rowConstructor = LayoutNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                StateUtils.set(LayoutNode.SET_MEASURE_POLICY, row, composer);
                StateUtils.set(LayoutNode.SET_COMPOSITION_LOCALS, rowContext, composer);
                Function2 rowSetHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
                if (composer.getInserting() || !NullChecks.areEqual(composer.rememberedValue(), rowHash)) {
                    ComposerOps.updateCompositeKeyHash(rowHash, composer, rowHash, rowSetHash);
                }
                StateUtils.set(LayoutNode.SET_MODIFIER, rowMaterialized, composer);
                String kind = attachment.kind;
                // Audio and video go to the media attachment view; every other kind draws an icon
                // and a label.
                if (!NullChecks.areEqual(kind, "audio") && !NullChecks.areEqual(kind, "video")) {
                    composer.startReplaceGroup(1325405701);
                    // Only the kind link gets the link icon; any other kind, including null, gets
                    // the file icon.
                    QzIcons.drawQzIcon(NullChecks.areEqual(kind, "link") ? QzIcon.Link : QzIcon.File, null, ColorPalette.accent, Dimens.iconSize, composer, 0, 18);
                    // The label falls back from title to ref to the empty string, so a row is
                    // drawn even for an attachment that has neither.
                    String label = attachment.fileName;
                    if (label == null) {
                        label = attachment.marker;
                        if (label == null) {
                            label = "";
                        }
                    }
                    TextKt.StyledText(label, new QzTextStyle(TypeScaleIds.label, 1.47F, null, 0.0F, 0L, 28), null, null, 0, 0, 0, null, composer, 0, 508);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1619814675);
                    NotePanelsKt.showAudioPart(appViewModel, sessionName, attachment, composer, flags & 0xe);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DetailBodyLambda(appViewModel, sessionSummary, list, changed, 7));
        }
    }

    /**
     * Renders the items whose ids are in list and describes related thoughts as sentences.
     * Relations from detailModel are scanned in order, and each selected id joins at most one
     * pair. Paired sentences always come first, followed by the unpaired ids in list order.
     * Unpaired questions become clickable rows with a chevron, other items plain secondary text,
     * and ids without an item are skipped.
     */
    public static final void renderRelations(AppViewModel appViewModel, List list, DetailModel detailModel, Composer composer, int changed)
    {
        composer.startRestartGroup(2126172014);
        int flags = changed | (composer.changedInstance(appViewModel) ? 4 : 2);
        boolean listChanged = composer.changedInstance(list);
        int minCapacity = 16;
        int allFlags = flags | (listChanged ? 32 : 16) | (composer.changedInstance(detailModel) ? 256 : 128);
        if (composer.shouldExecute((allFlags & 0x93) != 146, allFlags & 1)) {
            Iterable items = detailModel.items;
            List empty = EmptyList.INSTANCE;
            if (items == null) {
                items = empty;
            }
            // Uses the same sizing as renderDetailBody: never fewer than 16 slots.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
            int initialCapacity = capacity >= 16 ? capacity : minCapacity;
            LinkedHashMap itemsById = new LinkedHashMap<>(initialCapacity);
            for (Object item : items) {
                itemsById.put(((RecordItem) item).key, item);
            }
            Set selected = CollectionsKt.toSet(list);
            HashSet paired = new HashSet<>();
            ArrayList pairs = new ArrayList<>();
            List relations = detailModel.links;
            // Pairs of selected thoughts linked by a relation are shown as one sentence.
            for (Iterator relationIterator = (relations != null ? relations : empty).iterator(); relationIterator.hasNext();) {
                ItemLink relation = (ItemLink) relationIterator.next();
                String from = relation.from;
                String to = relation.to;
                // Pairing is greedy. With A→B followed by B→C among selected thoughts, A and B
                // form a sentence, B→C is skipped because B is already paired, and C is later
                // shown on its own.
                if (selected.contains(from) && selected.contains(to) && !paired.contains(from) && !paired.contains(to)) {
                    RecordItem source = (RecordItem) itemsById.get(from);
                    if (source == null) {
                        continue;
                    }
                    RecordItem target = (RecordItem) itemsById.get(to);
                    // Both ends must exist in items and have kind thought. Otherwise the relation
                    // is ignored and neither id is marked as paired.
                    if (target == null || (!NullChecks.areEqual(source.type, "thought") || !NullChecks.areEqual(target.type, "thought"))) {
                        continue;
                    }
                    paired.add(from);
                    paired.add(to);
                    pairs.add(new Triple(source, relation.relation, target));
                }
            }
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier fill = LayoutModifiers.FILL_MAX_WIDTH;
            Modifier materialized = ComposedModifiers.materialize(fill, composer);
            Function0 constructor = LayoutNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.set(LayoutNode.SET_MEASURE_POLICY, column, composer);
            StateUtils.set(LayoutNode.SET_COMPOSITION_LOCALS, context, composer);
            Function2 setHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !NullChecks.areEqual(composer.rememberedValue(), hash)) {
                ComposerOps.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            StateUtils.set(LayoutNode.SET_MODIFIER, materialized, composer);
            composer.startReplaceGroup(-1432832780);
            Iterator pairIterator = pairs.iterator();
            Modifier modifierCompanion;
            while (true) {
                boolean hasNext = pairIterator.hasNext();
                modifierCompanion = Modifiers.INSTANCE;
                if (!hasNext) {
                    break;
                }
                Object next = pairIterator.next();
                Triple triple = (Triple) next;
                RecordItem source = (RecordItem) triple.getFirst();
                String relationKind = (String) triple.getSecond();
                RecordItem target = (RecordItem) triple.getThird();
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                builder.append(source.text);
                builder.append(" ");
                // Only the relation word is styled in the accent colour; the two item texts keep
                // the surrounding style.
                int styleIndex = builder.pushStyle(bridge.ComposeValues.spanStyle(ColorPalette.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65534));
                try {
                    // English looks the kind up in RELATION_LABELS, and other languages use the
                    // label from RelationKinds.BY_NAME. In English, a relation of kind implies
                    // between A and B reads "A so B". A kind unknown to the table is shown as its
                    // raw string.
                    if (Localizer.isEnglish()) {
                        String label = (String) ((Map) RELATION_LABELS).get(relationKind);
                        if (label != null) {
                            relationKind = label;
                        }
                    } else {
                        TranslationEntry entry = (TranslationEntry) ((Map) RelationKinds.BY_NAME).get(relationKind);
                        if (entry != null) {
                            relationKind = entry.label;
                        }
                    }
                    builder.append(relationKind);
                } finally {
                    // Popping in finally keeps the builder's style stack balanced even if a lookup
                    // throws.
                    builder.pop(styleIndex);
                }
                builder.append(" ");
                builder.append(target.text);
                // Each sentence uses the shared secondary style with a small top padding.
                TextKt.AnnotatedStyledText(builder.toAnnotatedString(), secondaryTextStyle(), LayoutModifiers.padding(modifierCompanion, 0.0F, Dimens.spacingXs, 1), null, 0, 0, 0, null,
                        composer, 0, 504);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1432819886);
            for (String id : (List<String>) list) {
                // Each id opens its own replace group before the checks, so both early exits must
                // close it before continuing.
                composer.startReplaceGroup(-1467728128);
                // Ids already shown inside a sentence are not repeated.
                if (paired.contains(id)) {
                    composer.endReplaceGroup();
                    continue;
                }
                RecordItem item = (RecordItem) itemsById.get(id);
                if (item == null) {
                    composer.endReplaceGroup();
                    continue;
                }
                // The click runner is rebuilt only when the view model or the item instance
                // changes.
                if (NullChecks.areEqual(item.type, "question")) {
                    composer.startReplaceGroup(-1467616404);
                    boolean idChanged = composer.changed(id);
                    Object interactionRemembered = composer.rememberedValue();
                    Object emptyMarker = ComposerKt.EMPTY;
                    // The interaction holder is keyed on the id, so each question row keeps its
                    // own press state.
                    if (idChanged || interactionRemembered == emptyMarker) {
                        interactionRemembered = ComposerOps.rememberFlowKeyed(composer);
                    }
                    MutableInteractionSource interactions = (MutableInteractionSource) interactionRemembered;
                    Modifier padded = LayoutModifiers.paddingStartTop(fill, Dimens.gutter, 0.0F, 2);
                    String text = item.text;
                    boolean clickChanged = composer.changedInstance(appViewModel) | composer.changedInstance(item);
                    Object clickRemembered = composer.rememberedValue();
                    if (clickChanged || clickRemembered == emptyMarker) {
                        clickRemembered = new ActionRunner(28, appViewModel, item);
                        composer.updateRememberedValue(clickRemembered);
                    }
                    // The item text doubles as the click label.
                    Modifier clickable = ButtonComponentsKt.clickable(padded, interactions, false, text, (Function0) clickRemembered, 6);
                    androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
                    MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangements.spacedBy(Dimens.spacingS), centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifiers.materialize(clickable, composer);
                    Function0 rowConstructor = LayoutNode.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowConstructor);
                    } else {
                        composer.useNode();
                    }
                    StateUtils.set(LayoutNode.SET_MEASURE_POLICY, row, composer);
                    StateUtils.set(LayoutNode.SET_COMPOSITION_LOCALS, rowContext, composer);
                    Function2 rowSetHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
                    if (composer.getInserting() || !NullChecks.areEqual(composer.rememberedValue(), rowHash)) {
                        ComposerOps.updateCompositeKeyHash(rowHash, composer, rowHash, rowSetHash);
                    }
                    StateUtils.set(LayoutNode.SET_MODIFIER, rowMaterialized, composer);
                    String label = item.text;
                    QzTextStyle style = new QzTextStyle(TypeScaleIds.body, 1.47F, null, 0.0F, 0L, 28);
                    if (!(1.0F > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the question text take the space left beside the
                    // chevron, so the chevron stays at the row's end.
                    TextKt.StyledText(label, style, new LayoutWeightElement(1.0F, true), null, 0, 0, 0, null, composer, 0, 504);
                    QzIcons.drawQzIcon(QzIcon.ChevronRight, null, ColorPalette.accent, Dimens.iconSize, composer, 6, 18);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1432796739);
                    // Non-question items use the same secondary style and padding as the relation
                    // sentences, so single items and pairs line up.
                    TextKt.StyledText(item.text, secondaryTextStyle(), LayoutModifiers.padding(modifierCompanion, 0.0F, Dimens.spacingXs, 1), null, 0, 0, 0,
                            null, composer, 0, 504);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DetailBodyLambda(appViewModel, list, detailModel, changed, 8));
        }
    }

    /**
     * Builds a fresh body style in the secondary text colour on every call. The labeled-list
     * labels, relation sentences and plain relation rows all use it.
     */
    public static final QzTextStyle secondaryTextStyle()
    {
        return new QzTextStyle(TypeScaleIds.body, 1.6F, null, 0.0F, ColorPalette.textSecondary, 12);
    }
}
