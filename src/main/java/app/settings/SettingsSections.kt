/*
 * Builds the settings screen in Compose: a list of categories, each with a one-line summary, and
 * one page of rows per category. settingsScreen collects state from the view model and app, takes
 * notices from buildSummaryItems, and derives the summaries. On narrow layouts a tapped category
 * expands inline into a CategoryPage; on wide layouts it is only marked selected. CategoryPage
 * picks the section composable for its category and gives it an onChanged callback that bumps a
 * counter, so settings read directly from preferences are read again. Permission snapshots come
 * from rememberPermissionState and signed-in sites from rememberSignedInPlatforms; both refresh
 * whenever the screen resumes.
 */
package app.settings

import android.Manifest
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.hooks.rememberPermissionRequester
import app.hooks.rememberSignInLauncher
import app.media.LoginSessions
import app.message.DateFormats
import app.notes.reorganize.Localizer
import app.config2.DatedValue
import app.recording2.PermissionState as OemPermissionStatus
import app.recording2.PermissionItems as OemPermissions
import app.chat.AppViewModel as EditorViewModel
import app.chat.NoteUtilsKt as SearchHelpers
import app.chat.SettingCategory as SettingsCategory
import app.chat.ItemModelAlt as SettingsRoute
import app.sayit.picker.PermissionKind
import app.access.PermissionHelper as PermissionManager
import app.sayit.picker.PermissionStatus
import app.ui3.*
import app.ui3.ComposeSections.renderItems
import androidx.compose.runtime.currentComposer
import app.update.UpdateStatus
import vendor.jump.Vendor
import java.util.Calendar
import kotlinx.coroutines.launch
import xyz.obvinex.sayit.SayItApp

@Composable
fun accountSection(editor: EditorViewModel, embedded: Boolean) {
    // The cast throws ClassCastException if editor.app is any other type; every composable here
    // makes the same cast.
    val app = editor.app as SayItApp
    val context = LocalContext.current
    // auth is read through a delegate, so its value is taken now, while outbox stays a State
    // object that SwitchAccountIcon reads itself.
    val auth by editor.authFlow.collectAsState()
    val outbox = editor.usageEntries.collectAsState()
    val scope = rememberCoroutineScope()
    val signIn = rememberSignInLauncher(app.core.auth)
    // Shared between DeleteAllAction and the dialog below: its value is the dialog's visibility,
    // and onDismiss sets it back to false.
    val deleteConfirm = remember { mutableStateOf(false) }
    val profile = auth.profile

    // Guests get their own label, two rows and the delete dialog, then the early return keeps the
    // signed-in caption and rows from rendering as well.
    if (auth.isGuest) {
        Label(
            Localizer.pick("试用中。登录后并进账号。", "Trial. Sign in to keep your notes."),
            embedded,
        )
        val inButton = MessageRowConfig(
            key = "in",
            title = Localizer.pick("登录", "Sign in"),
            icon = { SignInIcon(signIn) },
            onAction = { SignInAction(signIn) },
        )
        val deleteButton = MessageRowConfig(
            key = "del",
            title = Localizer.pick("全部删掉", "Delete everything"),
            icon = { DeleteTrialIcon() },
            onAction = { DeleteAllAction(deleteConfirm) },
        )
        renderItems(arrayListOf(inButton, deleteButton), currentComposer, 0)
        showDialog(
            visible = deleteConfirm.value,
            onDismiss = { deleteConfirm.value = false },
            title = Localizer.pick("删除试用数据？", "Delete trial data?"),
            body = Localizer.pick(
                "试用时记下的会一起删除，删除后找不回来。",
                "Everything from the trial is deleted and can't be recovered.",
            ),
            danger = false,
            content = { DeleteTrialConfirm(scope, deleteConfirm, app, editor) },
        )
        return
    }

    // The display name is trimmed and used only if something is left, so a name of only spaces
    // falls back to the placeholder account label.
    val name = profile?.name
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
        ?: Localizer.pick("Brightline 账号", "Brightline account")
    val mail = profile?.email
    // The email is appended only when it is non-null, e.g. "Ann · ann@x" versus plain "Ann"; an
    // empty email string still adds the separator.
    val caption = if (mail == null) name else "$name · $mail"
    Label(caption, embedded)
    val switch = MessageRowConfig(
        key = "out",
        title = Localizer.pick("换个账号", "Switch account"),
        icon = { SwitchAccountIcon(outbox) },
        onAction = { SwitchAccountAction(scope, app) },
    )
    val remove = MessageRowConfig(
        key = "delete",
        title = Localizer.pick("全部删掉", "Delete everything"),
        icon = { DeleteAccountIcon() },
        onAction = { DeleteAccountAction(context, app) },
    )
    renderItems(arrayListOf(switch, remove), currentComposer, 0)
}

