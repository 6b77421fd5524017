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

}
