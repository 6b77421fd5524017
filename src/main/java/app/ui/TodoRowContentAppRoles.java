/*
 * Kind 1 of app.ui.TodoRowContent, which no file creates, moved here verbatim; kinds 0 (a task row's
 * content, which TodoUiKt creates) and 2 (the default, which app.ui2.ComposableContent creates) stay
 * in TodoRowContent.java. Out of the build (README).
 */
package app.ui;

import app.model.UpcomingItem;
import app.notes.reorganize.Localizer;
import io.sentry.config.AppUtils;
import app.ui3.ButtonComponentsKt;
import app.ui3.Dimens;
import app.ui3.ListItemKt;
import app.ui3.Tone;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposableLambdas;
import app.compose2.BoxLayout;
import app.compose2.LayoutElement;
import app.compose2.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import f2.NodeOps;
import kotlin.jvm.functions.Function2;
import g1.Alignments;
import g1.EmptyModifier;
import androidx.compose.ui.Modifier;
import g1.ModifierKt;
import app.media2.StateLambda;
import j7.Clock;
import j7.Function3;
import j7.SuspendFunction2;
import k7.Intrinsics;
import u0.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import u0.EmptyValue;
import androidx.compose.runtime.MutableState;
import u0.StateUtils;
import u6.FunctionBase;
import u6.Unit;

public final class TodoRowContentAppRoles implements Function3 {
    public final int kind;
    /**
     * Chooses dropped display in kind 0 and the sign-in title in kind 1, and is passed through to
     * DialogHeader in the default kind.
     */
    public final boolean isDropped;
    public final String label;
    /**
     * Holds a DateSelection for kind 0, a subtitle String for kind 1 and a SuspendFunction2 action
     * otherwise, while content holds dueState, the click Clock or the body lambda.
     */
    public final Object item;
    public final boolean isOverdue;
    public final Object content;

    public TodoRowContentAppRoles(boolean isDropped, UpcomingItem item, boolean isOverdue, String label, MutableState content) {
        this.kind = 0;
        this.isDropped = isDropped;
        this.item = item;
        this.isOverdue = isOverdue;
        this.label = label;
        this.content = content;
    }

    /**
     * Used for kind 1 and the default kind; item and content are cast in invoke, so their types
     * must match the chosen kind or a ClassCastException is thrown.
     */
    public TodoRowContentAppRoles(String label, boolean isDropped, Object item, boolean isOverdue, FunctionBase content, int kind) {
        this.kind = kind;
        this.label = label;
        this.isDropped = isDropped;
        this.item = item;
        this.isOverdue = isOverdue;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 1: {
                String subtitle = (String) this.item;
                Clock onClick = (Clock) this.content;
                Composer c2 = (Composer) p2;
                int changed = (Integer) p3;
                if (c2.shouldExecute((changed & 17) != 16, changed & 1)) {
                    boolean flag = this.isDropped;
                    // The flag chooses between the sign-in prompt and a fixed name shown as the
                    // title.
                    String title = flag
                            ? Localizer.localized("登录后并进账号", "Sign in to keep your notes")
                            : "AcmeID";
                    String label = this.label;
                    ComposableLambda trailing = ComposableLambdas.rememberLambda(-969077858, new DueDateBanner(1, label, flag), c2);
                    // An empty subtitle passes null both for the text and for the Amber tone, so
                    // either both are set or neither is.
                    ListItemKt.ListItem(label, null, title, trailing, subtitle.length() == 0 ? null : subtitle,
                            subtitle.length() > 0 ? Tone.Amber : null, null, true, isOverdue, false, false, null,
                            onClick, c2, 12585984, 0, 7746);
                } else {
                    c2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