@Composable
fun calendarSection(editor: EditorViewModel, reminders: ReminderState, onChanged: () -> Unit) {
    val app = editor.app as SayItApp
    val context = LocalContext.current
    val settings = app.entrySettings
    val manager = remember { PermissionManager(context) }
    val requester = rememberPermissionRequester(manager)
    val scope = rememberCoroutineScope()
    val authState = editor.authFlow.collectAsState()
    // subscribeUrl stays null while there is no feed, and feedReady stays false until loading
    // finishes; both are filled by loadCalendarFeed and read by the feed row.
    val subscribeUrl = remember { mutableStateOf<String?>(null) }
    val feedReady = remember { mutableStateOf(false) }
    // Keyed on the guest flag, so the feed loads again when the user signs in or out, and the
    // running load is cancelled when the key changes.
    LaunchedEffect(authState.value.isGuest) {
        loadCalendarFeed(authState, app, subscribeUrl, feedReady)
    }
    // Read straight from preferences rather than from observed state, so a change shows up only
    // when CategoryPage recomposes after onChanged.
    val mirror = settings.prefs.getBoolean("calendar-mirror", false)
    val rows = buildList {
        // Mirroring on with calendar write permission gives On; mirroring on without it gives
        // Need; mirroring off gives Off whatever the permission.
        val state = when {
            mirror && reminders.calendar -> ToggleState.On
            mirror -> ToggleState.Need
            else -> ToggleState.Off
        }
        val local = MessageRowConfig(
            key = "local",
            title = Localizer.pick("本机日历", "Local calendar"),
            icon = { LocalCalendarIcon(mirror, reminders) },
            state = state,
            onAction = { LocalCalendarAction(mirror, settings, context, requester, onChanged) },
        )
        add(local)
        // The feed row exists only for signed-in users.
        if (!authState.value.isGuest) {
            // The feed counts as on whenever a subscribe URL is present.
            val feedState = if (subscribeUrl.value != null) ToggleState.On else ToggleState.Off
            // The action stays null until feedReady is true, so the row offers no action while the
            // feed is still loading.
            val onAction: (@Composable RowScope.() -> Unit)? = if (feedReady.value) {
                { CalendarFeedAction(scope, subscribeUrl, app, editor) }
            } else {
                null
            }
            val feed = MessageRowConfig(
                key = "feed",
                title = Localizer.pick("日历订阅", "Calendar feed"),
                icon = { CalendarFeedIcon(subscribeUrl, feedReady) },
                state = feedState,
                onAction = onAction,
            )
            add(feed)
        }
    }
    renderItems(ArrayList(rows), currentComposer, 0)
}

@Composable
fun platformsSection(editor: EditorViewModel, embedded: Boolean) {
    val app = editor.app as SayItApp
    // Kept as State so the tg row can read the guest flag both here and inside TelegramIcon.
    val authState = editor.authFlow.collectAsState()
    val config by editor.remoteConfig.collectAsState()
    val scope = rememberCoroutineScope()
    val telegramLink = remember { mutableStateOf<String?>(null) }
    // Starts as an empty set and fills in after each resume, so the caption first reads "not
    // signed in" until the lookup returns.
    val signedIn = rememberSignedInPlatforms()
    val telegram = config.isFlagEnabled("telegram")
    val count = signedIn.size
    // Only the English text is pluralized: 1 gives "platform", 3 gives "platforms".
    val caption = if (count > 0) {
        Localizer.pick(
            "登录了 $count 个平台。",
            "Signed in to $count platform${if (count == 1) "" else "s"}.",
        )
    } else {
        Localizer.pick("没登录任何平台。", "Not signed in to any platform.")
    }
    Label(caption, embedded)
    val rows = buildList {
        // One row per configured site, keyed by its id; a site is on when its id is in the
        // signed-in set.
        for (platform in LoginSessions.siteConfigs()) {
            val isSignedIn = signedIn.contains(platform.id.code)
            val row = MessageRowConfig(
                key = platform.id.code,
                title = platform.name,
                icon = { PlatformIcon(isSignedIn) },
                state = if (isSignedIn) ToggleState.On else ToggleState.Off,
                onAction = { PlatformAction(isSignedIn, editor, platform) },
            )
            add(row)
        }
        // The tg row appears only when the "telegram" flag is enabled.
        if (telegram) {
            // Guests see the row but get no action; it is offered only once signed in.
            val bind: (@Composable RowScope.() -> Unit)? = if (authState.value.isGuest) {
                null
            } else {
                { TelegramAction(scope, telegramLink, app, editor) }
            }
            val telegramRow = MessageRowConfig(
                key = "tg",
                title = "Telegram",
                icon = { TelegramIcon(authState, telegramLink) },
                onAction = bind,
            )
            add(telegramRow)
        }
    }
    renderItems(ArrayList(rows), currentComposer, 0)
}

