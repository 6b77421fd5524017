/*
 * The settings page of the one-pane layout (app.ui.NavBarContent's route branch), written from
 * that caller: the category list (settingsScreen), which on a narrow layout opens the route's
 * category inline under its row and on a wide one marks it; the two-pane layout
 * (app.chat.RecordingPage) shows the list and the category's page (routeContainer) side by side.
 */
@file:JvmName("PageScreens")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.AppViewModel
import app.chat.ItemModelAlt

@Composable
fun showPage(editor: AppViewModel, route: ItemModelAlt, modifier: Modifier?) {
    SettingsList(editor, route, modifier)
}
