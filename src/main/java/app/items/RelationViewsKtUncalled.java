/*
 * renderAttachment of app.items.RelationViewsKt: one attachment by its sync state (app.work.Sync*),
 * the older copy of NotePanelsKt.showAttachment (data.Session*), which the program uses; only the
 * gallery of the other build called it. Moved here verbatim; out of the build.
 */
package app.items;

import t5.i_2;
import app.work.SyncFile;
import app.work.SyncIdle;
import app.work.SyncRequest;
import app.work.SyncState;
import app.work.SyncText;
import androidx.compose.ui.graphics.ImageBitmap;
import app.core.NodeVisitor;
import androidx.compose.ui.layout.ContentScale;

public abstract class RelationViewsKtUncalled
{
    /**
     * Shows one attachment according to its sync state. A loaded file becomes a full-width image
     * clipped to the image corner radius, fetched text becomes a panel with a labeled placeholder,
     * and an idle state becomes an empty panel of the same clipped width. The caller's modifier is
     * applied before fill-width and clipping, so outer layout stays under the caller's control.
     * Any other SyncState subtype throws NoWhenBranchMatchedException, so a new subtype needs its
     * own branch here.
     */
    public static final void renderAttachment(AppViewModel appViewModel, String str, AttachmentModel attachmentModel, Modifier modifier, Composer composer, int changed)
    {
        composer.startRestartGroup(1916046608);
        // Each parameter owns a three-bit slot starting at bit 1. The values 4, 32, 256 or 2048
        // mark a parameter as changed, and 2, 16, 128 or 1024 mark it as unchanged. The caller's
        // changed bits are OR-ed in as well.
        int flags = changed | (composer.changedInstance(appViewModel) ? 4 : 2) | (composer.changed(str) ? 32 : 16)
                | (composer.changedInstance(attachmentModel) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // The mask 0x493 keeps bit 0 plus the four unchanged bits. When all four parameters report
        // unchanged and bit 0 is clear, the masked value is exactly 1170 (2+16+128+1024), so the
        // second argument is false and the composer may skip the body. If one slot is changed, for
        // example 4 instead of 2, the value becomes 1172 and the body runs.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            RoundedCornerShape shape = DpKt.dp(Dimens.imageCornerRadius);
            Modifier clipped = NodeVisitor.applyGraphicsLayer(LayoutModifiers.fillMaxWidth(modifier), shape);
            i_2 multiRole = appViewModel.findFlow().multiRole;
            String ref = attachmentModel.ref;
            String title = attachmentModel.title;
            // ref must be non-null because it both keys the sync request and serves as the
            // last-resort label. A null ref fails here, before any request is built.
            NullChecks.checkNotNull(ref);
            // The resolved state is re-read on each composition, so the branches below follow the
            // attachment as it moves between idle, text and file.
            SyncState state = NotePanelsKt.resolveItemState(multiRole, new SyncRequest(124, str, ref, null, null), composer);
            if (state instanceof SyncFile) {
                composer.startReplaceGroup(829453522);
                ImageBitmap bitmap = NotePanelsKt.loadFileContent(((SyncFile) state).file, composer);
                Unit unit;
                // A file whose bitmap cannot be loaded yet still needs something in its slot. unit
                // records which branch drew: null means nothing was drawn, and an empty clipped
                // Box is emitted below to hold the space.
                if (bitmap == null) {
                    composer.startReplaceGroup(829480026);
                    composer.endReplaceGroup();
                    unit = null;
                } else {
                    composer.startReplaceGroup(829480027);
                    // The title, when present, is the image description; otherwise the ref is
                    // used.
                    NodeVisitor.drawBitmap(bitmap, title != null ? title : ref, clipped, ContentScale.FILL_WIDTH, composer);
                    composer.endReplaceGroup();
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    // The placeholder and image branches use different group keys, so the composer
                    // replaces one with the other when the bitmap arrives instead of reusing
                    // mismatched slots.
                    composer.startReplaceGroup(-1220165735);
                    BoxKt.Box(clipped, composer, 0);
                } else {
                    composer.startReplaceGroup(-1220169424);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                boolean isText = state instanceof SyncText;
                Shape rectangle = Shapes.RECTANGLE;
                if (isText) {
                    composer.startReplaceGroup(-1220164224);
                    // The text branch wraps the placeholder in a panel-coloured box with the same
                    // clipped width as the image branch.
                    Modifier background = androidx.compose.foundation.a_2.a(clipped, ColorPalette.panel, rectangle);
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
                    // This node-emission pattern recurs throughout the file. The compound key
                    // hash, the current composition locals and the materialized modifier are
                    // captured before the node opens. startReusableNode then either creates a
                    // LayoutNode on first insertion or reuses the existing one, and the setters
                    // push measure policy, locals, key hash and modifier into it.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(background, composer);
                    Function0 constructor = LayoutNode.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    StateUtils.set(LayoutNode.SET_MEASURE_POLICY, boxPolicy, composer);
                    StateUtils.set(LayoutNode.SET_COMPOSITION_LOCALS, context, composer);
                    Function2 setHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged node is not touched again on
                    // recomposition.
                    if (composer.getInserting() || !NullChecks.areEqual(composer.rememberedValue(), hash)) {
                        ComposerOps.updateCompositeKeyHash(hash, composer, hash, setHash);
                    }
                    StateUtils.set(LayoutNode.SET_MODIFIER, materialized, composer);
                    // ref is reused as the display label here: it becomes the title when one
                    // exists and otherwise stays the non-null ref.
                    if (title == null) {
                        NullChecks.checkNotNull(ref);
                    } else {
                        ref = title;
                    }
                    NotePanelsKt.showLabeledPlaceholder(appViewModel, ref, ((SyncText) state).text, null, composer, flags & 0xe | 0x180);
                    // The true end closes the node opened by startReusableNode, and the false end
                    // then closes this branch's replace group. The same true/false pairing closes
                    // every node in this file.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Idle is the only remaining accepted state. For any other state, an empty
                    // group is opened and closed before throwing so the composer's group stack
                    // stays balanced.
                    if (!NullChecks.areEqual(state, SyncIdle.INSTANCE)) {
                        composer.startReplaceGroup(-1220172955);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-1220157740);
                    BoxKt.Box(androidx.compose.foundation.a_2.a(clipped, ColorPalette.panel, rectangle), composer, 0);
                    composer.endReplaceGroup();
                }
            }
        } else {
            // When skipping, the nodes emitted by the previous run stay in place untouched.
            composer.skipToGroupEnd();
        }
        // A non-null record means this call can be restarted on its own. The stored lambda re-runs
        // renderAttachment with the original arguments and the caller's changed bits, not the
        // computed flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SettingsSectionLambda(appViewModel, str, attachmentModel, modifier, changed));
        }
    }

}
