/*
 * The row contents SettingsSections names, each one case of the lambda group that draws it
 * (app.ui2.SessionButtons, BindingCodeContent, ComposeLambda2, app.ui2.SettingsActionsContent,
 * NoteTextContent, SettingsRowBlock,
 * OpenSettingsContent, app.ui2.PermissionStatusContent, app.ui2.SentenceFact, ReorganizeDialogContent,
 * SayItComposeLambda, SignInButtonContent, SignInStatusContent, TokenPanelContent,
 * VoiceSettingsContent): a row's
 * facts are drawn in its ColumnScope, its actions and the ways-to-note contents in its RowScope,
 * the sentence parts in the group's FlowRowScope, and the dialogs' buttons in no scope.
 */
package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.FlowRow
import app.access.LoginController
import app.notes.reorganize.Localizer
import app.chat.SwitchContentLambda
import app.ui.ComposeContentLambda
import app.ui2.PermissionStatusContent
import app.ui2.SentenceFact
import app.ui2.SessionButtons
import app.ui2.SettingsActionsContent
import app.ui.ComposeContentLambda2
import app.ui.HeaderContent
import app.ui.SettingsContent
import app.ui.ToolbarContent
import app.ui3.AppColors
import app.ui3.ComponentsKt
import app.access.PermissionRequester
import app.chat.AppViewModel
import app.draft.EntrySettings
import app.media.PlatformAccount
import app.sayit.jobs.ComposeLambda2
import app.sync2.Prefs
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp

