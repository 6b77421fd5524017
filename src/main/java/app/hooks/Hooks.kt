/*
 * The remembered helpers the settings sections take from app.hooks: a permission requester over a
 * PermissionHelper (PermissionSupport.rememberPermissions with its default result callback) and
 * the sign-in launcher over SessionManager (a LoginController whose intent goes to an
 * activity-result launcher, the answer back to SessionManager.handleAuthResponse).
 */
package app.hooks

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.access.LoginController
import app.access.PermissionHelper
import app.access.PermissionRequester
import app.access.PermissionSupport
import app.auth.SessionManager
import kotlinx.coroutines.launch

@Composable
fun rememberPermissionRequester(manager: PermissionHelper): PermissionRequester =
    PermissionSupport.rememberPermissions(manager, null, currentComposer, 2)

@Composable
fun rememberSignInLauncher(auth: SessionManager): LoginController {
    val scope = rememberCoroutineScope()
    // The browser's answer, a cancel included, goes to SessionManager, which checks it against the
    // pending grant and publishes the new sign-in state.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        scope.launch { auth.handleAuthResponse(result.data) }
    }
    return remember(auth, scope) { LoginController(auth, scope) { intent -> launcher.launch(intent) } }
}
