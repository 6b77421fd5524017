/*
 * Written from its caller (no class stood for it): the content of RelationViewsKt.renderImageSection's
 * box (kind 6), the media block's image gallery (DetailBlocks.ImageGallery) for the note's media.
 */
package app.items;

import androidx.compose.runtime.Composer;

import app.chat.AppViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ImageLambda implements j7.f_2 {
    public final int kind;
    public final List images;
    public final AppViewModel viewModel;
    public final String mediaId;

    public ImageLambda(int kind, List images, AppViewModel viewModel, String mediaId, boolean flag) {
        this.kind = kind;
        this.images = images;
        this.viewModel = viewModel;
        this.mediaId = mediaId;
    }

    @Override
    public final Object invoke(Object scope, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        ((Integer) p3).intValue();
        DetailBlocks.ImageGallery(this.images, this.viewModel, this.mediaId, composer, 0);
        return Unit.INSTANCE;
    }
}
