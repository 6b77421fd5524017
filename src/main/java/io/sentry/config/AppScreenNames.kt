/*
 * The names under which the screens R8 merged into AppUtils's companion (io/sentry/config/
 * AppUtilsAppRoles.kt: mainScreen, crashNotice, lockedNotice, noticesBanner, platformLoginScreen)
 * call the app's classes, joined to the classes that stand in the tree under readable names. The
 * short class names are typealiases in their own packages (files beside this one's packages); the
 * short member names are the extensions below. Map, short name -> twin (why):
 *   ub.j_2    -> app.chat.AppViewModel (the main view model; R8 named its fields in declaration
 *                order d recordStore ... x crashMarkState, so:)
 *       .d -> recordStore (the notes flow), .e -> recordFolders (the notebooks flow),
 *       .k -> queueStatus (the remote config flow, da.a_2 values), .l -> snackbarHost,
 *       .m -> navStack (the note store: .h() its top route, .e its entries), .r -> busy,
 *       .v -> focusCounter (.h() its value), .x -> crashMarkState (the last crash id);
 *       k() -> getActiveRecordId(), m() -> hasPendingContent(), n() -> getMode()
 *   ub.q_2    -> app.chat.ResultKind (Note, Find)
 *   ub.x_2    -> app.chat.RequestRunner (the home route; x_2(null) is the root)
 *   ub.y_2, ub.z_2 -> app.chat.ItemModelAlt, app.chat.PlatformRoute (the routes without the line)
 *   Route.k() -> Route.scope() (the notebook id of a route)
 *   ub.d_2    -> ub/d_2.kt, the start effect running app.chat.StartupTask (the notes refreshed)
 *   ub.u_2.f  -> app.chat.NoteUtilsKt.displayTitle (a note's title)
 *   ub.m_2    -> app.chat.SearchScreenContent (the line at the bottom: view model, recorder,
 *                notebook, focus, permission request)
 *   ub.n_2    -> app.chat.ShowNoteAction2 (leaving Find: an empty Note line, back to the notebook,
 *                focus cleared)
 *   ob.b_2    -> app.ui.ViewModelAction (10 the microphone refusal message, 11 and 12 back)
 *   tb.g_2    -> app.recorder.RecordViewModel (the hold-to-talk recorder's view model)
 *   ka.c3_2   -> app.model.ProjectSummary (a notebook: .a -> id, .b -> label)
 *   app.config2.u4_2 -> app.config2.SessionSummary (a note: .a -> id)
 *   ta.f_2    -> Any (MainActivity.launchState's targets: launch.SessionMode, CaptureMode, SearchMode)
 *   da.a_2, da.e_2, da.m_2 -> app.config.AppConfig, ConfigNotice, UpdateLine (the remote config;
 *                parseRemoteConfig is app.config.ConfigParser.parseConfigResponse)
 *   app.auth.w0_2 -> app.auth.SignInError (signInErrorMessage is app/auth/SignInResults.kt's)
 *   e1.w_2    -> androidx.compose.runtime.snapshots.SnapshotStateList; l1.q_2 -> FocusRequester
 *   c0_2      -> app.chat.RecordingPage (imported under that name)
 *   app.ui2.m0_2 -> app.ui2.TokenInfo (.b -> enabled; R8's field order config, enabled, ...)
 *   sa.n1_2   -> app.ui3.MessageScreenKt (a: screenStyle, a(...): messageScreen)
 *   sa.a_2.f  -> androidx.activity.compose.BackHandler; sa.a_2.h, .p, .g -> app.ui3.ButtonComponentsKt
 *                Section, Chip (a label as text), BaseButton (sa/a_2.java), by their parameters
 *   app.ui3.m1_2 -> app.ui3.SizeThreshold (a() -> horizontalPadding()); app.compose2.h_2, u_2 ->
 *                d0.h_2, d0.u_2 (Arrangement, ColumnKt)
 *   ob.r_2, d0.r_2 (15) -> the notices' restarts (ob/r_2.kt written; d0.r_2 kind 15 added)
 *   q1_2.i    -> LocalFocusManager; l1.j_2 -> FocusManager (l1.j_2.a = clearFocus())
 *   androidx.lifecycle.p_2 kind 13 -> app.work.SignedInEffect (the window's secure flag)
 *   sa.l_2, gb.e_2, a0.k0_2 (11) -> written from mainScreen's calls (no twin in the tree)
 *   qb.l0_2.s -> app.settings.SettingsSectionsKt.buildSummaryItems (the settings' notices; qb/l0_2.java)
 *   ub.l_2 (1) -> app.chat.SubmitAction (back while writing a note: the line saved, the focus cleared,
 *                as the line's send does)
 *   u0.f_2 (1) -> the page's key handler (u0/f_2.kt, written: app.recording.ui.ActionHandler kind 0
 *                is the older version's, for EditorViewModel)
 *   k5.d0_2.i -> io.sentry.config.RecordingOverlay (the recording panel over the page with the
 *                header: prefix and title; imported under that name, k5.d0_2 being a library stub)
 *   ia.k_2, ob.m_2 -> the crash notice (title, body) and its card (ia/k_2.java, ob/m_2.java, written)
 *   sb.t_2 (12) -> the Unlock button (sb/t_2.java, written: SayItApp.lock.authenticate)
 *   rb.f_2, rb.d_2, rb.a_2 -> platform.PlatformViewModel, PlatformState, DisplayMode (rb/PlatformNames.kt;
 *                .i -> state, .e -> checkingFlow, the signed-in flag; .a -> name, .c -> mode), and
 *                in platformLoginScreen's lines: g_2.f -> app.util.AppUtils.signInScreen, ob.e_2 ->
 *                app.ui.WebViewContent (1), a0.b_2 (28) -> app.sayit.jobs.DispatchLambda, r0.m_2 (3)
 *                -> app.dispatch.DispatchTask (0), a0.a0_2 (29) -> app.sayit.jobs.MultiLambda, step 9
 *                of androidx.lifecycle.p_2 -> its step 16, ob.o_2 the restart (ob/o_2.kt, written)
 *   app.sayit.jobs.i0_2 (17) -> app.ui3.NoticeCardContent (a remote notice's card; imported under
 *                that name)
 *   SayItApp.c() -> settings (app.sayit.AppSettings), .f -> locked (the app lock, which keeps the
 *                window secure); u0.f1_2 -> the MutableState that holds it
 */
