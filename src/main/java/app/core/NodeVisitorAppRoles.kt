/*
 * The app's own parts that R8 merged into app.core.NodeVisitor's companion, whose classes are not
 * yet in the build: the update card and prompt (showUpdateStatus, which app.ui.SettingsContent
 * draws; showUpdatePrompt, the UpdatePrompt of app.update2.UpdatePromptHandler; updatesContent),
 * which need app.update, app.updateui, app.l10n and the app.design names; runWithScope, which
 * app.media2.SyncStartLambda calls with its SyncScope; and the image helpers that
 * app.items.RelationViewsKt calls (drawBitmap with drawAsyncImage, applyGraphicsLayer), which
 * stand for Compose's Image and graphicsLayer and join once those calls move to the real Compose
 * API. They join NodeVisitor.kt again then; until then this file stays out of the build (README).
 */
package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.graphics.painter.Painter

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalContext
import app.reminder.NotificationChannels
import design.ButtonSize
import design.ButtonVariant
import design.Components
import design.Palette
import design.Spacing
import design.TextSpec
import design.Texts
import design.TypeScale
import errors.ErrorDetails
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.net.URLEncoder
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.regex.Matcher
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import l10n.Lang
import app.config2.ReleaseInfo
import text.TextSegment
import app.update.UpdateManager
import app.update.UpdateStatus
import update.UpdateUiState
import updateui.UpdateAction
import updateui.UpdateCardRestart
import xyz.obvinex.sayit.R

