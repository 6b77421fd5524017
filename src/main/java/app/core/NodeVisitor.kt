@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * Walks a tree of r9 nodes and provides a set of static helpers used across the app. Each visit
 * method descends into a node's children by default, so a subclass overrides only the node kinds
 * it cares about. Subclasses also supply a label, views, a launch intent, a SQL text and a binder
 * that writeTo uses to write one value. The companion object holds standalone helpers: byte-string
 * escaping, searches of composer group tables, reminder notifications and launch intents, text
 * trimming, starting a coroutine without dispatch, and packed-float conversions. It also holds the
 * composables of the update card and prompt, along with index checks and reflective view-model
 * creation.
 */
package app.core


import android.content.Intent
import android.view.KeyEvent
import android.view.View
import java.util.regex.Matcher
import androidx.compose.ui.graphics.Color
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.ui3.ButtonSize
import app.ui3.Emphasis as ButtonVariant
import design.Components
import design.Spacing
import design.TextSpec
import design.Texts
import design.TypeScale
import errors.ErrorDetails
import i18n.Lang
import app.model.AndroidRelease as ReleaseInfo
import app.update.UpdateManager
import app.update.UpdateStatus
import app.update.UpdateState as UpdateUiState
import updateui.UpdateAction
import updateui.UpdateCardRestart
import design.Palette
import androidx.compose.runtime.Composer

/**
 * The kind is fixed at construction and chooses between the name-based and identity-based forms of
 * hashCode and toString below.
 */
abstract class NodeVisitor(@JvmField val kind: Int) {

    abstract fun getLabel(): String

    abstract fun findViewById(id: Int): View

    abstract fun hasPendingWork(): Boolean

    abstract fun createLaunchIntentBase(): Intent

    /**
     * When kind is 8, hashCode hashes the simple class name that toString returns, so every
     * instance of one subclass gets the same hash. Other kinds keep the identity hash from Any.
     */
    override fun hashCode(): Int {
        when(kind) {
            8 -> {
                return this.toString().hashCode()
            }
            else -> {
                return super.hashCode()
            }
        }
    }

    override fun toString(): String {
        when(kind) {
            8 -> {
                val name = this::class.simpleName!!
                return name
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Returns the SQL that writeTo prepares for each write, not a bare table name.
     */
    abstract fun getTableName(): String

    /**
     * Called by writeTo with the freshly prepared statement and the non-null value. It must bind
     * every parameter that getTableName's SQL declares.
     */
    abstract fun bindValue(statement: b5.c_2, obj: Any?)

    abstract fun reset()

    companion object {
        @JvmStatic
        fun describeCallback(callback: KeyEvent.Callback?): String? = when {
            // Java returns no canonical name for anonymous and local classes, so the simple name
            // is used for them.
            callback == null -> null
            else -> callback.javaClass.canonicalName ?: callback.javaClass.simpleName
        }

        @JvmStatic
        fun isWhitespace(c: Char): Boolean = c == '\t' || c == '\n' || c == '\u000b' || c == '\u000c' || c == '\r' ||
            c == ' ' || c == '\u00a0' || c == '\u1680' || '\u2000' <= c && c < '\u200b' || c == '\u2028' ||
            c == '\u2029' || c == '\u202f' || c == '\u205f' || c == '\u3000' || c == '\ufeff'

        @JvmStatic
        fun readFully(reader: java.io.Reader): String {
            val buffer = java.io.StringWriter()
            // The text is read in chunks of 8192 chars until read returns -1. A zero-length read
            // just loops again, so the method blocks until the reader reaches end of input.
            val temp = CharArray(8192)
            var count = reader.read(temp)
            while (count >= 0) {
                buffer.write(temp, 0, count)
                count = reader.read(temp)
            }
            return buffer.toString()
        }

        /**
         * Clears array elements in the given range to `null`.
         */
        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // Elements from fromIndex up to, but not including, toIndex are cleared. An empty or
            // reversed range clears nothing, and out-of-range indices throw.
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        /**
         * Turns a packed pair of ints into a packed pair of the same values as floats.
         */
        @JvmStatic
        fun swapFloatHalves(value: Long): Long {
            // Each half is read as a signed int and converted numerically to a float, not
            // reinterpreted. For example, 0x0000000300000004 becomes 3.0f and 4.0f, packed as
            // 0x4040000040800000.
            val high = (value shr 32).toInt().toFloat().toRawBits().toLong()
            val low = (value and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
            // The low half is masked so that the sign extension of its float bits cannot spill
            // into the high 32 bits.
            return (high shl 32) or (low and 0xffffffffL)
        }

        @JvmStatic
        fun findMatch(matcher: Matcher, from: Int, input: CharSequence): s7.h_2? = if (matcher.find(from)) s7.h_2(matcher.pattern().toRegex().find(input, from)!!) else null

        @JvmStatic
        fun arrayToString(array: Array<Any?>, fromIndex: Int, size: Int, context: Collection<*>): String {
            // The capacity assumes about three chars per element plus the brackets. A builder
            // grows past that if needed.
            val sb = StringBuilder(size * 3 + 2)
            sb.append("[")
            for (i in 0 until size) {
                if (i > 0) sb.append(", ")
                val element = array[fromIndex + i]
                // An element that is the collection itself prints as "(this Collection)", so a
                // self-containing collection does not recurse forever. For example, two elements 1
                // and 2 print as [1, 2].
                if (element === context) sb.append("(this Collection)") else sb.append(element)
            }
            sb.append("]")
            return sb.toString()
        }

        @JvmStatic
        fun checkStartEndIndices(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order. For example, start -1 with end 0 throws
            // IndexOutOfBoundsException, while start 5 with end 3 in size 10 throws
            // IllegalArgumentException. Equal indices are allowed and denote an empty range.
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        @JvmStatic
        fun checkFromToIndices(fromIndex: Int, toIndex: Int, size: Int) {
            // This follows the same rules as checkStartEndIndices, with messages that use the
            // from/to names instead.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun areLongsEqual(left: Long, right: Long): Boolean = left == right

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
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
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
                    Texts.text(message, TextSpec(TypeScale.body, 1.47f), null, Color(Palette.warning.toULong()), 0, 0, 0, null, composer, 0, 500)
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
                        Texts.text(error, style, withSemantics, Color(Palette.danger.toULong()), 0, 0, 0, null, composer, 0, 496)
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
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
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
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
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
    }
}
