/*
 * Draws a single localized caption with the number of items that lack titles or sections. The
 * count is fixed when the instance is built.
 */
package app.ui2;

import androidx.compose.foundation.layout.ColumnScope;
import app.notes.reorganize.Localizer;
import app.ui3.ComposeSections;
import checks.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class NoTitleSectionWarning implements Function3 {
    /**
     * Inserted into the text as given, so a count of 0 still draws "0 without titles or sections";
     * callers decide whether to show the caption at all.
     */
    public final int count;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope countText = (ColumnScope) obj;
        Composer qzComposerEx = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter("$this$QzFact", countText);
        // Skipped through skipToGroupEnd when the bitmask shows nothing changed. Because count is
        // final, showing a new number needs a new instance.
        if (qzComposerEx.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            ComposeSections.drawCaption(Localizer.localized(this.count + " 条没有标题与分节", this.count + " without titles or sections"), null, false, qzComposerEx, 0, 6);
        } else {
            qzComposerEx.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public NoTitleSectionWarning(int i) {
        this.count = i;
    }
}
