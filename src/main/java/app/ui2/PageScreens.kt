/*
 * The settings page of the one-pane layout (app.ui.NavBarContent's route branch), written from
 * that caller: a settings route with no category shows the category list, one with a category
 * that category's page; the two-pane layout (app.chat.RecordingPage) shows the two side by side.
 */
@file:JvmName("PageScreens")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.AppViewModel
import app.chat.ItemModelAlt

@Composable
fun showPage(editor: AppViewModel, route: ItemModelAlt, modifier: Modifier?) {
    if (route.category == null) {
        SettingsList(editor, route, modifier)
    } else {
        SettingsDetail(editor, route, modifier)
    }
}
