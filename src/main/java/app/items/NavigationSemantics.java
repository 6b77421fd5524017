/*
 * Semantics block that exposes paging to accessibility services as custom actions on the current
 * page. It offers a previous action only past the first page and a next action only before the
 * last. Each action is a MoveAction that calls the navigator with the message id and a step of -1
 * or +1.
 */
package app.items;

import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.compose.Block;
import io.sentry.config.ListBuilders;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import k7.Intrinsics;
import kotlin.reflect.KProperty;

public final class NavigationSemantics implements Function1 {
    public final int $index;
    public final String $previousLabel;
    public final List $pages;
    public final String $nextLabel;
    public final Function2 $navigator;
    public final Block $message;

    public NavigationSemantics(int index, String previousLabel, List pages, String nextLabel, Function2 navigator, Block message) {
        this.$index = index;
        this.$previousLabel = previousLabel;
        this.$pages = pages;
        this.$nextLabel = nextLabel;
        this.$navigator = navigator;
        this.$message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter("$this$semantics", semanticsPropertyReceiver);
        ListBuilder actionsBuilder = ListBuilders.createListBuilder();
        int i = $index;
        Function2 navigator = $navigator;
        Block block = $message;
        // With three pages, index 0 yields only next, index 1 both and index 2 only previous,
        // while a single page yields neither.
        if (i > 0) {
            actionsBuilder.add(new CustomAccessibilityAction($previousLabel, new MoveAction(navigator, block, 0)));
        }
        // An empty pages list gives size() - 1 = -1, so index 0 fails this test and no next action
        // is added.
        if (i < $pages.size() - 1) {
            actionsBuilder.add(new CustomAccessibilityAction($nextLabel, new MoveAction(navigator, block, 1)));
        }
        ListBuilder actions = ListBuilders.build(actionsBuilder);
        // The built list, possibly empty, becomes the receiver's CustomActions value.
        SemanticsPropertiesKt.setCustomActions(semanticsPropertyReceiver, actions);
        return Unit.INSTANCE;
    }
}