@Composable
fun setupSection(editor: EditorViewModel, embedded: Boolean, onChanged: () -> Unit) {
    val app = editor.app as SayItApp
    val context = LocalContext.current
    val settingsStore = app.entrySettings
    // This snapshot is re-read on every resume, so permissions granted in system settings show up
    // when the user returns.
    val permissions = rememberPermissionState()
    val manager = remember { PermissionManager(context) }
    val requester = rememberPermissionRequester(manager)
    val vendor = remember { Vendor.defaultHints.current() }
    // buildCapabilities returns the OEM guides together with a lookup from permission to status, and
    // both feed the OEM rows below.
    val (guides, statusOf) = OemPermissions.buildCapabilities(settingsStore, vendor, currentComposer, 0, 0)
    // Screens opened through this lambda leave the app; the resume that follows refreshes the
    // permission snapshot.
    val openScreen = { intent: Intent -> context.startActivity(intent) }
    val micAllowed = permissions.microphone.isGranted()
    // Tile support is decided by SDK level 33 or newer and is passed into TileAction; the tile row
    // itself always counts as on.
    val tilesSupported = Build.VERSION.SDK_INT >= 33
    val scope = rememberCoroutineScope()
    // Holds the tile row's detail text and is handed to TileAction, which can set it.
    val tileMessage = remember { mutableStateOf<String?>(null) }
    val rows = buildList {
        // The first two ways need nothing from the user, so they are always counted as on.
        add(
            EntryRow(
                key = "line",
                state = ToggleState.On,
                title = Localizer.pick("App 里的这一行", "The line in the app"),
                detail = null,
                content = { TheLineIcon() },
            ),
        )
        add(
            EntryRow(
                key = "share",
                state = ToggleState.On,
                title = Localizer.pick("从别的应用分享到 SayIt", "Share to SayIt from other apps"),
                detail = null,
                content = { ShareIcon() },
            ),
        )
        // The microphone row asks for one more step (Need) rather than being off, and its detail
        // prompts for access, whenever the permission is not granted; NotNeeded counts as granted.
        val microphoneState = if (micAllowed) ToggleState.On else ToggleState.Need
        val microphoneDetail = if (micAllowed) null else Localizer.pick("允许麦克风", "Allow the microphone")
        add(
            EntryRow(
                key = "mic",
                state = microphoneState,
                title = Localizer.pick("按住说", "Hold to talk"),
                detail = microphoneDetail,
                content = { MicrophoneAction(micAllowed, requester) },
            ),
        )
        add(
            EntryRow(
                key = "tile",
                state = ToggleState.On,
                title = Localizer.pick("快捷设置磁贴", "Quick settings tiles"),
                detail = tileMessage.value,
                content = { TileAction(tilesSupported, scope, context, tileMessage) },
            ),
        )
        add(
            EntryRow(
                key = "widget",
                state = ToggleState.On,
                title = Localizer.pick("桌面小组件", "Home screen widget"),
                detail = null,
                content = { WidgetIcon() },
            ),
        )
        // persistState follows o() alone, while the detail prompt appears only when o() is true
        // and notification permission is still missing.
        val notification = settingsStore.isEntryEnabled()
        val persistState = if (notification) ToggleState.On else ToggleState.Off
        val rawNotification = if (settingsStore.isEntryEnabled() && !permissions.notifications.isGranted()) {
            Localizer.pick("允许通知", "Allow notifications")
        } else {
            null
        }
        add(
            EntryRow(
                key = "persist",
                state = persistState,
                title = Localizer.pick("常驻通知入口", "Always-on notification"),
                detail = rawNotification,
                content = { PersistentNotificationAction(settingsStore, requester, onChanged) },
            ),
        )
        // Same preference key and default as the open-to-speak check in settingsScreen and
        // buildSummaryItems; the three have to agree.
        val openTalk = settingsStore.prefs.getBoolean("open-to-speak", false)
        add(
            EntryRow(
                key = "open",
                state = if (openTalk) ToggleState.On else ToggleState.Off,
                title = Localizer.pick("打开即说", "Open straight into talking"),
                detail = null,
                content = { OpenToSpeakAction(settingsStore, onChanged) },
            ),
        )
        // On only while this app holds the assistant role, as read in rememberPermissionState.
        add(
            EntryRow(
                key = "assistant",
                state = if (permissions.speakThere) ToggleState.On else ToggleState.Off,
                title = Localizer.pick("默认数字助理", "Default assistant"),
                detail = null,
                content = { AssistantAction(permissions, openScreen) },
            ),
        )
        // The volume-key row is on when the VolumeKeyService permission kind is granted.
        val guardState = if (permissions.overlay.isGranted()) ToggleState.On else ToggleState.Off
        add(
            EntryRow(
                key = "volume",
                state = guardState,
                title = Localizer.pick("连按两下音量减键", "Double-press volume down"),
                detail = null,
                content = { VolumeKeyAction(permissions, openScreen) },
            ),
        )
        // Adds one row per pending OEM permission. The row from toEntryRow is rebuilt with its
        // title replaced by "guide name · permission label", keeping its key, state, detail and
        // content.
        for ((guide, permission) in OemPermissions.pendingPermissions(guides, statusOf)) {
            val status = statusOf(permission)
            val request = { requestOemPermission(permission, requester, context, vendor) }
            val open = { openOemPermission(permission, settingsStore, onChanged) }
            val row = OemPermissions.toRowModel(permission, status, request, open)
            val detail = "${guide.title} · ${OemPermissions.permissionLabel(permission)}"
            add(EntryRow(row.key, row.state, detail, row.detail, row.content))
        }
    }
    // Off rows count only toward the total. With 11 rows, 8 On and 2 Need, the English caption is
    // "8 of 11 ways are on; 2 need one more step."
    val totalRows = rows.size
    val live = rows.count { row -> row.state == ToggleState.On }
    val pending = rows.count { row -> row.state == ToggleState.Need }
    val captionZh = "$totalRows 种方式里开着 $live 种" + (if (pending > 0) "，$pending 种还差一步" else "") + "。"
    val captionEn = "$live of $totalRows ways are on" + (if (pending > 0) "; $pending need one more step" else "") + "."
    Label(Localizer.pick(captionZh, captionEn), embedded)
    EntryList(rows, title = SearchHelpers.categoryLabel(SettingsCategory.Entries))
}

@Composable
fun singleKeyShortcutsSection(editor: EditorViewModel, embedded: Boolean) {
    val app = editor.app as SayItApp
    val settings = app.settings
    // Read once for the caption; the toggle and the dimming below read the property again.
    val enabled = settings.isKeysEnabled
    val enabledText = if (enabled) "单键快捷键开着。" else "单键快捷键关着。"
    val disabledText = if (enabled) "Single-key shortcuts are on." else "Single-key shortcuts are off."
    Label(Localizer.pick(enabledText, disabledText), embedded)
    // onChange writes through setKeys; the caption changes only when the section recomposes.
    ToggleRow(
        checked = settings.isKeysEnabled,
        onChange = settings::setKeys,
        title = Localizer.pick("单键快捷键", "Single-key shortcuts"),
        options = "OFF" to "ON",
    )
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
        // Each entry is (key label, description, whether it needs single-key shortcuts enabled).
        val shortcuts = listOf(
            Triple("n", Localizer.pick("记一笔（回到那一行）", "New note (go to the line)"), true),
            Triple("/", Localizer.pick("搜索", "Search"), true),
            Triple("Ctrl K", Localizer.pick("回到那一行", "Back to the line"), false),
            Triple("Esc", Localizer.pick("收起", "Close"), false),
        )
        for ((key, label, needsKeys) in shortcuts) {
            // Shortcuts that depend on single keys are dimmed while those are off.
            Row(
                modifier = Modifier.alpha(if (needsKeys && !settings.isKeysEnabled) 0.4f else 1.0f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The fixed 96dp box lines up the descriptions whether the key label is short
                // ("n") or long ("Ctrl K").
                Box(modifier = Modifier.width(96.dp)) {
                    KeyCap(key)
                }
                AppText(label, AppType.body.copy(color = AppColors.muted))
            }
        }
    }
}

