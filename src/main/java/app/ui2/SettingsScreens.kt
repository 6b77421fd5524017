/*
 * The settings screen under the class name its Java callers use (app.ui2.SettingsScreensKt; the
 * screen stands in app/settings/SettingsSections.kt). SettingsList is the category list
 * (settingsScreen) and SettingsDetail the chosen category's page (routeContainer), the two panes
 * RecordingPage lays side by side, each given no modifier (null) by that caller.
 * isPermissionGranted is PermissionStatus.isGranted for the permission helper's status
 * (app.access.PermissionState, the twin of the picker's PermissionStatus with the same four
 * constants).
 */
@file:JvmName("SettingsScreensKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.access.PermissionState
import app.chat.AppViewModel
import app.chat.ItemModelAlt
import app.sayit.picker.PermissionStatus
import app.settings.isGranted
import app.settings.routeContainer
import app.settings.settingsScreen

@Composable
fun SettingsList(editor: AppViewModel, route: ItemModelAlt, modifier: Modifier?) {
    settingsScreen(editor, route, modifier ?: Modifier)
}

@Composable
fun SettingsDetail(editor: AppViewModel, route: ItemModelAlt, modifier: Modifier?) {
    routeContainer(editor, route, modifier ?: Modifier)
}

fun isPermissionGranted(status: PermissionState): Boolean = PermissionStatus.valueOf(status.name).isGranted()
