/*
 * The main screen (MainActivity's content once signed in: app.ui3.SettingsSectionLambda draws it,
 * AppScreens.mainScreen), the notices app.chat.RecordingPage draws on it
 * (crashNotice, lockedNotice, noticesBanner) and the platform sign-in page it draws for a
 * PlatformRoute (platformLoginScreen, J35), moved here verbatim from AppUtilsAppRoles.kt, the
 * screens R8 merged into AppUtils's companion. Its short names are joined to the app's classes by
 * the typealiases and extensions of AppScreenNames.kt (the map is there). It is built with the
 * screens' knot (build/files-included-k8.txt).
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package io.sentry.config

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import androidx.activity.compose.LocalActivity
import android.app.Application
import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.platform.LocalContext
import d.f0_2

import app.draft.q1_2
import io.sentry.config.RecordingOverlay as d0_2
import app.config2.u4_2
import app.ui2.m0_2
import u0.x_2
import u6.b0_2
import app.chat.RecordingPage as c0_2
import xyz.obvinex.sayit.SayItApp
import androidx.compose.ui.Modifier
import app.ui3.NoticeCardContent as i0_2
import app.ui3.b2_2
import app.ui3.m1_2
import d0.h_2
import d0.u_2
import app.chat.LastRecordCache
import app.ui.LaunchTargetEffect
import app.work.SignedInEffect

object AppScreens {
        /**
         * Shows a crash card when viewModel.x holds a non-null report string. With a null report
         * it stores ob.r_2(viewModel, changed, 1) on the scope and returns before emitting
         * anything. The layout node is opened with c0, then k(constructor) when composer.S is true
         * or m0 otherwise, then the x_2.z setters run, and p(true) closes it.
         */
        @JvmStatic
        fun crashNotice(viewModel: ub.j_2, composer: Composer, changed: Int) {
            composer.startRestartGroup(1473942015)
            // dirty gets 4 when composer.h(viewModel) is true and 2 otherwise, ORed with changed.
            // R receives whether bits 0 to 1 differ from 2. When they equal 2, the else branch
            // calls composer.U() instead of emitting.
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val crashReport = viewModel.x.getValue() as String?
                if (crashReport == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(ob.r_2(viewModel, changed, 1))
                    }
                    return
                }
                val notice = ia.k_2(
                    p_2.d("\u4e0a\u6b21\u610f\u5916\u5173\u95ed\u4e86", "SayIt closed unexpectedly last time"),
                    p_2.d(
                        "\u5df2\u7ecf\u8bb0\u4e0b\u7684\u4e1c\u897f\u90fd\u8fd8\u5728\u672c\u673a\u3002\u8fd9\u4e0d\u662f\u4f60\u7684\u95ee\u9898\uff0c\u8fd9\u6b21\u7684\u60c5\u51b5\u5df2\u7ecf\u8bb0\u4e0b\u4e86\u3002",
                        "What you've saved is still on this device. This isn't on you; we've noted what happened."
                    )
                )
                val modifier = androidx.compose.foundation.layout.a_2.i(
                    d0.b_2.m(androidx.compose.foundation.layout.a_2.a),
                    (composer.consume(sa.n1_2.a) as m1_2).a(), b2_2.b
                )
                val measurePolicy = u_2.a(h_2.b, g1.c_2.q, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = g1.a_2.c(modifier, composer)
                val constructor = f2.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                x_2.z(f2.k_2.f, measurePolicy, composer)
                x_2.z(f2.k_2.e, locals, composer)
                val setKeyHash = f2.k_2.g
                // u0.a_2.l receives keyHash when the node is new (composer.S) or when composer.O()
                // returns a value different from keyHash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash)
                }
                x_2.z(f2.k_2.d, materialized, composer)
                // The card's content is built by ob.m_2 from viewModel, the title-and-body notice
                // and the report string.
                sa.a_2.h(null, null, false, null, c1.l_2.d(-218750225, ob.m_2(viewModel, notice, crashReport), composer), composer, 24576, 15)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // The emitting path and the skipped path both end here by storing ob.r_2 with the
            // third argument 2, which differs from the 1 used on the early return.
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateScope(ob.r_2(viewModel, changed, 2))
        }

        /**
         * Emits a column holding the locked message and, below it, a box with an Unlock button.
         * Both nodes are opened with c0, so the two p(true) calls at the end close the box and
         * then the column.
         */
        @JvmStatic
        fun lockedNotice(viewModel: ub.j_2, activity: j4.p_2?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1758492516)
            val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changedInstance(activity)) 32 else 16)
            // viewModel adds 4 or 2 and activity 32 or 16. The mask 0x13 against 18 makes R
            // receive false only when bits 1 and 4 are set and bit 0 is clear.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val columnModifier = androidx.compose.foundation.layout.a_2.j(
                    d0.b_2.m(androidx.compose.foundation.layout.a_2.c),
                    (composer.consume(sa.n1_2.a) as m1_2).a(), 0.0f, 2
                )
                val columnPolicy = u_2.a(h_2.c, g1.c_2.q, composer, 6)
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = g1.a_2.c(columnModifier, composer)
                val constructor = f2.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = f2.k_2.f
                x_2.z(setMeasurePolicy, columnPolicy, composer)
                val setLocals = f2.k_2.e
                x_2.z(setLocals, columnLocals, composer)
                val setKeyHash = f2.k_2.g
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    u0.a_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = f2.k_2.d
                x_2.z(setModifier, columnMaterialized, composer)
                sa.a_2.p(
                    p_2.d(
                        "\u9501\u7740\u3002\u89e3\u9501\u624d\u770b\u5f97\u5230\u5df2\u7ecf\u8bb0\u4e0b\u7684\uff1b\u5e95\u4e0b\u8fd9\u4e00\u884c\u7167\u5e38\u80fd\u8bb0\u3002",
                        "Locked. Unlock to see what you've saved; the line below still takes notes."
                    ), null, true, false, true, composer, 24960, 10
                )
                val spacing = b2_2.f
                val boxModifier = androidx.compose.foundation.layout.a_2.j(Modifier, 0.0f, spacing, 1)
                val boxPolicy = d0.n_2.d(g1.c_2.e, false)
                val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = g1.a_2.c(boxModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                x_2.z(setMeasurePolicy, boxPolicy, composer)
                x_2.z(setLocals, boxLocals, composer)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    u0.a_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                x_2.z(setModifier, boxMaterialized, composer)
                val unlockLabel = p_2.d("\u89e3\u9501", "Unlock")
                val keysChanged = composer.changedInstance(activity) or composer.changedInstance(viewModel)
                var onUnlock = composer.rememberedValue()
                // The unlock callback sb.t_2(12, activity, viewModel) is rebuilt when
                // composer.h(activity) or composer.h(viewModel) is true, or when composer.O()
                // returns m_2.a.
                if (keysChanged || onUnlock === Composer.Empty) {
                    onUnlock = sb.t_2(12, activity, viewModel)
                    composer.updateRememberedValue(onUnlock)
                }
                sa.a_2.g(unlockLabel, onUnlock as j7.a_2<*>, null, null, null, false, false, false, false, false, null, null, composer, 0, 0, 16380)
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(d0.r_2(changed, 15, viewModel, activity) as Function2<Composer, Int, Unit>)
            }
        }

        /**
         * Shows the notices from the current da.a_2 that are active now and whose ids are not in
         * the dismissed set, one card each, with notice.b == "warn" passed as a flag. The e1.w_2
         * set is created only when composer.O() returns m_2.a and is handed to each card through
         * i0_2.
         */
        @JvmStatic
        fun noticesBanner(viewModel: ub.j_2, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1255853484)
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val configState = x_2.l(viewModel.k, composer, 0)
                var dismissedCache = composer.rememberedValue()
                if (dismissedCache === Composer.Empty) {
                    dismissedCache = e1.w_2()
                    composer.updateRememberedValue(dismissedCache)
                }
                val dismissed = dismissedCache as e1.w_2
                val config = configState.getValue() as da.a_2
                val now = System.currentTimeMillis()
                val active = ArrayList<Any?>()
                // A notice is shown when from is null or at most now, and until is null or later
                // than now. With from 1000 and until 2000, now values of 999 and 2000 hide it,
                // while 1000 and 1999 show it.
                for (item in config.e as Iterable<*>) {
                    val notice = item as da.e_2
                    val from = notice.e
                    if (from != null && from > now) {
                        continue
                    }
                    val until = notice.f
                    if (until != null && now >= until) {
                        continue
                    }
                    active.add(item)
                }
                val visible = ArrayList<Any?>()
                val activeCount = active.size
                var index = 0
                while (index < activeCount) {
                    val item = active[index]
                    index++
                    if (!dismissed.contains((item as da.e_2).a)) {
                        visible.add(item)
                    }
                }
                // With nothing visible, it stores ob.r_2 with 3 on the scope and returns without
                // emitting a layout.
                if (visible.isEmpty()) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(ob.r_2(viewModel, changed, 3))
                    }
                    return
                }
                val baseModifier = d0.b_2.m(androidx.compose.foundation.layout.a_2.a)
                val horizontalPadding = (composer.consume(sa.n1_2.a) as m1_2).a()
                val verticalPadding = b2_2.b
                val modifier = androidx.compose.foundation.layout.a_2.i(baseModifier, horizontalPadding, verticalPadding)
                val measurePolicy = u_2.a(h_2.g(verticalPadding), g1.c_2.q, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = g1.a_2.c(modifier, composer)
                val constructor = f2.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                x_2.z(f2.k_2.f, measurePolicy, composer)
                x_2.z(f2.k_2.e, locals, composer)
                val setKeyHash = f2.k_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash)
                }
                x_2.z(f2.k_2.d, materialized, composer)
                // The cards are emitted inside a separate group, a0(-1134037301) closed by
                // p(false), before p(true) closes the column node.
                composer.startReplaceGroup(-1134037301)
                val visibleCount = visible.size
                for (position in 0 until visibleCount) {
                    val notice = visible[position] as da.e_2
                    sa.a_2.h(
                        null, null, notice.b == "warn", null,
                        c1.l_2.d(-1809435098, i0_2(17, notice, dismissed), composer), composer, 24576, 11
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateScope(ob.r_2(viewModel, changed, 4))
        }

        /**
         * Assembles the main screen. It obtains a tb.g_2, builds the permission launcher, and
         * starts effects keyed on the pending link, a start marker, the focus key and the secure
         * flag. It passes four conditional handlers to sa.a_2.f and computes a header pair and a
         * selected count. Finally it emits a box with a key handler that hosts sa.n1_2.a and
         * d0_2.i.
         */
        @JvmStatic
        fun mainScreen(app: SayItApp, viewModel: ub.j_2, links: kotlinx.coroutines.flow.MutableStateFlow<Any?>, composer: Composer, changed: Int) {
            val noteStore = viewModel.m
            composer.startRestartGroup(-912291243)
            val dirty = changed or (if (composer.changedInstance(app)) 4 else 2) or (if (composer.changedInstance(viewModel)) 32 else 16) or
                (if (composer.changedInstance(links)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val owner = o4.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                val searchViewModel = l5.t_2.O(tb.g_2::class, owner, null, null, extras, composer) as tb.g_2
                var focusCache = composer.rememberedValue()
                val empty = Composer.Empty
                if (focusCache === empty) {
                    focusCache = l1.q_2()
                    composer.updateRememberedValue(focusCache)
                }
                val focusRequester = focusCache as l1.q_2
                val focusManager = composer.consume(q1_2.i) as androidx.compose.ui.focus.FocusManager
                val activity = composer.consume(LocalActivity) as? j4.p_2
                val deniedChanged = composer.changedInstance(viewModel)
                var onDeniedCache = composer.rememberedValue()
                if (deniedChanged || onDeniedCache === empty) {
                    onDeniedCache = ob.b_2(viewModel, 10)
                    composer.updateRememberedValue(onDeniedCache)
                }
                val onDenied = onDeniedCache as j7.a_2<*>
                // The same one-slot array is given to the result callback sa.l_2(11, ...) and to
                // the request function sa.l_2(12, ...). It is created only when composer.O()
                // returns m_2.a.
                var pendingHolder = composer.rememberedValue()
                if (pendingHolder === empty) {
                    pendingHolder = arrayOfNulls<j7.a_2<*>>(1)
                    composer.updateRememberedValue(pendingHolder)
                }
                val pendingActions = pendingHolder as Array<j7.a_2<*>?>
                val contract = h.b_2(3)
                val resultChanged = composer.changedInstance(pendingActions) or composer.changed(onDenied)
                var onResult = composer.rememberedValue()
                if (resultChanged || onResult === empty) {
                    onResult = sa.l_2(11, pendingActions, onDenied)
                    composer.updateRememberedValue(onResult)
                }
                val launcher = l5.t_2.I(contract, onResult as j7.c_2<*, *>, composer)
                val launcherChanged = composer.changedInstance(pendingActions) or composer.changedInstance(launcher)
                var requestCache = composer.rememberedValue()
                if (launcherChanged || requestCache === empty) {
                    requestCache = sa.l_2(12, pendingActions, launcher)
                    composer.updateRememberedValue(requestCache)
                }
                val requestPermission = requestCache as j7.c_2<*, *>
                val notebooksState = x_2.l(viewModel.e, composer, 0)
                val notesState = x_2.l(viewModel.d, composer, 0)
                val target = noteStore.h()
                val openNotes = noteStore.e as e1.w_2
                val notebookId = target.k()
                val currentNotebook: ka.c3_2?
                if (notebookId != null) {
                    // currentNotebook is the first notebook whose a equals target.k(). With no id
                    // or no match it is null, which later selects the New note header.
                    currentNotebook = (notebooksState.getValue() as List<*>).firstOrNull { (it as ka.c3_2).a == notebookId } as ka.c3_2?
                } else {
                    currentNotebook = null
                }
                var draftCache = composer.rememberedValue()
                if (draftCache === empty) {
                    draftCache = LastRecordCache()
                    composer.updateRememberedValue(draftCache)
                }
                val draftState = draftCache as LastRecordCache
                val linksState = x_2.l(links, composer, (dirty shr 6) and 0xe)
                val pendingLink = linksState.getValue() as ta.f_2?
                val linkChanged = composer.changed(linksState) or composer.changedInstance(viewModel) or composer.changedInstance(links)
                var linkEffect = composer.rememberedValue()
                if (linkChanged || linkEffect === empty) {
                    linkEffect = LaunchTargetEffect(viewModel, links, linksState, focusRequester)
                    composer.updateRememberedValue(linkEffect)
                }
                x_2.e(linkEffect as j7.e_2<*, *, *>, pendingLink, composer)
                val startChanged = composer.changedInstance(viewModel)
                var startEffect = composer.rememberedValue()
                if (startChanged || startEffect === empty) {
                    startEffect = ub.d_2(viewModel, null, 2)
                    composer.updateRememberedValue(startEffect)
                }
                x_2.e(startEffect as j7.e_2<*, *, *>, b0_2.a, composer)
                val focusKey = viewModel.v.h()
                val focusChanged = composer.changedInstance(viewModel)
                var focusEffect = composer.rememberedValue()
                if (focusChanged || focusEffect === empty) {
                    focusEffect = gb.e_2(viewModel, focusRequester, null, 5)
                    composer.updateRememberedValue(focusEffect)
                }
                x_2.e(focusEffect as j7.e_2<*, *, *>, focusKey, composer)
                // secureMode is read from app.c().f and passed as the key to x_2.e for the effect
                // built from app and activity. That effect object is rebuilt when composer.h(app),
                // composer.h(activity) or the secureMode value changes.
                val secureMode = (app.c().f as f1_2).getValue() as Boolean
                val secureChanged = composer.changedInstance(app) or composer.changedInstance(activity) or composer.changed(secureMode)
                var secureEffect = composer.rememberedValue()
                if (secureChanged || secureEffect === empty) {
                    secureEffect = SignedInEffect(activity, secureMode, null)
                    composer.updateRememberedValue(secureEffect)
                }
                x_2.e(secureEffect as j7.e_2<*, *, *>, secureMode, composer)
                // editingNote needs the Note mode, viewModel.m() and viewModel.r all true at once.
                // Closing a tab also needs more than one open note. Leaving the target needs at
                // most one open note and a target that does not equal ub.x_2(null).
                val editingNote = viewModel.n() == ub.q_2.Note && viewModel.m() && (viewModel.r.getValue() as Boolean)
                val canCloseTab = !editingNote && openNotes.size > 1
                val closeTabChanged = composer.changedInstance(viewModel)
                var closeTab = composer.rememberedValue()
                if (closeTabChanged || closeTab === empty) {
                    closeTab = ob.b_2(viewModel, 11)
                    composer.updateRememberedValue(closeTab)
                }
                sa.a_2.f(canCloseTab, closeTab as j7.a_2<*>, composer, 0)
                val canLeaveTarget = !editingNote && openNotes.size <= 1 && target != ub.x_2(null)
                val leaveChanged = composer.changedInstance(viewModel)
                var leaveTarget = composer.rememberedValue()
                if (leaveChanged || leaveTarget === empty) {
                    leaveTarget = ob.b_2(viewModel, 12)
                    composer.updateRememberedValue(leaveTarget)
                }
                sa.a_2.f(canLeaveTarget, leaveTarget as j7.a_2<*>, composer, 0)
                val stopEditingChanged = composer.changedInstance(viewModel) or composer.changedInstance(currentNotebook) or composer.changedInstance(focusManager)
                var stopEditing = composer.rememberedValue()
                if (stopEditingChanged || stopEditing === empty) {
                    stopEditing = ub.l_2(viewModel, currentNotebook, focusManager, 1)
                    composer.updateRememberedValue(stopEditing)
                }
                sa.a_2.f(editingNote, stopEditing as j7.a_2<*>, composer, 0)
                val finding = viewModel.n() == ub.q_2.Find
                val exitFindChanged = composer.changedInstance(viewModel) or composer.changed(target) or composer.changedInstance(currentNotebook) or
                    composer.changedInstance(focusManager)
                var exitFind = composer.rememberedValue()
                if (exitFindChanged || exitFind === empty) {
                    val action = ub.n_2(viewModel, target, currentNotebook, focusManager, 1)
                    composer.updateRememberedValue(action)
                    exitFind = action
                }
                sa.a_2.f(finding, exitFind as j7.a_2<*>, composer, 0)
                val viewModelDirty = (dirty shr 3) and 0xe
                val items = qb.l0_2.s(viewModel, composer, viewModelDirty)
                var selectedCount = 0
                // Counts the items whose b is true. throwCountOverflow runs if the counter wraps
                // below 0.
                if (!(items != null && items.isEmpty())) {
                    for (item in items) {
                        if ((item as m0_2).b) {
                            selectedCount++
                            if (selectedCount < 0) {
                                throwCountOverflow()
                            }
                        }
                    }
                }
                var content: ComposableLambda? = null
                val header: u6.l_2<*, *>
                // Header precedence: an append target from viewModel.k() comes first, then a
                // current notebook, then the New note fallback with an empty prefix. When no note
                // matches the append id, the title is the fixed "this note" pair rather than
                // anything derived from the id.
                if (viewModel.k() != null) {
                    val prefix = p_2.d("\u8ffd\u52a0\u5230", "Adding to")
                    val appendTarget = (notesState.getValue() as List<*>).firstOrNull { (it as u4_2).a == viewModel.k() } as u4_2?
                    val title = if (appendTarget != null) {
                        ub.u_2.f(appendTarget)
                    } else {
                        p_2.d("\u8fd9\u4e00\u6761", "this note")
                    }
                    header = u6.l_2(prefix, title)
                } else if (currentNotebook != null) {
                    val prefix = p_2.d("\u8bb0\u5230", "Into")
                    val notebookName = currentNotebook.b
                    header = u6.l_2(prefix, notebookName)
                } else {
                    val title = p_2.d("\u65b0\u8bb0\u5f55", "New note")
                    header = u6.l_2("", title)
                }
                val keyChanged = composer.changedInstance(app) or composer.changedInstance(viewModel)
                var keyHandler = composer.rememberedValue()
                if (keyChanged || keyHandler === empty) {
                    keyHandler = u0.f_2(app, viewModel, focusRequester, 1)
                    composer.updateRememberedValue(keyHandler)
                }
                val onKeyEvent = keyHandler as j7.c_2<*, *>
                val boxModifier = androidx.compose.ui.input.key.a_2.b(androidx.compose.foundation.layout.a_2.c, onKeyEvent)
                val boxPolicy = d0.n_2.d(g1.c_2.e, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = g1.a_2.c(boxModifier, composer)
                val constructor = f2.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                x_2.z(f2.k_2.f, boxPolicy, composer)
                x_2.z(f2.k_2.e, locals, composer)
                val setKeyHash = f2.k_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash)
                }
                x_2.z(f2.k_2.d, materialized, composer)
                val snackbarState = viewModel.l
                // Bottom-bar content is built only when target is neither ub.z_2 nor ub.y_2. For
                // those two, content stays null. Both branches open and close their own composer
                // group with distinct keys.
                if (target !is ub.z_2 && target !is ub.y_2) {
                    composer.startReplaceGroup(-1801866579)
                    val bottomBar = ub.m_2(viewModel, searchViewModel, currentNotebook, focusRequester, requestPermission)
                    content = c1.l_2.d(1603413990, bottomBar, composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-23303422)
                    composer.endReplaceGroup()
                }
                sa.n1_2.a(
                    null, snackbarState, content,
                    c1.l_2.d(2056586579, c0_2(viewModel, app, target, activity, selectedCount, draftState, notesState), composer),
                    composer, 3072, 1
                )
                d0_2.i(viewModel, searchViewModel, header, composer, viewModelDirty)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(a0.k0_2(app, viewModel, links, changed, 11))
            }
        }

        /**
         * Shows the login page for one platform. It obtains an rb.f_2 keyed by the platform,
         * follows its ui and done flows, holds the current WebView in a one-slot array, and passes
         * the state, four actions and a content lambda to g_2.f. Platform bits count as changed
         * when dirty and 0x70 equals 32.
         */
        @JvmStatic
        fun platformLoginScreen(viewModel: ub.j_2, platform: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(1227606268)
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed or (if (composer.changed(platform)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val application = (composer.consume(LocalContext) as Context).applicationContext as Application
                // The key passed to l5.t_2.O embeds the platform string, so each platform value
                // uses a different key. For platform x the key is platform-x.
                val viewModelKey = "platform-" + platform
                composer.startReplaceGroup(-1386376580)
                // The map is built fresh on each pass and receives a single entry, so the
                // duplicate-class check below can never fail here. The factory n4.c_2 is built
                // from the map's values.
                val initializers = LinkedHashMap<kotlin.reflect.KClass<*>, androidx.lifecycle.viewmodel.ViewModelInitializer<*>>()
                val platformChanged = ((dirty and 0x70) == 32) or composer.changedInstance(application)
                var initializerCache = composer.rememberedValue()
                val empty = Composer.Empty
                if (platformChanged || initializerCache === empty) {
                    // The initializer a0.b_2(28, application, platform) is rebuilt when the
                    // platform bits show a change, when composer.h(application) is true, or when
                    // composer.O() returns m_2.a.
                    initializerCache = app.sayit.jobs.DispatchLambda(28, application, platform)
                    composer.updateRememberedValue(initializerCache)
                }
                val initializer = initializerCache as j7.c_2<Any?, Any?>
                val viewModelClass: kotlin.reflect.KClass<*> = k7.u_2.a(rb.f_2::class.java)
                if (initializers.containsKey(viewModelClass)) {
                    throw IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + viewModelClass.qualifiedName + ".")
                }
                initializers[viewModelClass] = androidx.lifecycle.viewmodel.ViewModelInitializer(viewModelClass as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>) { initializer.invoke(this) as androidx.lifecycle.ViewModel }
                val factory = androidx.lifecycle.ViewModelProvider.Factory.from(*initializers.values.toTypedArray())
                composer.endReplaceGroup()
                // Throws when o4.a_2.a returns null, with a message naming
                // LocalViewModelStoreOwner. extras come from owner.e() only when owner is an
                // androidx.lifecycle.j_2, otherwise from n4.a_2.b.
                val owner = o4.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                val loginViewModel = l5.t_2.O(rb.f_2::class, owner, viewModelKey, factory, extras, composer) as rb.f_2
                val uiState = x_2.l(loginViewModel.i, composer, 0)
                val doneState = x_2.l(loginViewModel.e, composer, 0)
                val done = doneState.getValue() as Boolean
                val doneChanged = composer.changed(doneState) or composer.changedInstance(viewModel)
                var doneEffect = composer.rememberedValue()
                if (doneChanged || doneEffect === empty) {
                    doneEffect = androidx.lifecycle.p_2(viewModel, doneState, null, 16)
                    composer.updateRememberedValue(doneEffect)
                }
                // The done effect goes to x_2.e with the done Boolean as its key. It is rebuilt
                // when composer.f(doneState) or composer.h(viewModel) is true.
                x_2.e(doneEffect as j7.e_2<*, *, *>, done, composer)
                // The one-slot array is stored once and the same array object is passed to the
                // back callback, the dispose callback and the content lambda ob.e_2.
                var webViewHolder = composer.rememberedValue()
                if (webViewHolder === empty) {
                    webViewHolder = arrayOfNulls<WebView>(1)
                    composer.updateRememberedValue(webViewHolder)
                }
                val webViews = webViewHolder as Array<WebView?>
                // canGoBack is true only when the state's c is rb.a_2.Page, its a is non-null,
                // slot 0 holds a WebView, and WebView.canGoBack() is true. It is passed to
                // m7.a_2.G together with onBack.
                val showingPage = (uiState.getValue() as rb.d_2).c == rb.a_2.Page && (uiState.getValue() as rb.d_2).a != null
                val webView = webViews[0]
                val canGoBack = showingPage && webView != null && webView.canGoBack()
                val holderChanged = composer.changedInstance(webViews)
                var onBack = composer.rememberedValue()
                if (holderChanged || onBack === empty) {
                    onBack = app.dispatch.DispatchTask(0, webViews)
                    composer.updateRememberedValue(onBack)
                }
                m7.a_2.G(canGoBack, onBack as j7.a_2<*>, composer, 0)
                val holderChangedForDispose = composer.changedInstance(webViews)
                var onDisposeWebView = composer.rememberedValue()
                if (holderChangedForDispose || onDisposeWebView === empty) {
                    onDisposeWebView = app.sayit.jobs.MultiLambda(29, webViews)
                    composer.updateRememberedValue(onDisposeWebView)
                }
                x_2.c(b0_2.a, onDisposeWebView as j7.c_2<*, *>, composer)
                val state = uiState.getValue() as rb.d_2
                val viewModelChanged = composer.changedInstance(viewModel)
                var onClose = composer.rememberedValue()
                if (viewModelChanged || onClose === empty) {
                    onClose = ob.b_2(viewModel, 8)
                    composer.updateRememberedValue(onClose)
                }
                val closeAction = onClose as j7.a_2<*>
                val finishChanged = composer.changedInstance(loginViewModel)
                var finishReference = composer.rememberedValue()
                if (finishChanged || finishReference === empty) {
                    // finish, switchMode and retryQr are wrapped as f0_2 references bound to
                    // loginViewModel. Each is rebuilt only when composer.h(loginViewModel) is
                    // true, and all three go into a t5.i_2 together with closeAction.
                    val reference = f0_2(0, loginViewModel, rb.f_2::class.java, "finish", "finish()V", 0, 0, 8)
                    composer.updateRememberedValue(reference)
                    finishReference = reference
                }
                val finishAction = finishReference as j7.a_2<*>
                val switchChanged = composer.changedInstance(loginViewModel)
                var switchReference = composer.rememberedValue()
                if (switchChanged || switchReference === empty) {
                    val reference = f0_2(0, loginViewModel, rb.f_2::class.java, "switchMode", "switchMode()V", 0, 0, 9)
                    composer.updateRememberedValue(reference)
                    switchReference = reference
                }
                val switchModeAction = switchReference as j7.a_2<*>
                val retryChanged = composer.changedInstance(loginViewModel)
                var retryReference = composer.rememberedValue()
                if (retryChanged || retryReference === empty) {
                    retryReference = f0_2(0, loginViewModel, rb.f_2::class.java, "retryQr", "retryQr()V", 0, 0, 10)
                    composer.updateRememberedValue(retryReference)
                }
                val retryAction = retryReference as j7.a_2<*>
                app.util.AppUtils.signInScreen(
                    state, t5.i_2(closeAction, finishAction, switchModeAction, retryAction), null,
                    c1.l_2.d(1933616324, app.ui.WebViewContent(loginViewModel, showingPage, webViews), composer), composer, 3072
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ob.o_2(viewModel, platform, changed, 1))
            }
        }
}
