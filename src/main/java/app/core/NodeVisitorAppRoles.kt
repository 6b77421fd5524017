/*
 * The app's own parts that R8 merged into app.core.NodeVisitor's companion, whose classes are not
 * yet in the build (the update card and prompt, showUpdateStatus, showUpdatePrompt and
 * updatesContent, are back in NodeVisitor.kt): runWithScope, which
 * app.media2.SyncStartLambda calls with its SyncScope; and the image helpers that
 * app.items.RelationViewsKt calls (drawBitmap with drawAsyncImage, applyGraphicsLayer), which
 * stand for Compose's Image and graphicsLayer and join once those calls move to the real Compose
 * API. They join NodeVisitor.kt again then; until then this file stays out of the build (README).
 */
package app.core

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.graphics.painter.Painter

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.reminder.NotificationChannels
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
import text.TextSegment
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
