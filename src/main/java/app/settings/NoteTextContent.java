/*
 * Supplies small pieces of settings-screen content as composable lambdas: short labels, a
 * placeholder icon and status badges. Each instance is fixed to one variant. invoke casts its
 * three arguments to a scope, a Composer and change flags, checks that the scope is non-null, and
 * then either draws the variant's content or tells the composer to skip.
 */
package app.settings;

import app.notes.reorganize.Localizer;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui3.AccentColor;
import app.ui3.ComponentsKt;
import app.ui3.IndicatorComposables;
import checks.NullChecks;
import lambdas.Invocable;
import results.NoValue;
import androidx.compose.runtime.Composer;

/**
 * One content lambda per variant, chosen by the int given at construction. obj must match the
 * scope the variant casts to: ColumnScope for 0–2, RowScope for 3–6, FlowRowScope for 7. Any other
 * type makes the cast throw.
 */
public final class NoteTextContent implements Invocable {
    /**
     * Checked only in invoke, so the constructor accepts an unsupported value and the failure
     * comes on the first composition.
     */
    public final int variant;

    public NoteTextContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variants 1 and 2 draw identical labels, and 3, 4 and 5 draw identical icons, so changing
        // one of these cases leaves its twins as they were.
        switch (this.variant) {
            case 0: {
                // Column variants draw a single label whose text Localizer.pick chooses between
                // the Chinese and English strings.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                NullChecks.checkParameter("$this$QzFact", columnScope);
                // The body runs unless the masked bits equal 16 and the composer allows skipping.
                // For intValue 17, 17 & 0x11 gives 17, so the label is drawn.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    ComponentsKt.label(Localizer.pick("不含你的内容", "Never includes your content"), null, composer, 0);
                } else {
                    // Skipping keeps the previously composed label in place rather than removing
                    // it.
                    composer.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                NullChecks.checkParameter("$this$QzFact", columnScope);
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    ComponentsKt.label(Localizer.pick("删除后找不回来", "Can't be undone"), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                NullChecks.checkParameter("$this$QzFact", columnScope);
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    ComponentsKt.label(Localizer.pick("删除后找不回来", "Can't be undone"), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
            }
            case 3: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                NullChecks.checkParameter("$this$QzPath", rowScope);
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // blankIcon is a shared composable from SettingsSections, invoked with the
                    // composer and flag 6; row cases 3 to 5 all draw it.
                    SettingsSections.blankIcon.invoke(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
            }
            case 4: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                NullChecks.checkParameter("$this$QzPath", rowScope);
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    SettingsSections.blankIcon.invoke(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
            }
            case 5: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                NullChecks.checkParameter("$this$QzPath", rowScope);
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    SettingsSections.blankIcon.invoke(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
            }
            case 6: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                NullChecks.checkParameter("$this$QzPath", rowScope);
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Badges pass flag 384 along with an accent colour; variant 6 uses Ice and
                    // variant 7 uses Amber.
                    IndicatorComposables.badge(Localizer.pick("通", "On"), null, AccentColor.Ice, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
            }
            case 7: {
                FlowRowScope qzSpeakLive = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                NullChecks.checkParameter("$this$QzSpeakLive", qzSpeakLive);
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Draws three items in order inside the flow row: the badge, then two bullet
                    // lines with the same leading arguments (0, 2, null) that differ only in their
                    // text.
                    IndicatorComposables.badge(Localizer.pick("在录", "Recording"), null, AccentColor.Amber, composer, 384);
                    ComponentsKt.bulletLine(0, 2, null, Localizer.pick("新记录", "New note"), composer);
                    ComponentsKt.bulletLine(0, 2, null, Localizer.pick("息屏也在录", "Keeps recording with the screen off"), composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
            }
            default:
                // Reached for any variant below 0 or above 7; the message includes the number, so
                // variant 8 reports "no variant 8".
                throw new IllegalArgumentException("NoteTextContent has no variant " + this.variant + " in the build");
        }
    }
}