@Composable
fun dataSection(editor: EditorViewModel, embedded: Boolean, onChanged: () -> Unit) {
    val app = editor.app as SayItApp
    val context = LocalContext.current
    // library and projects are used only for counts: the caption and the number of legacy notes.
    val library by editor.recordStore.collectAsState()
    val projects by editor.recordFolders.collectAsState()
    val queueState = editor.usageEntries.collectAsState()
    val auth by editor.authFlow.collectAsState()
    val config by editor.remoteConfig.collectAsState()
    val scope = rememberCoroutineScope()
    val guest = auth.isGuest
    // State shared between the export action, the launcher callback and the export icon: the
    // export target and the status text.
    val exportTarget = remember { mutableStateOf<String?>(null) }
    val exportStatus = remember { mutableStateOf<String?>(null) }
    val reorganize = remember { mutableStateOf(false) }
    // tokens stays null until loaded, which the tokens row treats the same as an empty list (Off);
    // tokenDraft and tokenSecret hold the create-token flow.
    val tokens = remember { mutableStateOf<List<String>?>(null) }
    val tokenDraft = remember { mutableStateOf<String?>(null) }
    val tokenSecret = remember { mutableStateOf<String?>(null) }
    val glossary = remember { mutableStateOf(emptyList<String>()) }
    // Keyed on the guest flag, so tokens and glossary load again after signing in or out.
    LaunchedEffect(guest) {
        loadAccountExtras(guest, app, tokens, glossary)
    }
    // The system create-document picker is set to a zip MIME type; the callback's uri is null when
    // the user cancels, and saveExport receives it as is.
    val exportLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/zip"),
    ) { uri ->
        saveExport(scope, exportTarget, editor, context, app, exportStatus, uri)
    }
    // App lock needs biometrics or a device credential on this device.
    val activity = context as? FragmentActivity
    // Anything other than a FragmentActivity context makes canLock false, and LockAction then gets
    // a null activity.
    val canLock = if (activity != null) {
        // SDK 30 and newer checks strong biometrics or the device credential; older versions check
        // weak biometrics or the device credential.
        val authenticators = if (Build.VERSION.SDK_INT >= 30) {
            BIOMETRIC_STRONG or DEVICE_CREDENTIAL
        } else {
            BIOMETRIC_WEAK or DEVICE_CREDENTIAL
        }
        // Only BIOMETRIC_SUCCESS counts; every other result, such as no hardware or nothing
        // enrolled, disables the lock.
        BiometricManager.from(activity).canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_SUCCESS
    } else {
        false
    }
    // Matches the same "rejected" state string that buildSummaryItems counts for its stuck-uploads
    // notice.
    val rejected = queueState.value.filter { item -> item.state == "rejected" }
    val oldLibrary = library.count { session -> session.legacy }
    Label(
        Localizer.pick(
            "${library.size} 条记录、${projects.size} 个项目，离线也能看。",
            "${library.size} notes, ${projects.size} projects, available offline.",
        ),
        embedded,
    )
    val rows = buildList {
        // The upload row appears only while the outbox has items. Any rejected item turns it to
        // Need and removes the retry action, leaving the icon to deal with it.
        if (queueState.value.isNotEmpty()) {
            val retry: (@Composable RowScope.() -> Unit)? = if (rejected.isEmpty()) {
                { RetryUploadAction(scope, app) }
            } else {
                null
            }
            val waiting = MessageRowConfig(
                key = "local",
                title = Localizer.pick("等着传", "Waiting to upload"),
                icon = { OutboxIcon(rejected, queueState, scope, app, editor) },
                state = if (rejected.isNotEmpty()) ToggleState.Need else ToggleState.On,
                onAction = retry,
            )
            add(waiting)
        }
        // Export and tokens need both their feature flag and a signed-in account.
        if (config.isFlagEnabled("export") && !guest) {
            val export = MessageRowConfig(
                key = "export",
                title = Localizer.pick("全部导出", "Export everything"),
                icon = { ExportIcon(exportStatus) },
                onAction = { ExportAction(exportLauncher, app, exportTarget, exportStatus) },
            )
            add(export)
        }
        if (config.isFlagEnabled("tokens") && !guest) {
            val tokenList = tokens.value
            val tokensRow = MessageRowConfig(
                key = "tokens",
                title = Localizer.pick("只读令牌", "Read-only tokens"),
                icon = { TokensIcon(tokenDraft, tokens, scope, app, editor, tokenSecret) },
                state = if (tokenList != null && tokenList.isNotEmpty()) ToggleState.On else ToggleState.Off,
                onAction = { TokensAction(tokenDraft, tokenSecret, tokens) },
            )
            add(tokensRow)
        }
        // The glossary row stays hidden until loadAccountExtras fills in a non-empty list.
        if (glossary.value.isNotEmpty()) {
            val glossaryRow = MessageRowConfig(
                key = "glossary",
                title = Localizer.pick("词表", "Glossary"),
                icon = { GlossaryIcon(glossary, scope, app) },
            )
            add(glossaryRow)
        }
        val lock = MessageRowConfig(
            key = "lock",
            title = Localizer.pick("界面锁", "App lock"),
            icon = { LockIcon(app, canLock) },
            state = if (app.settings.isLocked) ToggleState.On else ToggleState.Off,
            onAction = { LockAction(app, canLock, activity, onChanged) },
        )
        add(lock)
        // Crash reports default to true when the key was never written; the ch-crash notice in
        // buildSummaryItems uses the same default.
        val crashEnabled = app.entrySettings.prefs.getBoolean("crash-reports", true)
        val crashReports = MessageRowConfig(
            key = "crash",
            title = Localizer.pick("发送崩溃摘要", "Send crash summaries"),
            icon = { CrashReportsIcon() },
            state = if (crashEnabled) ToggleState.On else ToggleState.Off,
            onAction = { CrashReportsAction(app, onChanged) },
        )
        add(crashReports)
        // Legacy notes are offered for reorganizing only to signed-in users, and the row is always
        // Need, so it adds to the attention state.
        if (oldLibrary > 0 && !guest) {
            val legacy = MessageRowConfig(
                key = "legacy",
                title = Localizer.pick("旧版本整理的", "Old organizing"),
                icon = { LegacyCountIcon(oldLibrary) },
                state = ToggleState.Need,
                onAction = { ReorganizeAction(reorganize) },
            )
            add(legacy)
        }
    }
    renderItems(ArrayList(rows), currentComposer, 0)
    // The dialog is shown while reorganize is true; ReorganizeAction receives the flag and
    // onDismiss clears it.
    showDialog(
        visible = reorganize.value,
        onDismiss = { reorganize.value = false },
        title = Localizer.pick("全部重新整理？", "Reorganize everything?"),
        body = Localizer.pick(
            "整理稿、项目与你改过的归属从头重做，不能撤销。原件与原话保留。",
            "Results, projects and your filing changes are redone and can't be undone. Originals and transcripts stay.",
        ),
        danger = false,
        content = { ReorganizeConfirm(scope, reorganize, app, editor) },
    )
}

