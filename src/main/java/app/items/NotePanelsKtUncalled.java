/*
 * showPartContent, a composable of app.items.NotePanelsKt that no file calls, moved here
 * verbatim; out of the build.
 */
package app.items;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;
import android.content.Context;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.sayit.jobs.ComposeLambda;
import callbacks.StateSetter;
import app.sayit.jobs.TaskSuspendLambda;
import app.compose2.d1_2;
import app.compose2.f1_2;
import app.compose2.o0_2;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.config2.AttachmentModel;
import app.config2.ChatSession;
import app.config2.DetailModel;
import app.config2.Filing;
import app.config2.FilingSuggestion;
import app.config2.LayoutPrefs;
import app.config2.NoteBody;
import app.config2.NoteLine;
import app.config2.RecordDoc;
import app.config2.SessionSummary;
import app.config2.SurfaceMessage;
import model.TimeRange;
import app.config2.ValueFactory;
import app.ui.ActionTask;
import app.ui.ComposeContentLambda;
import app.ui.SlotContent;
import app.media2.MediaFileTask;
import app.ui3.ClickableContent;
import app.ui3.DefaultLocalProvider;
import app.ui3.Dimens;
import ui.DividerEntry;
import app.ui3.QzIcon;
import app.ui3.QzTextStyle;
import app.ui3.SizeThreshold;
import app.ui3.TextKt;
import app.ui3.TextLambda;
import app.ui3.ThemeDefaults;
import y7.k0_2;

public abstract class NotePanelsKtUncalled {

    /**
     * Renders one attachment of a note by file id. A linear search of note.parts returns the first
     * AttachmentModel whose fileId equals fileId, or null. Image parts go to showAttachment.
     * Everything else, including no match, prints the part's name in muted brackets. Example: an
     * unmatched id "f9" shows "[f9]", because the name falls back to fileId when the part or its
     * name is null.
     */
    public static final void showPartContent(app.chat.AppViewModel viewModel, SessionSummary note, String fileId, Composer composer, int changed) {
        composer.startRestartGroup(1760580398);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(note) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fileId) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Iterator iterator = note.parts.iterator();
            String noKind;
            Object found;
            do {
                boolean hasNext = iterator.hasNext();
                noKind = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!k7.j_2.a(((AttachmentModel) found).fileId, fileId));
            AttachmentModel part = (AttachmentModel) found;
            // The "image" test reads part.kind only when part is non-null, so a missing part goes
            // to the bracket branch. Reaching the image branch also means part is non-null, so
            // part.name can be read there.
            if (k7.j_2.a(part != null ? part.kind : noKind, "image")) {
                composer.startReplaceGroup(-299346861);
                String mediaId = note.mediaId;
                // The image's media id is note.mediaId, or note.id when mediaId is "". The change
                // bits passed are dirty & 0x38e, which is 0x380|0xe: viewModel's field and
                // fileId's field are kept, while note's 0x70 field is dropped, because
                // showAttachment's second slot gets a derived string rather than note.
                showAttachment(viewModel, mediaId.length() == 0 ? note.id : mediaId, fileId, part.name, composer, dirty & 0x38e);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-299344350);
                String name;
                if (part == null || (name = part.name) == null) {
                    name = fileId;
                }
                TextKt.StyledText(app.sayit.jobs.Markup.concat3("[", name, "]"), new QzTextStyle(ui.TypeScale.body, 1.55F, null, 0.0F, app.ui3.ColorPalette.muted, 12), null, null, 0, 0, 0,
                        null, composer, 0, 508);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c1.d_2(viewModel, note, fileId, changed, 8));
        }
    }
}