/** The sign-in button, loading while the request is built (app.sayit.jobs.ComposeLambda2 kind 4). */
@Composable
fun RowScope.SignInAction(signIn: LoginController) {
    ComposeLambda2(4, signIn).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.RetryUploadAction(scope: CoroutineScope, app: SayItApp) {
    SessionButtons(scope, app, 1).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.SwitchAccountAction(scope: CoroutineScope, app: SayItApp) {
    SessionButtons(scope, app, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.TelegramAction(scope: CoroutineScope, link: MutableState<*>, app: SayItApp, editor: AppViewModel) {
    BindingCodeContent(scope, link, app, editor, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.CalendarFeedAction(scope: CoroutineScope, url: MutableState<*>, app: SayItApp, editor: AppViewModel) {
    BindingCodeContent(scope, url, app, editor, 1).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.ReorganizeAction(reorganize: MutableState<*>) {
    SettingsActionsContent(reorganize, 2).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.DeleteAllAction(confirm: MutableState<*>) {
    SettingsActionsContent(confirm, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.PlatformAction(signedIn: Boolean, editor: AppViewModel, platform: PlatformAccount) {
    SignInButtonContent(signedIn, editor, platform).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.MicrophoneAction(allowed: Boolean, requester: PermissionRequester) {
    PermissionStatusContent(allowed, requester, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.PersistentNotificationAction(settings: EntrySettings, requester: PermissionRequester, onChanged: () -> Unit) {
    // Kind 0 takes the section's callback as the app's j7.a_2.
    SayItComposeLambda(settings, requester, object : j7.a_2<Unit> { override fun b() = onChanged() }, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.OpenToSpeakAction(settings: EntrySettings, onChanged: () -> Unit) {
    VoiceSettingsContent(settings, onChanged, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.AssistantAction(permissions: ReminderState, openScreen: (Intent) -> Unit) {
    OpenSettingsContent(permissions, openScreen, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.VolumeKeyAction(permissions: ReminderState, openScreen: (Intent) -> Unit) {
    OpenSettingsContent(permissions, openScreen, 1).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.TheLineIcon() {
    NoteTextContent(3).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.ShareIcon() {
    NoteTextContent(4).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.WidgetIcon() {
    NoteTextContent(5).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.CrashReportsIcon() {
    NoteTextContent(0).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.DeleteTrialIcon() {
    NoteTextContent(1).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.DeleteAccountIcon() {
    NoteTextContent(2).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.PlatformIcon(signedIn: Boolean) {
    SignInStatusContent(signedIn).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.LockIcon(app: SayItApp, canLock: Boolean) {
    PermissionStatusContent(app, canLock).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.LocalCalendarIcon(mirror: Boolean, reminders: ReminderState) {
    PermissionStatusContent(mirror, reminders, 1).invoke(this, currentComposer, 0)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.MicrophoneChoice(settings: EntrySettings, onChanged: () -> Unit) {
    VoiceSettingsContent(settings, onChanged, 1).invoke(this, currentComposer, 0)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.ReminderChannels(prefs: Prefs, setChannel: ((Prefs) -> Prefs, Boolean) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    SentenceFact(prefs, setChannel as (Any?, Any?) -> Any?, 0).invoke(this, currentComposer, 0)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.OrganizedChannels(prefs: Prefs, setChannel: ((Prefs) -> Prefs, Boolean) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    SentenceFact(prefs, setChannel as (Any?, Any?) -> Any?, 1).invoke(this, currentComposer, 0)
}

@Composable
fun ReorganizeConfirm(scope: CoroutineScope, reorganize: MutableState<*>, app: SayItApp, editor: AppViewModel) {
    ReorganizeDialogContent(scope, reorganize, app, editor, 0).invoke(currentComposer, 0)
}

@Composable
fun DeleteTrialConfirm(scope: CoroutineScope, confirm: MutableState<*>, app: SayItApp, editor: AppViewModel) {
    ReorganizeDialogContent(scope, confirm, app, editor, 1).invoke(currentComposer, 0)
}

/** The token list under the tokens row, with its form while a name is being entered. */
@Composable
fun ColumnScope.TokensIcon(
    draft: MutableState<*>,
    tokens: MutableState<*>,
    scope: CoroutineScope,
    app: SayItApp,
    editor: AppViewModel,
    secret: MutableState<*>,
) {
    // Kind 1: the freshly created token, the list, and the name input whose form shows while it is non-null.
    TokenPanelContent(secret, tokens, scope, app, editor, draft).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.TokensAction(draft: MutableState<*>, secret: MutableState<*>, tokens: MutableState<*>) {
    // Kind 1 reads the new token first (to copy), then the name being entered, then the list.
    SayItComposeLambda(secret, draft, tokens, 1).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.GlossaryIcon(glossary: MutableState<*>, scope: CoroutineScope, app: SayItApp) {
    SayItComposeLambda(glossary, scope, app, 2).invoke(this, currentComposer, 0)
}

/** Crash summaries on or off ("crash-reports", on when never written): SettingsRowBlock kind 4. */
@Composable
fun RowScope.CrashReportsAction(app: SayItApp, onChanged: () -> Unit) {
    SettingsRowBlock(4, app, onChanged).invoke(this, currentComposer, 0)
}

/** The button that deletes the account at the server: SettingsRowBlock kind 5. */
@Composable
fun RowScope.DeleteAccountAction(context: Context, app: SayItApp) {
    SettingsRowBlock(5, context, app).invoke(this, currentComposer, 0)
}

/** The Telegram row's state (sign in first, the link code to send, or not linked): kind 6. */
@Composable
fun ColumnScope.TelegramIcon(auth: State<*>, link: MutableState<*>) {
    SettingsRowBlock(6, auth, link).invoke(this, currentComposer, 0)
}

/** The calendar feed row's state, from its address and whether it has loaded: kind 7. */
@Composable
fun ColumnScope.CalendarFeedIcon(url: MutableState<*>, ready: MutableState<*>) {
    SettingsRowBlock(7, url, ready).invoke(this, currentComposer, 0)
}

/** The note under the switch-account row: how many captures not uploaded stay on this phone (HeaderContent kind 1). */
@Composable
fun ColumnScope.SwitchAccountIcon(outbox: State<*>) {
    HeaderContent(outbox, 1).invoke(this, currentComposer, 0)
}

/** The sign-in row's fact: why the last sign-in failed, in the error colour, as SignInContent's fact shows it; nothing before a failure. */
@Composable
fun ColumnScope.SignInIcon(signIn: LoginController) {
    val failure = signIn.failure.value ?: return
    AppText("× " + failure.message, AppType.body.copy(color = AppColors.error))
}

/** The local-calendar switch, asking for calendar access when switched on without it (ComposeContentLambda variant 3). */
@Composable
fun RowScope.LocalCalendarAction(mirror: Boolean, settings: EntrySettings, context: Context, requester: PermissionRequester, onChanged: () -> Unit) {
    // Kind 3 takes the section's callback as the app's j7.a_2 (CalendarToggle's onDone).
    ComposeContentLambda(mirror, settings, context, requester, object : j7.a_2<Unit> { override fun b() = onChanged() }, 3).invoke(this, currentComposer, 0)
}

/** The reminder permission buttons: notifications and exact alarms while missing (ComposeContentLambda variant 2). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.ReminderPermissionHints(
    allowed: Boolean,
    prefs: Prefs,
    requester: PermissionRequester,
    permissions: ReminderState,
    setChannel: ((Prefs) -> Prefs, Boolean) -> Unit,
) {
    FlowRow {
        // Kind 2 takes the channel setter as the app's j7.e_2 ("Turn all off" hands it an update and a flag).
        val setter = object : j7.e_2<Any?, Any?, Any?> {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(p1: Any?, p2: Any?): Any? = setChannel(p1 as (Prefs) -> Prefs, p2 as Boolean)
        }
        ComposeContentLambda(allowed, prefs, requester, permissions, setter, 2).invoke(this, currentComposer, 0)
    }
}

/** The failed uploads under the waiting row: the count and a retry/delete row per failed item (app.ui.SettingsContent branch 4). */
@Composable
fun ColumnScope.OutboxIcon(rejected: List<*>, queue: State<*>, scope: CoroutineScope, app: SayItApp, editor: AppViewModel) {
    SettingsContent(app, ArrayList(rejected), editor, scope, queue, 4).invoke(this, currentComposer, 0)
}

/** The export row's fact: how many notes the last export saved, or the archive type (app.ui2.SettingsActionsContent variant 3). */
@Composable
fun ColumnScope.ExportIcon(count: MutableState<*>) {
    SettingsActionsContent(count, 3).invoke(this, currentComposer, 0)
}

/** The export button, or the packing progress while an export runs (ComposeContentLambda2 variant 4). */
@Composable
fun RowScope.ExportAction(launcher: Any, app: SayItApp, progress: MutableState<*>, count: MutableState<*>) {
    ComposeContentLambda2(launcher, app, progress, count, 4).invoke(this, currentComposer, 0)
}

/** The app-lock switch, usable only where the device can authenticate (ToolbarContent kind 2). */
@Composable
fun RowScope.LockAction(app: SayItApp, canLock: Boolean, activity: androidx.fragment.app.FragmentActivity?, onChanged: () -> Unit) {
    ToolbarContent(app, canLock, activity, onChanged).invoke(this, currentComposer, 0)
}

/** The old-organizing row's fact: how many notes an old version organized. */
@Composable
fun ColumnScope.LegacyCountIcon(count: Int) {
    ComponentsKt.label(Localizer.pick("$count 条记录", "$count notes"), null, currentComposer, 0)
}

/** The settings footer: the version with an update button when one is ready, and the terms link (ComposeContentLambda2 variant 3). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.SettingsFooterLinks(scope: CoroutineScope, app: SayItApp, context: Context, update: State<*>) {
    ComposeContentLambda2(scope, app, context, update, 3).invoke(this, currentComposer, 0)
}

/** The quick-settings row's Add button where tiles can be added from the app (SwitchContentLambda kind 1). */
@Composable
fun RowScope.TileAction(supported: Boolean, scope: CoroutineScope, context: Context, message: MutableState<String?>) {
    SwitchContentLambda(supported, scope, context, message, 1).invoke(this, currentComposer, 0)
}
