/*
 * The build's name of the settings' notices as the main screen (io.sentry.config.AppUtils
 * mainScreen) asks for them: s is app.settings.SettingsSectionsKt.buildSummaryItems, the notices
 * of which the page counts those that ask for attention (TokenInfo.enabled).
 */
package qb;

import androidx.compose.runtime.Composer;
import app.chat.AppViewModel;
import app.settings.SettingsSectionsKt;

import java.util.List;

public final class l0_2 {
    private l0_2() {
    }

    public static List s(AppViewModel viewModel, Composer composer, int changed) {
        return SettingsSectionsKt.buildSummaryItems(viewModel, composer, changed);
    }
}
