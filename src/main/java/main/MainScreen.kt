/*
 * The signed-in main screen, shown by the root content (SettingsSectionLambda's last kind) once the
 * loading, guide and sign-in screens are passed. It acts once on the deep-link target that
 * MainActivity published in launchState (a session opens its note, capture the line, search the
 * search field; MediaDownloader.routeActive then clears it) and shows RecordingPage, the page of
 * the route on top of the view model's navigation stack.
 */
package main

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.AppViewModel
import app.chat.LastRecordCache
import app.chat.RecordingPage
import app.media.MediaDownloader
import kotlinx.coroutines.flow.MutableStateFlow
import xyz.obvinex.sayit.SayItApp

object MainScreen {

    @Composable
    @JvmStatic
    fun MainContent(app: SayItApp, viewModel: AppViewModel, launchState: MutableStateFlow<Any?>) {
        val pending = launchState.collectAsState()
        LaunchedEffect(pending.value) {
            MediaDownloader.routeActive(viewModel, launchState, pending, viewModel.focusCounter)
        }
        val records = viewModel.sessions.collectAsState()
        val cache = remember { LastRecordCache() }
        val navigator = LocalActivity.current as j4.p_2
        // The count of settings that need attention labels the settings button; no notice
        // source reaches this screen yet, so it is 0.
        val page = RecordingPage(viewModel, app, viewModel.navStack.top(), navigator, 0, cache, records as MutableState<*>)
        Column(Modifier.fillMaxSize()) {
            page.e(this, currentComposer, 0)
        }
    }
}
