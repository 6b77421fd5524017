/*
 * The view model's snackbar message as the settings' tasks call it: the text alone (neutral) or
 * with a tone, without an action, through AppViewModel's static default form.
 */
package app.settings

import app.chat.AppViewModel
import app.ui3.StatusLevel

fun AppViewModel.showMessage(message: String, tone: StatusLevel = StatusLevel.Neutral) {
    AppViewModel.showMessage(this, message, tone, null, 4)
}