@Composable
fun routeContainer(editor: EditorViewModel, route: SettingsRoute, modifier: Modifier = Modifier) {
    // A route with no category opens the Remind page.
    val category = route.category ?: SettingsCategory.Remind
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .padding(horizontal = Dimens.screenPadding, vertical = Dimens.screenPadding)
            .widthIn(max = Dimens.maxContentWidth),
    ) {
        // embedded = true gives the page the tighter section spacing and tells every section it is
        // embedded.
        CategoryPage(editor, category, embedded = true)
    }
}

@Composable
fun settingsScreen(editor: EditorViewModel, route: SettingsRoute, modifier: Modifier = Modifier) {
    // The same notice list drives the attention summaries, the red marks on the rows and whether
    // Keys is shown.
    val notices = buildSummaryItems(editor)
    val app = editor.app as SayItApp
    val authState = editor.authFlow.collectAsState()
    val sessions = editor.recordStore.collectAsState()
    val device = app.core.devicePrefs.state.collectAsState()
    val signedIn = rememberSignedInPlatforms()
    val prefs = device.value.prefs
    // Only notices with attention set are used: the first matching one's title replaces the
    // category's usual summary.
    val noticeSummary = { category: SettingsCategory ->
        notices.firstOrNull { notice -> notice.config == category && notice.enabled }?.token
    }
    val profile = authState.value.profile
    val permissions = rememberPermissionState()
    val entrySettings = app.entrySettings
    // The nine entries follow the order of setupSection's fixed rows (line, share, microphone,
    // tile, widget, persist, open, assistant, volume); the OEM rows are not counted here.
    val entryStates = listOf(
        true,
        true,
        permissions.microphone.isGranted(),
        true,
        true,
        entrySettings.isEntryEnabled(),
        entrySettings.prefs.getBoolean("open-to-speak", false),
        permissions.speakThere,
        permissions.overlay.isGranted(),
    )
    // Off only when both reminder by notification and organized notices are off; either one alone
    // gives On.
    val remindSummary = noticeSummary(SettingsCategory.Remind)
        ?: if (!prefs.remindByNotification && !prefs.notifyOrganized) {
            Localizer.pick("关", "Off")
        } else {
            Localizer.pick("开", "On")
        }
    // All nine on gives "All on"; with microphone denied and open-to-speak off, 7 are on and it
    // reads "7 on".
    val entriesSummary = noticeSummary(SettingsCategory.Entries) ?: run {
        val on = entryStates.count { it }
        if (on == entryStates.size) {
            Localizer.pick("全开", "All on")
        } else {
            Localizer.pick("已开 $on 项", "$on on")
        }
    }
    // The Connect summary never uses a notice; it counts signed-in sites only.
    val connectSummary = if (signedIn.isNotEmpty()) {
        Localizer.pick(
            "${signedIn.size} 个平台",
            "${signedIn.size} platform${if (signedIn.size == 1) "" else "s"}",
        )
    } else {
        Localizer.pick("没连", "None")
    }
    val mineSummary = noticeSummary(SettingsCategory.Mine)
        ?: Localizer.pick("${sessions.value.size} 条记录", "${sessions.value.size} notes")
    val recordSummary = if (app.entrySettings.prefs.getBoolean("auto-mic", false)) {
        Localizer.pick("自动", "Auto")
    } else {
        Localizer.pick("默认", "Default")
    }
    val keysSummary = if (app.settings.isKeysEnabled) Localizer.pick("开", "On") else Localizer.pick("关", "Off")
    // For a signed-in user it shows the trimmed name, else the email, else an empty string.
    val accountSummary = noticeSummary(SettingsCategory.Account) ?: when {
        authState.value.isGuest -> Localizer.pick("试用中", "Trial")
        else -> profile?.name?.trim()?.takeIf { it.isNotEmpty() } ?: profile?.email ?: ""
    }
    val summaries = mapOf(
        SettingsCategory.Remind to remindSummary,
        SettingsCategory.Entries to entriesSummary,
        SettingsCategory.Connect to connectSummary,
        SettingsCategory.Mine to mineSummary,
        SettingsCategory.Record to recordSummary,
        SettingsCategory.Keys to keysSummary,
        SettingsCategory.Account to accountSummary,
    )
    val wide = LocalWindowLayout.current.isWide
    // Because buildSummaryItems adds a ch-keys notice whenever single-key shortcuts are off, the
    // Keys category also stays visible on every layout while they are off.
    val hardKeyboard = LocalConfiguration.current.keyboard == Configuration.KEYBOARD_QWERTY
    // Keys only shows with a hardware keyboard, on wide layouts, or when it has a notice.
    val visible = SettingsCategory.values().filter { item ->
        item != SettingsCategory.Keys ||
            hardKeyboard ||
            wide ||
            notices.any { notice -> notice.config == SettingsCategory.Keys }
    }
    val requested = route.category
    // On narrow layouts selection follows the route exactly, and null means nothing is expanded;
    // on wide layouts a null route falls back to Remind, so a page is always shown.
    val selectedCategory = if (!wide || requested != null) requested else SettingsCategory.Remind
    // On narrow layouts, tapping the category that is already open passes null and collapses it;
    // on wide layouts a tap always selects.
    val open = { item: SettingsCategory ->
        editor.openSettings(if (!wide && requested == item) null else item)
    }
    val horizontalPadding = LocalWindowLayout.current.horizontalPadding
    // Status-bar padding goes on the whole column when narrow and on the toolbar row when wide, so
    // it is applied exactly once either way.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = horizontalPadding)
            .padding(bottom = Dimens.medium)
            .then(if (wide) Modifier else Modifier.statusBarsPadding()),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Dimens.toolbarHeight)
                .then(if (wide) Modifier.statusBarsPadding() else Modifier),
            horizontalArrangement = Arrangement.spacedBy(Dimens.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ToolbarButton(AppIcon.Back, Localizer.pick("返回", "Back"), onClick = { editor.popLastEntry() })
            AppText(
                Localizer.pick("设置", "Settings"),
                AppType.screenTitle,
                Modifier.semantics { heading() },
            )
        }
        Column(modifier = Modifier.padding(top = Dimens.large)) {
            // Every row but the first gets a top divider.
            visible.forEachIndexed { index, item ->
                val selected = selectedCategory == item
                // Only narrow layouts render the page inline under its row, without its own title
                // since the row already shows it.
                val content: (@Composable () -> Unit)? = if (!wide) {
                    { CategoryPage(editor, item, hideTitle = true) }
                } else {
                    null
                }
                CategoryRow(
                    title = SearchHelpers.categoryLabel(item),
                    summary = summaries[item] ?: "",
                    onClick = { open(item) },
                    modifier = if (index == 0) Modifier else Modifier.topDivider(),
                    attention = notices.any { notice -> notice.config == item && notice.enabled },
                    expanded = if (wide) null else selected,
                    selected = wide && selected,
                    wide = wide,
                    content = content,
                )
            }
        }
        settingsFooter(editor)
    }
}