package io.sentry.config

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.chat.AppViewModel
import app.chat.ResultKind
import app.chat.Route
import app.config.AppConfig
import app.config.ConfigNotice
import app.config2.SessionSummary
import app.model.ProjectSummary
import app.ui3.SnackbarState
import app.work.NavStack
import kotlinx.coroutines.flow.StateFlow

internal val AppViewModel.d: StateFlow<List<SessionSummary>> get() = recordStore
internal val AppViewModel.e: StateFlow<List<ProjectSummary>> get() = recordFolders
@Suppress("UNCHECKED_CAST")
internal val AppViewModel.k: StateFlow<AppConfig> get() = queueStatus as StateFlow<AppConfig>
internal val AppViewModel.l: SnackbarState get() = snackbarHost
internal val AppViewModel.m: NavStack get() = navStack
internal val AppViewModel.r: MutableState<*> get() = busy
internal val AppViewModel.v: MutableIntState get() = focusCounter
internal val AppViewModel.x: MutableState<*> get() = crashMarkState
internal fun AppViewModel.k(): String? = activeRecordId
internal fun AppViewModel.m(): Boolean = hasPendingContent()
internal fun AppViewModel.n(): ResultKind = mode

internal fun NavStack.h(): Route = top()
@Suppress("UNCHECKED_CAST")
internal val NavStack.e: SnapshotStateList<Any?> get() = entries as SnapshotStateList<Any?>
internal fun Route.k(): String? = scope()
internal fun MutableIntState.h(): Int = intValue

internal fun xyz.obvinex.sayit.SayItApp.c(): app.sayit.AppSettings = settings
internal val app.sayit.AppSettings.f: MutableState<*> get() = locked
internal typealias f1_2 = MutableState<*>

internal val ProjectSummary.a: String get() = id
internal val ProjectSummary.b: String get() = label
internal val SessionSummary.a: String get() = id

internal val ConfigNotice.a: String get() = id
internal val ConfigNotice.b: String get() = level
internal val ConfigNotice.e: Long? get() = fromTime
internal val ConfigNotice.f: Long? get() = untilTime
internal val AppConfig.e: List<ConfigNotice> get() = notices

/** The build's p_2.d: the Chinese or the English text, as app.notes.reorganize.Localizer picks. */
internal object p_2 {
    fun d(zh: String, en: String): String = app.notes.reorganize.Localizer.localized(zh, en)
}

/** mainScreen's counting loop calls AppUtils's own. */
internal fun throwCountOverflow() = AppUtils.throwCountOverflow()

/** The build's state reads, State.getValue() as Java names it. */
internal fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

internal val app.ui2.TokenInfo.b: Boolean get() = enabled

internal fun app.ui3.SizeThreshold.a(): Float = horizontalPadding()

/* The platform sign-in page's (platformLoginScreen): the view model's state and signed-in flag, the state's name and mode. */
internal val platform.PlatformViewModel.i: StateFlow<*> get() = state
internal val platform.PlatformViewModel.e: StateFlow<*> get() = checkingFlow
internal val platform.PlatformState.a: String? get() = name
internal val platform.PlatformState.c: platform.DisplayMode get() = mode
