/*
 * Written from their callers (the decision of the lead: each in its plainest form; their bodies are
 * not in the tree): two slot bodies R8 kept as composable singletons. handOverTrailing is the title
 * slot of a to-do sheet's "Hand to JellIt" row (ComposeContentLambda kind 1 passes it as
 * ListItem's titleContent): the row's own title, drawn as ListItem draws a title. failedIcon is the
 * trailing mark of a note whose organizing failed (RecordScreensKt.RecordCard; the first commit
 * names it ProjectEditorKt.failedIcon, TodoUiKt's file class): the framework's plain warning icon at
 * the kit's icon size, with no text of its own.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.notes.reorganize.Localizer;
import app.ui3.Dimens;
import app.ui3.QzTextStyle;
import app.ui3.TextKt;
import app.ui3.TypeScaleIds;

public final class ListSingletons {
    private ListSingletons() {
    }

    public static final ComposableLambda handOverTrailing = ComposableLambdaKt.composableLambdaInstance(-1190317231, false, new SlotBody(0));

    public static final ComposableLambda failedIcon = ComposableLambdaKt.composableLambdaInstance(1712190862, false, new SlotBody(1));

    /** The two bodies (composer, changed), by kind. */
    static final class SlotBody implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        private final int kind;

        SlotBody(int kind) {
            this.kind = kind;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer changedArg) {
            int changed = changedArg;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
            if (kind == 0) {
                TextKt.StyledText(Localizer.localized("\u4ea4\u7ed9 JellIt", "Hand to JellIt"),
                        new QzTextStyle(TypeScaleIds.row, 1.47F, null, 0.0F, 0L, 28), null, null, 1, 2, 0, null, composer, 0x30000, 460);
            } else {
                androidx.compose.foundation.ImageKt.Image(
                        androidx.compose.ui.res.PainterResources_androidKt.painterResource(android.R.drawable.ic_dialog_alert, composer, 0),
                        null, androidx.compose.foundation.layout.a_2.n(Modifier.Companion, Dimens.iconSize), null, null, 0.0F, null,
                        composer, 48, 120);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