object NodeVisitorAppRoles {
        @JvmStatic
        fun drawAsyncImage(
            painter: Painter,
            description: String?,
            modifier: androidx.compose.ui.Modifier,
            alignment: Alignment?,
            contentScale: ContentScale?,
            alpha: Float,
            colorFilter: n1.l_2?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(1142754848)
            // Each parameter owns a three-bit group in dirty: 2 means unchanged and 4 means
            // changed for the painter, and later groups use the same values shifted up by 3 bits
            // each. Bits the caller already set in changed are kept.
            var dirty = (if (composer.changedInstance(painter)) 4 else 2) or changed
            // If the caller already set the description group, the composer is not asked about
            // description again.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(description)) 32 else 16)
            }
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            val alignmentDefault = defaults and 8
            var resolvedAlignment = alignment
            // A parameter left at its default sets both bits of its group (0xc00, 0x6000, 0x30000,
            // 0x180000) and is never compared.
            dirty = if (alignmentDefault != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (composer.changed(alignment)) 2048 else 1024)
            }
            val scaleDefault = defaults and 0x10
            var resolvedScale = contentScale
            if (scaleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
            }
            val alphaDefault = defaults and 0x20
            var resolvedAlpha = alpha
            dirty = if (alphaDefault != 0) {
                dirty or 0x30000
            } else {
                dirty or (if (composer.changed(alpha)) 131072 else 65536)
            }
            val filterDefault = defaults and 0x40
            var resolvedFilter = colorFilter
            dirty = if (filterDefault != 0) {
                dirty or 0x180000
            } else {
                dirty or (if (composer.changed(colorFilter)) 1048576 else 524288)
            }
            // The second argument is false only when bit 0 is clear and the low bit of every group
            // (2, 16, 128, 1024, 8192, 65536, 524288) is set. In that case the body is skipped and
            // composer.U is called instead.
            if (xyz.obvinex.sayit.R(dirty and 1, (0x92493 and dirty) != 599186)) {
                // Defaults are resolved only in this branch: centered alignment g1.c_2.i, scale
                // d2.i_2.b, alpha 1 and no color filter. The restart lambda below receives
                // whichever values are current.
                if (alignmentDefault != 0) {
                    resolvedAlignment = g1.c_2.i
                }
                if (scaleDefault != 0) {
                    resolvedScale = d2.i_2.b
                }
                if (alphaDefault != 0) {
                    resolvedAlpha = 1.0f
                }
                if (filterDefault != 0) {
                    resolvedFilter = null
                }
                var semantics: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
                val empty = Composer.Empty
                if (description != null) {
                    composer.startReplaceGroup(1899234820)
                    // The cached semantics lambda is rebuilt when the description group reads 32,
                    // meaning changed, or when nothing has been stored yet. Otherwise the stored
                    // lambda is reused.
                    val invalid = (dirty and 0x70) == 32
                    var cached = composer.rememberedValue()
                    if (invalid || cached === empty) {
                        cached = fa.s1_2(description, 24)
                        composer.updateRememberedValue(cached)
                    }
                    semantics = n2.n_2.b(semantics, false, cached as (Any?) -> Unit)
                    composer.endReplaceGroup()
                } else {
                    // Both branches open and close a group with a different key, so a description
                    // that appears or disappears does not shift the slots that follow.
                    composer.startReplaceGroup(1899393602)
                    composer.endReplaceGroup()
                }
                // The semantics are applied to the caller's modifier before the default graphics
                // layer, and the painter draws on top of that chain.
                val painted = androidx.compose.ui.draw.a_2.d(
                    applyDefaultGraphicsLayer(modifier.e(semantics)),
                    painter,
                    resolvedAlignment,
                    resolvedScale,
                    resolvedAlpha,
                    resolvedFilter,
                    2,
                )
                // The measure policy is created once and stored in the slot table for later
                // compositions.
                var policy = composer.rememberedValue()
                if (policy === empty) {
                    policy = y.g0_2.a
                    composer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as MeasurePolicy
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val combinedModifier = g1.a_2.c(painted, composer)
                val currentDensity = composer.currentCompositionLocalMap
                val factory = f2.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                u0.x_2.z(f2.k_2.f, measurePolicy, composer)
                u0.x_2.z(f2.k_2.e, currentDensity, composer)
                u0.x_2.z(f2.k_2.d, combinedModifier, composer)
                // The hash is written when the node is new or when the stored hash differs from
                // the current one.
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    u0.a_2.l(hashCode, composer, hashCode, f2.k_2.g)
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart lambda re-invokes this composable with the same changed and defaults
                // masks, so defaults are resolved the same way when it reruns.
                endRestartGroup.updateScope(y.f0_2(
                    painter,
                    description,
                    modifier,
                    resolvedAlignment,
                    resolvedScale,
                    resolvedAlpha,
                    resolvedFilter,
                    changed,
                    defaults,
                ))
            }
        }

        @JvmStatic
        fun drawBitmap(bitmap: ImageBitmap, objectOrName: String?, modifier: androidx.compose.ui.Modifier, palette: ContentScale, composer: Composer) {
            val resolvedAlignment = g1.c_2.i
            // A new painter is created only when the bitmap changes or the slot is empty, so
            // recomposing with the same bitmap reuses the cached painter.
            val changed = composer.changed(bitmap)
            var cached = composer.rememberedValue()
            if (changed || cached === Composer.Empty) {
                val image: Bitmap = bitmap.a
                // The bitmap's size is packed with width in the high 32 bits and height in the
                // low. For example, 640 by 480 becomes (640 shl 32) or 480.
                val size = (image.width.toLong() shl 32) or (image.height.toLong() and 0xffffffffL)
                val painter = s1.a_2(bitmap, size)
                painter.g = 1
                composer.updateRememberedValue(painter)
                cached = painter
            }
            // Passing 0x6000 as changed marks the content-scale group as already set, so
            // drawAsyncImage does not ask the composer about palette. Defaults 0 means alpha 1 and
            // a null filter are passed explicitly.
            drawAsyncImage(cached as s1.a_2, objectOrName, modifier, resolvedAlignment, palette, 1.0f, null, composer, 24576, 0)
        }

        @JvmStatic
        fun showUpdateStatus(u: UpdateUiState, onUpdate: () -> Unit, onAllow: () -> Unit, onLater: () -> Unit, composer: Composer, changed: Int) {
            val needsPermission = u.needsInstallPermission
            val progress = u.progress
            val status = u.status
            composer.startRestartGroup(-1865394872)
            // There are four parameter groups, one each for u, onUpdate, onAllow and onLater,
            // occupying bits 1-3, 4-6, 7-9 and 10-12.
            val dirty = changed or (if (composer.changedInstance(u)) 4 else 2) or (if (composer.changedInstance(onUpdate)) 32 else 16) or
                (if (composer.changedInstance(onAllow)) 256 else 128) or (if (composer.changedInstance(onLater)) 2048 else 1024)
            // The body is skipped only when bit 0 is clear and all four unchanged bits (2, 16,
            // 128, 1024) are set.
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 0x493) != 1170)) {
                val release: ReleaseInfo? = u.release
                // Without a release there is nothing to show. A restart is registered so that a
                // later state with a release can draw the card, and the method returns before any
                // layout is emitted.
                if (release == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(UpdateCardRestart(u, onUpdate, onAllow, onLater, changed, 0))
                    }
                    return
                }
                val gap = Spacing.gutter
                val base = androidx.compose.ui.Modifier
                val padded = androidx.compose.foundation.layout.a_2.j(base, gap, 0.0f, 2)
                val columnPolicy = d0.u_2.a(d0.h_2.g(gap), g1.c_2.q, composer, 0)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = g1.a_2.c(padded, composer)
                val factory = f2.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                u0.x_2.z(f2.k_2.f, columnPolicy, composer)
                u0.x_2.z(f2.k_2.e, locals, composer)
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    u0.a_2.l(hashCode, composer, hashCode, f2.k_2.g)
                }
                u0.x_2.z(f2.k_2.d, materialized, composer)
                if (u.unsupported) {
                    composer.startReplaceGroup(1213096922)
                    // Lang.pick chooses between the two language variants of each label.
                    val message = Lang.pick(
                        "\u8fd9\u4e00\u7248\u4e0d\u518d\u652f\u6301\uff0c\u66f4\u65b0\u540e\u624d\u80fd\u63a5\u7740\u4e0a\u4f20\u3002",
                        "This version is no longer supported; update to keep uploading.",
                    )
                    Texts.text(message, TextSpec(TypeScale.body, 1.47f), null, Color(Palette.warning), 0, 0, 0, null, composer, 0, 500)
                } else {
                    composer.startReplaceGroup(-1053361744)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1213101478)
                // At most the first two release notes are shown.
                for (note in release.notes.take(2)) {
                    Texts.text(note, TextSpec(TypeScale.caption, 1.6f, color = Palette.muted), null, null, 0, 0, 0, null, composer, 0, 508)
                }
                composer.endReplaceGroup()
                composer.endNode()
                // The progress bar appears only while downloading or installing. Other statuses
                // open and close an empty group to keep slot positions stable.
                if (status != UpdateStatus.DOWNLOADING && status != UpdateStatus.INSTALLING) {
                    composer.startReplaceGroup(598823578)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1643093031)
                    val barModifier = androidx.compose.foundation.layout.a_2.i(base, Spacing.gutter, Spacing.tight)
                    val boxedProgress: Float? = progress
                    val sizeBytes = release.sizeBytes
                    val percent = (b9.g_2.r(progress, 0.0f, 1.0f) * 100).toInt()
                    // With an unknown size (zero or less) only the percent is shown, for example
                    // "42%". Otherwise the label also gives the done and total sizes in MB, both
                    // formatted by the same sb.b0_2 formatter.
                    val label = if (sizeBytes <= 0L) {
                        "$percent%"
                    } else {
                        val megabytes = sb.b0_2(11)
                        val total = sizeBytes.toDouble()
                        val done = megabytes(b9.g_2.r(progress, 0.0f, 1.0f) * total)
                        val all = megabytes(total)
                        "$percent% \u00b7 $done / $all MB"
                    }
                    Components.progressBar(null, barModifier, boxedProgress, label, Lang.pick("\u6b63\u5728\u4e0b\u8f7d", "Downloading"), composer, 6, 16)
                    composer.endReplaceGroup()
                }
                val error = u.error
                // An error is hidden while install permission is needed, so the Allow button
                // stands alone. With a detail it goes through ErrorDetails; without one it is
                // shown as a danger-colored text.
                if (error != null && !needsPermission) {
                    composer.startReplaceGroup(604061648)
                    val detail = u.errorDetail
                    if (detail != null) {
                        composer.startReplaceGroup(-1643080652)
                        ErrorDetails.show(
                            Lang.pick("\u6ca1\u80fd\u66f4\u65b0\uff1a" + error, "Update failed: " + error),
                            detail,
                            "/",
                            androidx.compose.foundation.layout.a_2.j(base, Spacing.gutter, 0.0f, 2),
                            null,
                            composer,
                            384,
                            16,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1643076707)
                        val style = TextSpec(TypeScale.body, 1.47f)
                        val errorModifier = androidx.compose.foundation.layout.a_2.j(base, Spacing.gutter, 0.0f, 2)
                        var semantics = composer.rememberedValue()
                        if (semantics === Composer.Empty) {
                            semantics = sb.b0_2(10)
                            composer.updateRememberedValue(semantics)
                        }
                        val withSemantics = n2.n_2.b(errorModifier, false, semantics as (Any?) -> Unit)
                        Texts.text(error, style, withSemantics, Color(Palette.danger), 0, 0, 0, null, composer, 0, 496)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(598823578)
                    composer.endReplaceGroup()
                }
                // The action priority is: while downloading or installing, Later; otherwise Allow
                // when permission is needed, then Retry on ERROR, then Update.
                val action = if (status != UpdateStatus.DOWNLOADING && status != UpdateStatus.INSTALLING) {
                    if (needsPermission) {
                        UpdateAction.Allow
                    } else if (status == UpdateStatus.ERROR) {
                        UpdateAction.Retry
                    } else {
                        UpdateAction.Update
                    }
                } else {
                    UpdateAction.Later
                }
                when (action) {
                    UpdateAction.Later -> {
                        composer.startReplaceGroup(-1643069312)
                        // ((dirty shr 6) and 0x70) moves onLater's group from bits 10-12 into the
                        // onClick slot at bits 4-6 of the button's mask. The Allow branch does the
                        // same for onAllow with shr 3, and the Retry and Update branches reuse
                        // onUpdate's group where it already sits.
                        Components.button(
                            Lang.pick("\u7a0d\u540e", "Later"), onLater, null, null, ButtonSize.Lg, false, true, false, true, false,
                            null, null, composer, ((dirty shr 6) and 0x70) or 0x6186000, 0, 16044,
                        )
                        composer.endReplaceGroup()
                    }
                    UpdateAction.Allow -> {
                        composer.startReplaceGroup(-1643065181)
                        Components.button(
                            Lang.pick("\u53bb\u5141\u8bb8\u5b89\u88c5", "Allow installing"), onAllow, null, ButtonVariant.Primary, ButtonSize.Lg,
                            false, true, false, false, false, null, null, composer, ((dirty shr 3) and 0x70) or 0x186c00, 0, 16292,
                        )
                        composer.endReplaceGroup()
                    }
                    UpdateAction.Retry -> {
                        composer.startReplaceGroup(-1643059972)
                        Components.button(
                            Lang.pick("\u518d\u8bd5\u4e00\u6b21", "Try again"), onUpdate, null, ButtonVariant.Primary, ButtonSize.Lg, false,
                            true, false, false, false, null, null, composer, (dirty and 0x70) or 0x186c00, 0, 16292,
                        )
                        composer.endReplaceGroup()
                    }
                    UpdateAction.Update -> {
                        composer.startReplaceGroup(-1643054947)
                        Components.button(
                            Lang.pick("\u73b0\u5728\u66f4\u65b0", "Update now"), onUpdate, null, ButtonVariant.Primary, ButtonSize.Lg, false,
                            true, false, false, false, null, null, composer, (dirty and 0x70) or 0x186c00, 0, 16292,
                        )
                        composer.endReplaceGroup()
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            // The early return for a missing release passes 0 as the last argument, and the normal
            // end passes 1.
            scope.updateScope(UpdateCardRestart(u, onUpdate, onAllow, onLater, changed, 1))
        }

        @JvmStatic
        fun updatesContent(updates: UpdateManager, composer: Composer, changed: Int) {
            composer.startRestartGroup(-16227966)
            val dirty = (if (composer.changedInstance(updates)) 4 else 2) or changed
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 3) != 2)) {
                // The update state and the install intent are read as composer state, so a change
                // to either recomposes this content.
                val state = u0.x_2.l(updates.state, composer, 0)
                val installIntent = u0.x_2.l(updates.installIntent, composer, 0)
                val context = composer.consume(LocalContext) as Context
                var cachedScope = composer.rememberedValue()
                val empty = Composer.Empty
                if (cachedScope === empty) {
                    // The coroutine scope is created once and cached, so the callbacks built below
                    // stay tied to one composition.
                    cachedScope = u0.x_2.m(composer)
                    composer.updateRememberedValue(cachedScope)
                }
                val scope = cachedScope as kotlinx.coroutines.CoroutineScope
                val intent = installIntent.value as Intent?
                val intentChanged = composer.changed(installIntent) or composer.changedInstance(context) or composer.changedInstance(updates)
                var intentEffect = composer.rememberedValue()
                if (intentChanged || intentEffect === empty) {
                    intentEffect = i0.j0_2(updates, installIntent, context, null, 4)
                    composer.updateRememberedValue(intentEffect)
                }
                // This effect is keyed on the install intent. It restarts whenever a new intent
                // arrives and is rebuilt if the intent holder, context or manager changes.
                u0.x_2.e(intentEffect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, intent, composer)
                val permissionKey: Boolean = (state.value as UpdateUiState).needsInstallPermission
                val permissionChanged = composer.changed(state) or composer.changedInstance(scope) or composer.changedInstance(updates)
                var permissionEffect = composer.rememberedValue()
                if (permissionChanged || permissionEffect === empty) {
                    permissionEffect = a0.k_2(scope, state, updates, 21)
                    composer.updateRememberedValue(permissionEffect)
                }
                // The permission effect is keyed on needsInstallPermission, so it runs again each
                // time that flag flips.
                k5.d0_2.e(permissionKey, null, permissionEffect as (Any?) -> Any?, composer, 0)
                val current = state.value as UpdateUiState
                val updateChanged = composer.changedInstance(scope) or composer.changedInstance(updates)
                var updateAction = composer.rememberedValue()
                if (updateChanged || updateAction === empty) {
                    updateAction = sb.t_2(6, scope, updates)
                    composer.updateRememberedValue(updateAction)
                }
                val onUpdate = updateAction as () -> Unit
                val allowChanged = composer.changedInstance(updates) or composer.changedInstance(context)
                var allowAction = composer.rememberedValue()
                if (allowChanged || allowAction === empty) {
                    allowAction = sb.t_2(7, updates, context)
                    composer.updateRememberedValue(allowAction)
                }
                val onAllow = allowAction as () -> Unit
                val dismissChanged = composer.changedInstance(updates)
                var dismissAction = composer.rememberedValue()
                if (dismissChanged || dismissAction === empty) {
                    // Dismiss is a bound reference to the manager's dismiss method, cached until
                    // the manager changes.
                    val reference = d.f0_2(0, updates, UpdateManager::class.java, "dismiss", "dismiss()V", 0, 0, 12)
                    composer.updateRememberedValue(reference)
                    dismissAction = reference
                }
                // visible is passed as false with changed 0. showUpdatePrompt then computes
                // visibility itself from the state.
                showUpdatePrompt(current, onUpdate, onAllow, (dismissAction as k7.h_2) as () -> Unit, false, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateScope(a0.x1_2(changed, 25, updates))
            }
        }

        @JvmStatic
        fun showUpdatePrompt(
            u: UpdateUiState,
            onUpdate: () -> Unit,
            onAllow: () -> Unit,
            onLater: () -> Unit,
            visible: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            var shown = visible
            composer.startRestartGroup(1549181075)
            // 0x2000 always marks the visible group as unchanged, so the skip test depends only on
            // the four callbacks and the state.
            val dirty = changed or (if (composer.changedInstance(u)) 4 else 2) or (if (composer.changedInstance(onUpdate)) 32 else 16) or
                (if (composer.changedInstance(onAllow)) 256 else 128) or (if (composer.changedInstance(onLater)) 2048 else 1024) or 0x2000
            var sheetVisible = false
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                val flags: Int
                // When the composer reports a skip of default computation, the caller's visible is
                // kept. Otherwise it is recomputed.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0xe000.inv()
                } else {
                    // The prompt is shown only for a release that has not been dismissed and whose
                    // status is AVAILABLE, DOWNLOADING, INSTALLING or ERROR.
                    shown = if (u.release != null && !u.dismissed) {
                        val status = u.status
                        status == UpdateStatus.AVAILABLE || status == UpdateStatus.DOWNLOADING ||
                            status == UpdateStatus.INSTALLING || status == UpdateStatus.ERROR
                    } else {
                        false
                    }
                    flags = dirty and 0xe000.inv()
                }
                composer.endDefaults()
                val release = u.release
                // The sheet opens only when it should be shown and a release exists. A missing
                // version leaves the title with an empty suffix.
                if (shown && release != null) {
                    sheetVisible = true
                }
                val version = release?.version
                val zhTitle = "\u65b0\u7248\u672c " + (version ?: "")
                val enVersion = release?.version
                // Dismissing the sheet calls onLater. ((flags shr 6) and 0x70) hands onLater's
                // group to the sheet's second-parameter slot.
                Components.sheet(
                    sheetVisible,
                    onLater,
                    Lang.pick(zhTitle, "New version " + (enVersion ?: "")),
                    false,
                    null,
                    false,
                    c1.l_2.d(-1394424632, ob.d0_2(release, u, onUpdate, onAllow, onLater, 7), composer),
                    composer,
                    ((flags shr 6) and 0x70) or 0x180000,
                    56,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ob.o0_2(u, onUpdate, onAllow, onLater, shown, changed))
            }
        }

        @JvmStatic
        suspend fun runWithScope(scope: z1.x_2, block: suspend Any?.() -> Unit) {
            val context = coroutineContext
            // The block is wrapped in a0.t0_2 together with the caller's coroutine context and
            // then handed to the scope's E0.
            val scopedParent = a0.t0_2(context, block, null)
            (scope as z1.g0_2).E0(scopedParent)
        }

        @JvmStatic
        fun applyGraphicsLayer(factory: androidx.compose.ui.Modifier, shape: n1.h0_2?): androidx.compose.ui.Modifier {
            // Both layer helpers pass alpha 0 to androidx.compose.ui.graphics.a_2.b. They differ
            // only in the shape argument and the flag value passed with it.
            return androidx.compose.ui.graphics.a_2.b(factory, 0.0f, shape, 518143)
        }
}
