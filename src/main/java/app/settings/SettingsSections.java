/*
 * The Java-visible holder that the settings' Java contents (NoteTextContent, OpenSettingsContent and the
 * permission rows) name app.settings.SettingsSections; the settings screen itself is SettingsSections.kt
 * (SettingsSectionsKt). Written from its callers: blankIcon is the mark a row shows in its end slot once
 * its permission is granted (the first commit's other name for it is SettingsSingletons.grantedContent),
 * the same "On" badge that the permission guide shows for a granted row (NoteTextContent variant 6).
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.notes.reorganize.Localizer;
import app.ui3.AccentColor;
import app.ui3.IndicatorComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsSections {
    private SettingsSections() {
    }

    public static final ComposableLambda blankIcon = ComposableLambdaKt.composableLambdaInstance(-1185302513, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IndicatorComposables.StatusLabel(Localizer.pick("通", "On"), null, AccentColor.Ice, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
}