@Composable
fun microphoneSection(editor: EditorViewModel, embedded: Boolean, onChanged: () -> Unit) {
    val app = editor.app as SayItApp
    val settings = app.entrySettings
    val autoMic = settings.prefs.getBoolean("auto-mic", false)
    val mode = if (autoMic) {
        "自动在耳机与机身之间选。"
    } else {
        "用机身的麦克风。"
    }
    val fallback = if (autoMic) {
        "Picking between headset and phone automatically."
    } else {
        "Using the phone's microphone."
    }
    Label(Localizer.pick(mode, fallback), embedded)
    SettingsGroup(Localizer.pick("用哪只麦克风", "Which microphone")) {
        MicrophoneChoice(settings, onChanged)
    }
}

@Composable
fun remindersSection(editor: EditorViewModel, embedded: Boolean, onChanged: () -> Unit) {
    val app = editor.app as SayItApp
    val context = LocalContext.current
    val device by app.core.devicePrefs.state.collectAsState()
    val timeline by editor.recordLabels.collectAsState()
    val permissions = rememberPermissionState()
    val manager = remember { PermissionManager(context) }
    val requester = rememberPermissionRequester(manager)
    val scope = rememberCoroutineScope()
    val prefs = device.prefs
    val now = System.currentTimeMillis()
    val future = timeline.filter { event ->
        val due = event.dueAt
        event.doneAt == null && due != null && due > now
    }
    val nextEvent = future.minByOrNull { event -> event.dueAt!! }
    val nextFireAt = nextEvent?.let { event ->
        val due = event.dueAt!!
        if (event.allDay) {
            // All-day items fire at nine in the morning.
            Calendar.getInstance().apply {
                timeInMillis = due
                set(Calendar.HOUR_OF_DAY, 9)
                set(Calendar.MINUTE, 0)
            }.timeInMillis
        } else {
            due
        }
    }
    val fired = nextFireAt?.let { DateFormats.formatRelativeDay(DatedValue(it, false)) } ?: ""
    val allowed = permissions.notifications.isGranted()
    val setChannel = { channel: (app.sync2.Prefs) -> app.sync2.Prefs, on: Boolean ->
        updateReminderChannel(scope, allowed, requester, app, channel, on)
    }
    val subscribed = prefs.remindByNotification
    val active = subscribed && allowed
    val caption = when {
        active && nextEvent != null -> Localizer.pick(
            "下一次：$fired，${nextEvent.text}",
            "Next: $fired, ${nextEvent.text}",
        )
        active -> Localizer.pick("提醒开着。", "Reminders are on.")
        subscribed -> Localizer.pick("提醒开着，但通知被拦着。", "Reminders are on, but notifications are blocked.")
        else -> Localizer.pick("提醒关着。", "Reminders are off.")
    }
    Label(caption, embedded)
    SettingsGroup(Localizer.pick("到点怎么叫我", "How to remind me")) {
        ReminderChannels(prefs, setChannel)
    }
    SettingsGroup(Localizer.pick("整理好了怎么说一声", "When a note is organized")) {
        OrganizedChannels(prefs, setChannel)
    }
    SettingsCard {
        ReminderPermissionHints(allowed, prefs, requester, permissions, setChannel)
    }
    calendarSection(editor, permissions, onChanged)
}

