/*
 * The kind of app.draft.DraftSaveCoroutine that no file creates: 1 loads the session summary once.
 * Moved here verbatim; this file stays out of the build (README).
 */
package app.draft

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import app.chat.AppViewModel as CaptureViewModel
import capture.SummaryTitles
import capture.UndoAction
import errors.ErrorText
import feedback.Haptics
import app.notes.reorganize.Localizer as Localized
import java.util.ArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import model.Scope
import app.config2.SessionSummary
import notes.SaveRequest
import notice.NoticeIcon
import app.auth.SessionState
import tasks.ScopeFiler
import xyz.obvinex.sayit.SayItApp

class DraftSaveCoroutineAppRoles {
    private var sessionState: MutableState<SessionState>? = null
    private var summaryState: MutableState<Any?>? = null
    private var viewModel: CaptureViewModel? = null
    private var loadedState: MutableState<Boolean>? = null

    constructor(
        sessionState: MutableState<SessionState>,
        summaryState: MutableState<Any?>,
        viewModel: CaptureViewModel,
        loadedState: MutableState<Boolean>
    ) {
        kind = 1
        this.sessionState = sessionState
        this.summaryState = summaryState
        this.viewModel = viewModel
        this.loadedState = loadedState
    }

    /** Loads the summary once, unless the session is already loaded; failures are ignored. */
    private suspend fun loadSummary() {
        // An already loaded session returns at once and leaves summaryState and loadedState
        // untouched.
        if (sessionState!!.value.isLoaded()) {
            return
        }
        val summaryState = summaryState!!
        val viewModel = viewModel!!
        val loadedState = loadedState!!
        // Any failure from load is swallowed, and both states keep their earlier values;
        // summaryState is written first, so loadedState turning true means the summary was set in
        // this same call.
        runCatching {
            val result = viewModel.getApplication<SayItApp>().container().summaries.load()
            summaryState.value = result.summary
            loadedState.value = true
        }
    }

}
