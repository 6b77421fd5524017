// Out of the build: the default variant (above 7) of app.settings.NoteTextContent, which nothing creates, moved here verbatim.
package app.settings;

import app.notes.reorganize.Localizer;
import app.ui.FlowScope;
import app.ui.HorizontalScope;
import app.ui.VerticalScope;
import app.ui3.AccentColor;
import app.ui3.ComponentsKt;
import app.ui3.Dimens3;
import app.ui3.IndicatorComposables;
import app.ui3.Palette;
import app.ui3.TextKt;
import app.ui3.TextStyle;
import checks.NullChecks;
import lambdas.Invocable;
import results.NoValue;
import androidx.compose.runtime.Composer;

/**
 * Renders one muted body-text line, "Still reading the original." in Chinese or English as
 * Localizer.pick chooses, inside a vertical section row, and skips that work when composition
 * reports nothing to redo.
 */
final class NoteTextContentAppRoles {
    Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            default: {
                VerticalScope sectionRow = (VerticalScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                NullChecks.checkParameter("$this$SectionRow", sectionRow);
                // Text is drawn unless the flags masked with 0x11 equal exactly 16: flags of 16
                // skip, while 0 or 17 draw.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextKt.styledText(Localizer.pick("原文还在读。", "Still reading the original."), new TextStyle(Dimens3.bodySize, 1.7f, null, 0.0f, Palette.mutedText, 28), null, null, 0, 0, 0, null, composer, 0, 508);
                } else {
                    // Skipping keeps the line drawn earlier in place.
                    composer.skipToGroupEnd();
                }
                // Both paths return NoValue.INSTANCE, so the caller gets no result either way.
                return NoValue.INSTANCE;
            }
        }
    }
}