@Composable
fun CategoryPage(
    editor: EditorViewModel,
    category: SettingsCategory,
    hideTitle: Boolean = false,
    embedded: Boolean = false,
) {
    // Counter bumped by onChanged; the read inside the section column subscribes the page to it.
    val refresh = remember { mutableIntStateOf(0) }
    // A new callback for each count: the section and the rows that hold it draw again.
    val onChanged: () -> Unit = remember(refresh.intValue) { { refresh.intValue += 1 } }
    Column(modifier = Modifier.fillMaxWidth()) {
        if (!hideTitle) {
            AppText(
                SearchHelpers.categoryLabel(category),
                AppType.sectionTitle,
                Modifier.padding(bottom = Dimens.medium),
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(if (embedded) Dimens.large else Dimens.sectionGap)) {
            // Reading the counter makes the page recompose after a section reports a change.
            refresh.intValue
            // Each SettingsCategory value needs a branch here and an entry in settingsScreen's
            // summaries map. Remind also draws calendarSection, which remindersSection calls at
            // its end.
            when (category) {
                SettingsCategory.Remind -> remindersSection(editor, embedded, onChanged)
                SettingsCategory.Calendar -> calendarSection(editor, rememberPermissionState(), onChanged)
                SettingsCategory.Entries -> setupSection(editor, embedded, onChanged)
                SettingsCategory.Connect -> platformsSection(editor, embedded)
                SettingsCategory.Mine -> dataSection(editor, embedded, onChanged)
                SettingsCategory.Record -> microphoneSection(editor, embedded, onChanged)
                SettingsCategory.Keys -> singleKeyShortcutsSection(editor, embedded)
                SettingsCategory.Account -> accountSection(editor, embedded)
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun settingsFooter(editor: EditorViewModel) {
    val app = editor.app as SayItApp
    val context = LocalContext.current
    val update = app.core.updater.state.collectAsState()
    val scope = rememberCoroutineScope()
    // The footer links wrap onto more lines when the width runs out, with section-gap spacing
    // between them.
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(top = Dimens.screenPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.sectionGap),
        itemVerticalAlignment = Alignment.CenterVertically,
    ) {
        SettingsFooterLinks(scope, app, context, update)
    }
}

/**
 * Only Granted and NotNeeded count; every other status is treated as missing.
 */
fun PermissionStatus.isGranted(): Boolean {
    return this == PermissionStatus.Granted || this == PermissionStatus.NotNeeded
}

/**
 * Each caller keeps its own snapshot, so settingsScreen, buildSummaryItems and each section read
 * permissions separately.
 */
@Composable
fun rememberPermissionState(): ReminderState {
    val context = LocalContext.current
    val manager = remember { PermissionManager(context) }
    val tick = remember { mutableIntStateOf(0) }
    // Re-read every permission each time the screen resumes.
    LifecycleResumeEffect(Unit) {
        // The first resume also bumps the counter, so the snapshot is read once at creation and
        // again right after.
        tick.intValue += 1
        onPauseOrDispose { }
    }
    // Keyed on the tick, the snapshot is rebuilt only on resume; a permission that changes while
    // the screen stays resumed keeps its old value until then.
    return remember(tick.intValue) {
        ReminderState(
            manager.status(PermissionKind.Notifications),
            manager.status(PermissionKind.ExactAlarm),
            manager.status(PermissionKind.Microphone),
            manager.status(PermissionKind.BatteryUnrestricted),
            manager.status(PermissionKind.VolumeKeyService),
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED,
            if (Build.VERSION.SDK_INT >= 29) {
                // Any failure in the role lookup yields false, and below SDK 29 the role is always
                // reported as not held.
                runCatching {
                    (context.getSystemService(Context.ROLE_SERVICE) as RoleManager).isRoleHeld(RoleManager.ROLE_ASSISTANT)
                }.getOrDefault(false)
            } else {
                false
            },
        )
    }
}

@Composable
fun rememberSignedInPlatforms(): Set<String> {
    val scope = rememberCoroutineScope()
    val signedIn = remember { mutableStateOf(emptySet<String>()) }
    LifecycleResumeEffect(Unit) {
        // The lookup runs in the composition's scope, so it is cancelled if the caller leaves;
        // each resume replaces the whole set.
        scope.launch { signedIn.value = LoginSessions.signedInSites() }
        onPauseOrDispose { }
    }
    return signedIn.value
}

/**
 * Notices for the settings list: items that need attention and settings changed from their defaults.
 */
@Composable
fun buildSummaryItems(editor: EditorViewModel): List<SettingsNotice> {
    val app = editor.app as SayItApp
    val authState = editor.authFlow.collectAsState()
    val queueState = editor.usageEntries.collectAsState()
    val sessionsState = editor.recordStore.collectAsState()
    val device = app.core.devicePrefs.state.collectAsState()
    val updateState = app.core.updater.state.collectAsState()
    val permissions = rememberPermissionState()
    // Called here with only the settings store, while setupSection also passes the detected
    // vendor.
    val (guides, statusOf) = OemPermissions.buildCapabilities(app.entrySettings, null, currentComposer, 0, 2)
    val entrySettings = app.entrySettings
    val preferences = entrySettings.prefs
    val guest = authState.value.isGuest
    val prefs = device.value.prefs
    val queue = queueState.value
    val sessions = sessionsState.value
    val update = updateState.value
    val keysOn = app.settings.isKeysEnabled
    val locked = app.settings.isLocked
    // The list is rebuilt only when one of these keys changes; guides, statusOf and preferences
    // are read inside but are not keys.
    return remember(queue, sessions, prefs, permissions, guest, update, keysOn, locked) {
        // Attention notices (ids starting "need-") come first, then the changed-from-default
        // notices ("ch-", attention false); noticeSummary uses the first attention notice per
        // category, so this order decides which title wins.
        buildList<SettingsNotice> {
            val stuck = queue.count { item -> item.state == "rejected" }
            if (stuck > 0) {
                val title = Localizer.pick("传不上去的", "Couldn't upload")
                val body = Localizer.pick(
                    "$stuck 条在这台手机上传不上去，看看原因。",
                    "$stuck on this phone couldn't upload. See why.",
                )
                add(SettingsNotice("need-stuck", SettingsCategory.Mine, true, title, body))
            }
            // Items held for login matter only to guests; a signed-in user never gets this notice.
            val held = queue.count { item -> item.heldForLogin }
            if (guest && held > 0) {
                val title = Localizer.pick("试用到上限了", "Trial limit reached")
                val body = Localizer.pick(
                    "$held 条留在这台手机上，登录后接着传，试用时记的一起并进账号。",
                    "$held kept on this phone. Sign in to upload them; your trial notes move to the account.",
                )
                add(SettingsNotice("need-login", SettingsCategory.Account, true, title, body))
            }
            val remind = prefs.remindByNotification
            val organized = prefs.notifyOrganized
            // Raised when either notification preference is on but the permission is not granted,
            // the same test the Remind caption uses.
            if ((remind || organized) && !permissions.notifications.isGranted()) {
                val title = Localizer.pick("通知被拦着", "Notifications are blocked")
                val body = Localizer.pick(
                    "到点时没法叫你。允许 SayIt 发通知。",
                    "Reminders can't reach you. Allow SayIt to send notifications.",
                )
                add(SettingsNotice("need-notify", SettingsCategory.Remind, true, title, body))
            }
            // Only Blocked raises this notice; any other status that isn't granted does not.
            if (permissions.microphone == PermissionStatus.Blocked) {
                val title = Localizer.pick("麦克风被拦着", "Microphone is blocked")
                val body = Localizer.pick(
                    "按住「说」用不了。在系统设置里允许麦克风。",
                    "Hold to speak won't work. Allow the microphone in system settings.",
                )
                add(SettingsNotice("need-mic", SettingsCategory.Entries, true, title, body))
            }
            // Counts pending OEM permissions whose status is Missing, while setupSection shows a
            // row for every pending one.
            val missing = OemPermissions.pendingPermissions(guides, statusOf)
                .count { pair -> statusOf(pair.second) == OemPermissionStatus.Missing }
            if (missing > 0) {
                val title = Localizer.pick("还有 $missing 项没放行", "$missing not allowed yet")
                val body = Localizer.pick(
                    "锁屏上说、在别的应用里一步收下、后台不被杀，要这台手机放行。",
                    "Speaking on the lock screen, saving from other apps and staying alive need this phone's permission.",
                )
                add(SettingsNotice("need-perms", SettingsCategory.Entries, true, title, body))
            }
            val legacy = sessions.count { session -> session.legacy }
            if (legacy > 0 && !guest) {
                val title = Localizer.pick("旧版本整理的记录", "Notes from an old version")
                val body = Localizer.pick(
                    "$legacy 条是旧版本整理的，没有标题与分节。可以按新的方式重新整理。",
                    "$legacy were organized by an old version, without titles or sections. They can be redone.",
                )
                add(SettingsNotice("need-legacy", SettingsCategory.Mine, true, title, body))
            }
            // An update notice needs a release and any status other than IDLE; its attention flag
            // comes from update.required, so an unimportant update shows up without taking over
            // the Account summary.
            if (update.next != null && update.status != UpdateStatus.IDLE) {
                val title = Localizer.pick("有新版本", "Update ready")
                val body = Localizer.pick(
                    "可以更新到 ${update.next!!.version}。",
                    "Version ${update.next!!.version} is ready.",
                )
                add(SettingsNotice("need-update", SettingsCategory.Account, update.required, title, body))
            }
            // The body joins the two preferences, e.g. reminders off and organized on gives "No
            // reminders; organized notes by notification".
            if (remind || organized) {
                val title = SearchHelpers.categoryLabel(SettingsCategory.Remind)
                val base = Localizer.pick(
                    if (remind) "到点用通知叫你" else "到点不叫你",
                    if (remind) "Reminders by notification" else "No reminders",
                )
                val body = if (organized) {
                    Localizer.pick(
                        base + "；整理好了用通知说一声",
                        base + "; organized notes by notification",
                    )
                } else {
                    base
                }
                // The default wording is looked up but not used here.
                Localizer.pick("都不叫", "Off")
                add(SettingsNotice("ch-remind", SettingsCategory.Remind, false, title, body))
            }
            if (preferences.getBoolean("calendar-mirror", false)) {
                val title = Localizer.pick("本机日历", "Local calendar")
                val body = Localizer.pick("带日期的事项写进这台手机的日历", "Dated to-dos go into this phone's calendar")
                Localizer.pick("不写", "Off")
                add(SettingsNotice("ch-cal", SettingsCategory.Remind, false, title, body))
            }
            if (entrySettings.isEntryEnabled()) {
                val title = Localizer.pick("常驻通知入口", "Always-on notification")
                val body = Localizer.pick(
                    "通知栏里一直有「说」与「记一笔」",
                    "Speak and Note stay in the notification shade",
                )
                Localizer.pick("没有", "None")
                add(SettingsNotice("ch-persist", SettingsCategory.Entries, false, title, body))
            }
            if (preferences.getBoolean("open-to-speak", false)) {
                val title = Localizer.pick("打开即说", "Open straight into talking")
                val body = Localizer.pick("从桌面图标打开就开始录", "Opening from the home screen starts recording")
                Localizer.pick("先进 App", "Open the app first")
                add(SettingsNotice("ch-open", SettingsCategory.Entries, false, title, body))
            }
            if (entrySettings.prefs.getBoolean("auto-mic", false)) {
                val title = Localizer.pick("麦克风", "Microphone")
                val body = Localizer.pick(
                    "息屏或耳机按键发起时用耳机的麦克风",
                    "Headset mic when the screen is off or a headset button starts it",
                )
                Localizer.pick("只用机身", "Phone only")
                add(SettingsNotice("ch-mic", SettingsCategory.Record, false, title, body))
            }
            // Added whenever single-key shortcuts are off, which also keeps the Keys category
            // visible in settingsScreen.
            if (!app.settings.isKeysEnabled) {
                val title = SearchHelpers.categoryLabel(SettingsCategory.Keys)
                val body = Localizer.pick("关着", "Off")
                Localizer.pick("开", "On")
                add(SettingsNotice("ch-keys", SettingsCategory.Keys, false, title, body))
            }
            if (app.settings.isLocked) {
                val title = Localizer.pick("界面锁", "App lock")
                val body = Localizer.pick("看记过的要先解锁", "Unlock to see your notes")
                Localizer.pick("关", "Off")
                add(SettingsNotice("ch-lock", SettingsCategory.Mine, false, title, body))
            }
            // Added only when crash reports were turned off; if the key was never written, the
            // default of true adds nothing.
            if (!preferences.getBoolean("crash-reports", true)) {
                val title = Localizer.pick("崩溃摘要", "Crash reports")
                val body = Localizer.pick("不上报", "Not sent")
                Localizer.pick("上报", "Sent")
                add(SettingsNotice("ch-crash", SettingsCategory.Mine, false, title, body))
            }
        }
    }
}
