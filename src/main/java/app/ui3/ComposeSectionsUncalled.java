/*
 * Composables of app.ui3.ComposeSections that no file calls (the link list, the labelled icon and
 * the split term list), moved here verbatim; out of the build.
 */
package app.ui3;

import androidx.compose.runtime.CompositionLocalKt;
import accessibility.SemanticsDescriptionLambda;
import collections.CollectionUtils;
import app.common.CommonHelpers;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import functions.Func1;
import immutable.ImmutableList;
import internal.Preconditions;
import layout.Arrangements;
import layout.ColumnLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.FlowLayouts;
import androidx.compose.foundation.layout.Arrangement;
import app.compose2.RowLayouts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.UiNode;
import node.UiNodeCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptySlot;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.RuntimeHelpers;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.Updater;
import app.ui.TodoComposeContent;
import semantics.SemanticsModifiers;
import shape.RoundedShapes;
import androidx.compose.runtime.internal.ComposableLambda;
import app.sayit.jobs.ComposeLambda2;
import shared.ItemIconLambda;
import shared.ListRestartLambda;
import snapshots.StateListIterator;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public abstract class ComposeSectionsUncalled {

    /**
     * Turns each SnackbarMessage into a TermParams and shows them through drawSplitList,
     * optionally with a content description on the list.
     */
    public static final void drawLinks(ImmutableList links, Modifier modifier, String description, Composer composer, int changed) {
        composer.startRestartGroup(-911954629);
        // The modifier slot is fixed at 0x30, so only links, description and bit 0 decide whether
        // the body runs.
        int dirty = changed | (composer.changedInstance(links) ? 4 : 2) | 0x30 | (composer.changed(description) ? 256 : 128);
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startReplaceGroup(-215066247);
            // The cast below needs links.listIterator to return a StateListIterator.
            ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(links, 10));
            ListIterator iterator = links.listIterator(0);
            while (true) {
                StateListIterator stateIterator = (StateListIterator) iterator;
                if (!stateIterator.hasNext()) {
                    break;
                }
                SnackbarMessage message = (SnackbarMessage) stateIterator.next();
                String title = message.title;
                String subtitle = message.subtitle;
                String iconName = message.iconName;
                ComposableLambda leading;
                // Separate keyed groups for the icon and no-icon cases keep each message's slot
                // layout stable; without an icon the leading slot is null.
                if (iconName == null) {
                    composer.startReplaceGroup(1111651900);
                    composer.endReplaceGroup();
                    leading = null;
                } else {
                    composer.startReplaceGroup(1111651901);
                    // The leading icon is a remembered ItemIconLambda built from the icon name and
                    // the message.
                    leading = ComposeUtils.rememberKeyed(-529974970, new ItemIconLambda(13, iconName, message), composer);
                    composer.endReplaceGroup();
                }
                ItemAction action = message.action;
                ComposableLambda trailing = message.trailing;
                arrayList.add(new TermParams(title, subtitle, leading, action, trailing, 32));
            }
            composer.endReplaceGroup();
            Modifier defaultModifier = EmptyModifier.INSTANCE;
            Modifier listModifier;
            if (description != null) {
                composer.startReplaceGroup(-215060637);
                // (dirty & 0x380) == 256 means the composer reported that description changed. The
                // semantics lambda is rebuilt then or on first composition; otherwise the
                // remembered one is reused.
                boolean descriptionChanged = (dirty & 0x380) == 256;
                Object remembered = composer.rememberedValue();
                if (descriptionChanged || remembered == EmptySlot.VALUE) {
                    remembered = new SemanticsDescriptionLambda(description, 23);
                    composer.updateRememberedValue(remembered);
                }
                listModifier = SemanticsModifiers.semantics(defaultModifier, false, (kotlin.jvm.functions.Function1) remembered);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-215059197);
                composer.endReplaceGroup();
                listModifier = defaultModifier;
            }
            // The list is built on EmptyModifier plus the optional semantics; the modifier
            // argument is not read here, and EmptyModifier is what the restart block keeps.
            drawSplitList(arrayList, listModifier, composer, 0, 0);
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(links, usedModifier, description, changed, 6));
        }
    }

    /**
     * Flow row of the icon content, spaced by space8 in both directions and centred vertically,
     * carrying text as its semantics description.
     */
    public static final void drawLabeledIcon(String text, Modifier modifier, ComposableLambda icon, Composer composer, int changed) {
        composer.startRestartGroup(-1606089376);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The semantics lambda is rebuilt only when text changed ((dirty & 0xe) == 4) or
            // nothing has been remembered yet.
            boolean textChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (textChanged || remembered == EmptySlot.VALUE) {
                remembered = new SemanticsDescriptionLambda(text, 22);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) remembered;
            Modifier rowModifier = SemanticsModifiers.semantics(androidx.compose.foundation.layout.a_2.a, false, semanticsBlock);
            Arrangement.Horizontal start = Arrangements.Start;
            float spacing = Dimens.space8;
            FlowLayouts.flowRow(rowModifier, Arrangements.spacedBy(spacing), Arrangements.spacedBy(spacing), Alignments.CenterVertically, 0, 0, icon, composer, 1576368, 48);
            usedModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(text, usedModifier, icon, changed, 5));
        }
    }


    /**
     * Column that lists non-expanded items first and expanded ones after, with blocks spaced by
     * space12.
     */
    public static final void drawSplitList(List items, Modifier modifier, Composer composer, int changed, int defaults) {
        Preconditions.checkNotNullParameter("items", items);
        composer.startRestartGroup(-1447003753);
        int flags = (composer.changedInstance(items) ? 4 : 2) | changed;
        // Bit 2 of defaults means modifier was omitted; its slot is then forced to 0x30 and
        // EmptyModifier is used.
        int modifierDefaulted = defaults & 2;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = flags | 0x30;
        } else {
            dirty = flags | (composer.changed(modifier) ? 32 : 16);
        }
        // 0x13 holds bit 0 plus the unchanged bits of items (2) and modifier (16), so 18 means
        // both are unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            // Two passes split items by TermParams.expanded and keep input order within each half;
            // every element must be a TermParams or the cast throws. Example: [A expanded, B, C
            // expanded] gives [B] and then [A, C].
            ArrayList arrayList = new ArrayList<>();
            for (Object item : items) {
                if (!((TermParams) item).expanded) {
                    arrayList.add(item);
                }
            }
            ArrayList arrayList2 = new ArrayList<>();
            for (Object item : items) {
                if (((TermParams) item).expanded) {
                    arrayList2.add(item);
                }
            }
            Modifier columnModifier = modifier.then(androidx.compose.foundation.layout.a_2.a);
            Arrangement.Horizontal start = Arrangements.Start;
            MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(Dimens.space12), Alignments.Start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(columnModifier, composer);
            UiNode.Companion.getClass();
            Function0 factory = UiNodeCompanion.Constructor;
            // Emits the column's layout node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeCompanion.SetMeasurePolicy, measurePolicy, composer);
            Updater.set(UiNodeCompanion.SetCompositionLocalMap, locals, composer);
            Function2 setKeyHash = UiNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), hashCode)) {
                RuntimeHelpers.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            Updater.set(UiNodeCompanion.SetModifier, materialized, composer);
            // Each half gets its own replace group, so an empty half still leaves a balanced
            // group. renderItems is called only for a non-empty half, with changed 0, so it
            // decides from its own checks.
            if (!arrayList.isEmpty()) {
                composer.startReplaceGroup(222555472);
                renderItems(arrayList, composer, 0);
            } else {
                composer.startReplaceGroup(-1695355999);
            }
            composer.endReplaceGroup();
            if (!arrayList2.isEmpty()) {
                composer.startReplaceGroup(222556976);
                renderItems(arrayList2, composer, 0);
            } else {
                composer.startReplaceGroup(-1695355999);
            }
            composer.endReplaceGroup();
            // Closes the column node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListLambda(items, modifier, changed, defaults));
        }
    }
}
