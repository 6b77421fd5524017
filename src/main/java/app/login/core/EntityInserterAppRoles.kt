/*
 * The app's own Compose screens that R8 merged into app.login.core.EntityInserter's companion, whose
 * classes are not yet in the build: the sign-in screen with its QR login panel and QR image, the
 * sign-in progress overlay and the stack layout. Their callers name them under other names:
 * SignInScreen the platform sign-in page (the program draws the built copy
 * app.util.AppUtils.signInScreen, which platform.PlatformPanelContent restarts), StackLayout the
 * ContentContainer of app.ui3.SnackbarSection. They need app.i18n.Lang, app.connect (QrCode, QrState,
 * SignInState ...), app.qr.encode.QrMath and the app.ui design names (Palette, Fonts, LocalSpacing,
 * TextSpec), none of which exist yet. They join EntityInserter.kt again once those classes compile;
 * until then this file stays out of the build (README). The note input bar (NoteInputBar, the line
 * that app.chat.SearchScreenContent draws) is back in EntityInserter.kt.
 */
package app.login.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.biometric.BiometricPrompt.CryptoObject as BiometricCryptoObject
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.attachments.Attachment
import app.commands.ActionHandler
import app.common.LabelSemantics
import app.common.QrPainter
import app.connect.BackButton
import app.connect.QrCode
import app.connect.QrState
import app.connect.SignInActions
import app.connect.SignInMethod
import app.connect.SignInState
import app.home.AttachMenu
import app.home.ComposerAction
import app.home.ProjectAction
import app.i18n.Lang
import app.notes.DismissAction
import app.notes.InputMode
import app.notes.LookupResult
import app.notes.NoteComposerModel
import app.notes.NoteText
import app.notes.PrimaryAction
import app.chat.SubmitAction
import app.projects.NoteThread
import app.projects.Project
import app.qr.BitBuffer
import app.qr.encode.QrMath
import app.semantics.QrSemantics
import app.settings.AnswerMode
import app.shared.DoneAction
import app.shared.ModeEffect
import app.shared.RefHolder
import app.sheets.HoldToTalkHandler
import app.sheets.SheetAction
import app.ui.AttachmentChip
import app.ui.BarMode
import app.ui.BodyText
import app.ui.ButtonSize
import app.ui3.Dimens
import app.ui.Fonts
import app.ui.Glyph
import app.ui.InputBar
import app.ui.KeyboardHandle
import app.ui.LinkButton
import app.ui.LocalKeyboardHandle
import app.ui.LocalSpacing
import app.ui.Palette
import app.ui.PlainText
import app.ui.PrimaryButton
import app.ui.StatusLine
import app.ui.Suggestion
import app.ui.TextSpec
import app.ui3.Tone
import app.ui.TopBar
import app.ui.TrailingAction
import app.voice.VoiceRecorder
import app.widgets.AttachmentPickers
import app.widgets.CaptureLauncher
import app.widgets.CaptureResult
import app.widgets.ErrorNotice
import app.widgets.PickLauncher
import app.widgets.PickResult
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Locale
import java.util.concurrent.ExecutionException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass

object EntityInserterAppRoles {
        /**
         * Fills its parent with the scrim colour and centres a busy status line. The semantics
         * object is remembered per label, so it is rebuilt only when the language, and with it the
         * text, changes.
         */
        @Composable
        fun SignInProgressOverlay() {
            val label = Lang.pick("\u6b63\u5728\u8bfb\u53d6\u767b\u5f55\u4fe1\u606f", "Checking sign-in")
            Box(
                Modifier.fillMaxSize()
                    .background(Palette.scrim, RectangleShape)
                    .semantics(mergeDescendants = false, properties = remember(label) { LabelSemantics(label, 3) }),
                contentAlignment = Alignment.Center
            ) {
                StatusLine(text = label, tone = Tone.Amber, busy = true)
            }
        }

        /**
         * Lays out a top bar, an intro or error text, a body filling the remaining height, and an
         * optional switch button. The body is the QR panel in QR mode and the caller's content
         * otherwise.
         */
        @Composable
        fun SignInScreen(
            state: SignInState,
            actions: SignInActions,
            modifier: Modifier = Modifier,
            content: @Composable () -> Unit
        ) {
            val canSwitch = state.canSwitch
            val platformName = state.platformName
            // QR mode needs switching to be allowed. When canSwitch is false, the caller's content
            // shows even if the method is QrCode.
            val showQr = state.method == SignInMethod.QrCode && canSwitch
            Column(Modifier.fillMaxSize()) {
                val chineseTitle: String
                val englishTitle: String
                if (platformName == null) {
                    chineseTitle = "\u767b\u5f55"
                    englishTitle = "Sign in"
                } else {
                    chineseTitle = "\u767b\u5f55 " + platformName
                    englishTitle = "Sign in to " + platformName
                }
                val title = Lang.pick(chineseTitle, englishTitle)
                val onBack = actions.onBack
                // The back button appears only when a back action is supplied.
                val navigation: (@Composable () -> Unit)? = if (onBack == null) null else {
                    { BackButton(onBack) }
                }
                // The Done action shows only in web mode for a known platform. QR mode completes
                // through the QR states instead.
                val trailing: (@Composable () -> Unit)? = if (!showQr && platformName != null) {
                    { DoneAction(actions, state) }
                } else {
                    null
                }
                TopBar(
                    modifier = Modifier.padding(horizontal = LocalSpacing.current.gutter),
                    title = title,
                    navigation = navigation,
                    actions = trailing
                )
                // An unknown platform gets only the title bar and a message.
                if (platformName == null) {
                    BodyText(
                        Lang.pick("\u6ca1\u6709\u8fd9\u4e2a\u5e73\u53f0", "No such platform"),
                        Modifier.padding(LocalSpacing.current.gutter),
                        true
                    )
                    // Column is inline, so this returns from SignInScreen itself and skips the
                    // body, the overlay and the switch button.
                    return
                }
                val bodyModifier = Modifier.fillMaxWidth()
                    .padding(horizontal = LocalSpacing.current.gutter, vertical = Dimens.blockGap)
                val error = state.error
                // A non-null error replaces the intro text. Its wording points QR users to the web
                // page, and web users to finish signing in and tap Done.
                if (error != null) {
                    val chinese: String
                    val english: String
                    if (showQr) {
                        chinese = "\u8fd8\u6ca1\u8bfb\u5230\u767b\u5f55\u4fe1\u606f\uff0c\u6539\u7528\u7f51\u9875\u767b\u5f55\u8bd5\u8bd5\u3002"
                        english = "No sign-in found yet. Try the web page instead."
                    } else {
                        chinese = "\u8fd8\u6ca1\u8bfb\u5230\u767b\u5f55\u4fe1\u606f\uff0c\u767b\u5f55\u5b8c\u518d\u70b9\u300c\u5b8c\u6210\u300d\u3002"
                        english = "No sign-in found yet. Finish signing in, then tap Done."
                    }
                    ErrorNotice(
                        Lang.pick(chinese, english),
                        error,
                        "/now/connect",
                        bodyModifier,
                        TextSpec(Fonts.body, 1.55f, color = Palette.muted)
                    )
                } else {
                    PlainText(
                        Lang.pick(
                            "\u767b\u5f55\u53ea\u7559\u5728\u8fd9\u53f0\u624b\u673a\u4e0a\uff1b\u5e73\u53f0\u6709\u65f6\u4f1a\u8981\u6c42\u9a8c\u8bc1\uff0c\u4e2a\u522b\u60c5\u51b5\u4e0b\u53ef\u80fd\u9650\u5236\u8d26\u53f7\uff0c\u4ecb\u610f\u7684\u8bdd\u522b\u7528\u5e38\u7528\u8d26\u53f7\u3002",
                            "Sign-ins stay on this phone. The platform may ask for verification and occasionally restrict an account, so use a spare account if that worries you."
                        ),
                        TextSpec(Fonts.body, 1.55f, color = Palette.muted),
                        bodyModifier,
                        Palette.muted
                    )
                }
                // Weight 1 gives this box all height left after the texts and the button. The QR
                // column scrolls inside it.
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    if (showQr) {
                        Column(
                            Modifier.fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = LocalSpacing.current.gutter, vertical = Dimens.sectionGap)
                        ) {
                            QrLoginPanel(state.qr, actions.onRefreshQr)
                        }
                    } else {
                        content()
                    }
                    // Drawn after the body in the same Box, so the overlay sits on top and covers
                    // the body while busy.
                    if (state.busy) {
                        SignInProgressOverlay()
                    }
                }
                // The button label names the other method, so it reads "Use the web page" in QR
                // mode and "Use a QR code" otherwise.
                if (canSwitch) {
                    Box(Modifier.fillMaxWidth().padding(LocalSpacing.current.gutter)) {
                        val chinese: String
                        val english: String
                        if (showQr) {
                            chinese = "\u6539\u7528\u7f51\u9875\u767b\u5f55"
                            english = "Use the web page"
                        } else {
                            chinese = "\u6539\u7528\u626b\u7801\u767b\u5f55"
                            english = "Use a QR code"
                        }
                        PrimaryButton(
                            text = Lang.pick(chinese, english),
                            onClick = actions.onSwitchMethod,
                            size = ButtonSize.Lg,
                            fillWidth = true
                        )
                    }
                }
            }
        }

        /**
         * The painter is remembered per code and colour, so the canvas draw object is reused until
         * either changes.
         */
        @Composable
        fun QrImage(qr: QrCode, modifier: Modifier, color: Color = Palette.ink) {
            Canvas(modifier, remember(qr, color) { QrPainter(qr, color, 2) })
        }

        /**
         * Shows an instruction, then a square QR area that depends on the state, a status row, and
         * a retry link for the two end states.
         */
        @Composable
        fun QrLoginPanel(state: QrState, onRetry: () -> Unit) {
            // Waiting has two texts, depending on whether the code has been scanned yet. Failed
            // shows a fixed text, and its detail goes to the error notice below.
            val message = when (state) {
                QrState.Loading -> Lang.pick("\u6b63\u5728\u53d6\u4e8c\u7ef4\u7801", "Getting the QR code")
                is QrState.Waiting -> {
                    val chinese: String
                    val english: String
                    if (state.scanned) {
                        chinese = "\u5df2\u626b\u7801\uff0c\u5728 B\u7ad9 App \u91cc\u786e\u8ba4"
                        english = "Scanned. Confirm in the Bilibili app"
                    } else {
                        chinese = "\u7b49\u5f85\u626b\u7801"
                        english = "Waiting for a scan"
                    }
                    Lang.pick(chinese, english)
                }
                QrState.Confirmed -> Lang.pick("\u5df2\u786e\u8ba4\uff0c\u6b63\u5728\u4fdd\u5b58", "Confirmed. Saving")
                QrState.Expired -> Lang.pick("\u4e8c\u7ef4\u7801\u8fc7\u671f\u4e86", "The QR code expired")
                is QrState.Failed -> Lang.pick(
                    "\u6ca1\u53d6\u5230\u4e8c\u7ef4\u7801\uff0c\u518d\u8bd5\u4e00\u6b21\u3002",
                    "Couldn't get the QR code. Try again."
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemGap)) {
                BodyText(
                    Lang.pick("\u7528 B\u7ad9 App \u626b\u8fd9\u4e2a\u7801\u3002", "Scan this with the Bilibili app."),
                    secondary = true
                )
                // Only Waiting draws a code, because only it carries a URL. Loading gets a blank
                // placeholder of the same size, and the other states show no square.
                if (state is QrState.Waiting) {
                    Box(
                        Modifier.widthIn(max = 264.dp)
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(Dimens.cornerLarge))
                            .background(Palette.paper, RectangleShape)
                            .semantics(mergeDescendants = false, properties = remember { QrSemantics(4) })
                    ) {
                        val url = state.url
                        // Encoding runs once per URL rather than on every recomposition, since the
                        // work below is heavy.
                        val qr = remember(url) {
                            val bytes = url.toByteArray(Charsets.UTF_8)
                            // Tries versions from 1 upward and stops at the first whose data
                            // capacity fits the byte-mode header plus the URL's UTF-8 bytes.
                            var version = 1
                            var encoded: QrCode? = null
                            // Byte-mode QR encoding at the smallest version that fits.
                            while (encoded == null) {
                                // Data capacity is the raw codewords minus all ECC codewords (ECC
                                // per block times number of blocks), counted in bits.
                                val capacityBits = (QrMath.rawDataModules(version) / 8 -
                                    QrCode.ECC_CODEWORDS_PER_BLOCK[version] * QrCode.NUM_ERROR_CORRECTION_BLOCKS[version]) * 8
                                // The header is a 4-bit mode field plus a length field of 8 bits
                                // for versions 1 to 9 and 16 bits for version 10 and above, as the
                                // QR standard sets for byte mode.
                                val headerBits = (if (version < 10) 8 else 16) + 4
                                val usedBits = bytes.size * 8 + headerBits
                                if (usedBits <= capacityBits) {
                                    val buffer = BitBuffer(8)
                                    val bits = buffer.bits
                                    // Mode value 4 selects byte mode in the QR standard. The
                                    // length field follows it, then each byte as 8 bits.
                                    buffer.appendBits(4, 4)
                                    buffer.appendBits(bytes.size, if (version < 10) 8 else 16)
                                    for (b in bytes) {
                                        buffer.appendBits(b.toInt() and 0xff, 8)
                                    }
                                    val dataCapacityBits = (QrMath.rawDataModules(version) / 8 -
                                        QrCode.ECC_CODEWORDS_PER_BLOCK[version] * QrCode.NUM_ERROR_CORRECTION_BLOCKS[version]) * 8
                                    // Adds up to four zero terminator bits, fewer when the data
                                    // nearly fills the capacity.
                                    buffer.appendBits(0, min(4, dataCapacityBits - bits.size))
                                    // Pads with zeros to the next byte boundary. For example, 83
                                    // bits gets 5 more, and 88 bits gets none.
                                    buffer.appendBits(0, (8 - bits.size % 8) % 8)
                                    // Fills the rest with pad bytes that alternate between 236 and
                                    // 17, because 236 xor 0xfd is 17 and 17 xor 0xfd is 236.
                                    var padByte = 236
                                    while (bits.size < dataCapacityBits) {
                                        buffer.appendBits(padByte, 8)
                                        padByte = padByte xor 0xfd
                                    }
                                    // Packs the bits most significant first: bit i goes to byte
                                    // i/8 at position 7 - i%8.
                                    val dataCodewords = ByteArray(bits.size / 8)
                                    val bitCount = bits.size
                                    for (i in 0 until bitCount) {
                                        val index = i ushr 3
                                        dataCodewords[index] =
                                            (dataCodewords[index].toInt() or (bits[i].toInt() shl (7 - (i and 7)))).toByte()
                                    }
                                    check(usedBits <= dataCapacityBits)

                                    // Reed-Solomon error correction per block.
                                    val numBlocks = QrCode.NUM_ERROR_CORRECTION_BLOCKS[version]
                                    val blockEccLen = QrCode.ECC_CODEWORDS_PER_BLOCK[version]
                                    val rawCodewords = QrMath.rawDataModules(version) / 8
                                    // Splits the raw codewords into blocks whose lengths differ by
                                    // at most one. With 134 raw codewords and 4 blocks, 134 % 4 is
                                    // 2, so 2 short blocks of 33 and 2 long blocks of 34.
                                    val numShortBlocks = numBlocks - rawCodewords % numBlocks
                                    val shortBlockLen = rawCodewords / numBlocks
                                    val blocks = ArrayList<ByteArray>()
                                    // Builds the Reed-Solomon divisor for blockEccLen ECC
                                    // codewords. It starts from the constant 1, and each of
                                    // blockEccLen rounds multiplies it by one more factor whose
                                    // root starts at 1 and doubles through gfMultiply. The leading
                                    // coefficient is implied and not stored.
                                    val divisor = ByteArray(blockEccLen)
                                    val lastEcc = blockEccLen - 1
                                    divisor[lastEcc] = 1
                                    var root = 1
                                    for (i in 0 until blockEccLen) {
                                        for (j in 0 until blockEccLen) {
                                            val product = QrMath.gfMultiply(divisor[j].toInt() and 0xff, root).toByte()
                                            divisor[j] = product
                                            if (j + 1 < blockEccLen) {
                                                divisor[j] = (product.toInt() xor divisor[j + 1].toInt()).toByte()
                                            }
                                        }
                                        root = QrMath.gfMultiply(root, 2)
                                    }
                                    var offset = 0
                                    for (i in 0 until numBlocks) {
                                        // Long blocks take one more data codeword than short ones.
                                        // In the example, with 18 ECC codewords per block, short
                                        // blocks take 15 data codewords and long ones 16.
                                        val data = dataCodewords.copyOfRange(
                                            offset,
                                            offset + shortBlockLen - blockEccLen + (if (i < numShortBlocks) 0 else 1)
                                        )
                                        offset += data.size
                                        // Every block is sized like a long block, so short blocks
                                        // leave one unused slot just before their ECC. The ECC is
                                        // copied into the last blockEccLen slots.
                                        val block = data.copyOf(shortBlockLen + 1)
                                        val remainder = ByteArray(blockEccLen)
                                        // Polynomial long division: each data byte, combined with
                                        // the leading remainder byte, scales the divisor into the
                                        // shifted remainder. The remainder left at the end is the
                                        // block's ECC.
                                        for (b in data) {
                                            val factor = (b.toInt() xor remainder[0].toInt()) and 0xff
                                            System.arraycopy(remainder, 1, remainder, 0, lastEcc)
                                            remainder[lastEcc] = 0
                                            for (j in 0 until blockEccLen) {
                                                remainder[j] = (QrMath.gfMultiply(divisor[j].toInt() and 0xff, factor) xor
                                                    remainder[j].toInt()).toByte()
                                            }
                                        }
                                        System.arraycopy(remainder, 0, block, block.size - blockEccLen, blockEccLen)
                                        blocks.add(block)
                                    }
                                    // Interleaves column by column, taking byte i of every block
                                    // in turn, so the output holds data codewords first and ECC
                                    // after.
                                    val interleaved = ByteArray(rawCodewords)
                                    var position = 0
                                    for (i in 0..shortBlockLen) {
                                        for (j in 0 until blocks.size) {
                                            // Skips the unused slot of the short blocks. In the
                                            // example it is index 15 of the first 2 blocks, which
                                            // leaves 4 times 34 minus 2, or 134, bytes.
                                            if (i != shortBlockLen - blockEccLen || j >= numShortBlocks) {
                                                interleaved[position] = blocks[j][i]
                                                position++
                                            }
                                        }
                                    }

                                    // Function patterns.
                                    val fourVersion = version * 4
                                    // A symbol is 4 × version + 17 modules wide, so version 1 is
                                    // 21 and version 40 is 177. isFunction marks modules that data
                                    // placement and masking must leave alone.
                                    val size = fourVersion + 17
                                    val modules = Array(size) { BooleanArray(size) }
                                    val isFunction = Array(size) { BooleanArray(size) }
                                    // Timing patterns in row 6 and column 6 alternate, dark on
                                    // even indices.
                                    for (i in 0 until size) {
                                        modules[i][6] = i % 2 == 0
                                        isFunction[i][6] = true
                                        modules[6][i] = i % 2 == 0
                                        isFunction[6][i] = true
                                    }
                                    // Finders are centred 3 modules in from three corners.
                                    // farFinder equals size - 4, the centre for the far edge.
                                    QrMath.drawFinder(size, modules, isFunction, 3, 3)
                                    val farFinder = fourVersion + 13
                                    QrMath.drawFinder(size, modules, isFunction, farFinder, 3)
                                    QrMath.drawFinder(size, modules, isFunction, 3, farFinder)
                                    // Alignment centres start at 6, and the rest run down from
                                    // size - 7 in equal even steps. Version 7 gives numAlign 3 and
                                    // step 16, so the centres are 6, 22 and 38.
                                    val alignPositions: IntArray = if (version == 1) {
                                        IntArray(0)
                                    } else {
                                        val numAlign = version / 7 + 2
                                        // Version 32 is the one version where the general formula
                                        // does not give the standard's spacing, so its step of 26
                                        // is set directly.
                                        val step = if (version == 32) {
                                            26
                                        } else {
                                            (fourVersion + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2
                                        }
                                        val result = IntArray(numAlign)
                                        result[0] = 6
                                        var alignPosition = fourVersion + 10
                                        for (i in numAlign - 1 downTo 1) {
                                            result[i] = alignPosition
                                            alignPosition -= step
                                        }
                                        result
                                    }
                                    for (i in alignPositions.indices) {
                                        for (j in alignPositions.indices) {
                                            // Skips the three centre pairs that would sit on a
                                            // finder: top-left, top-right and bottom-left.
                                            if ((i != 0 || j != 0) && ((i != 0 || j != alignPositions.size - 1) &&
                                                    (i != alignPositions.size - 1 || j != 0))
                                            ) {
                                                for (dy in -2..2) {
                                                    for (dx in -2..2) {
                                                        val x = alignPositions[i] + dx
                                                        val y = alignPositions[j] + dy
                                                        // Dark except where the Chebyshev distance is 1,
                                                        // which leaves a light ring between a dark centre
                                                        // and a dark outer border.
                                                        modules[y][x] = max(abs(dx), abs(dy)) != 1
                                                        isFunction[y][x] = true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Drawn here with mask 0 so the format areas are marked as
                                    // function modules before data placement. They are redrawn for
                                    // each candidate mask below.
                                    QrMath.drawFormatBits(modules, isFunction, 0, size)
                                    // From version 7, an 18-bit version field is added: 6 version
                                    // bits and a 12-bit remainder under the standard's generator
                                    // 7973. It is written as two 6×3 blocks mirrored across the
                                    // diagonal, next to the top-right and bottom-left finders.
                                    if (version >= 7) {
                                        var rem = version
                                        for (i in 0 until 12) {
                                            rem = (rem ushr 11) * 7973 xor (rem shl 1)
                                        }
                                        val versionBits = version shl 12 or rem
                                        for (i in 0 until 18) {
                                            val bit = (versionBits ushr i and 1) != 0
                                            val a = i % 3 + fourVersion + 6
                                            val b = i / 3
                                            modules[b][a] = bit
                                            isFunction[b][a] = true
                                            modules[a][b] = bit
                                            isFunction[a][b] = true
                                        }
                                    }

                                    // Data modules in the zigzag order.
                                    val lastIndex = fourVersion + 16
                                    // Places data in two-module-wide columns from the right edge
                                    // leftwards.
                                    var bitIndex = 0
                                    var right = lastIndex
                                    while (right >= 1) {
                                        // Column 6 holds the vertical timing pattern, so the pair
                                        // that would include it shifts left by one.
                                        if (right == 6) {
                                            right = 5
                                        }
                                        for (vert in 0 until size) {
                                            for (j in 0 until 2) {
                                                val x = right - j
                                                // The direction alternates per column pair. In
                                                // version 1, pair 20/19 runs bottom to top, and pair
                                                // 18/17 runs top to bottom.
                                                val y = if ((right + 1 and 2) == 0) lastIndex - vert else vert
                                                // Function modules are stepped over. Once all
                                                // codeword bits are placed, the leftover modules
                                                // stay light.
                                                if (!isFunction[y][x] && bitIndex < rawCodewords * 8) {
                                                    modules[y][x] =
                                                        (interleaved[bitIndex ushr 3].toInt() ushr (7 - (bitIndex and 7)) and 1) != 0
                                                    bitIndex++
                                                }
                                            }
                                        }
                                        right -= 2
                                    }

                                    // Pick the mask with the lowest penalty.
                                    var minPenalty = Int.MAX_VALUE
                                    var bestMask = 0
                                    // Tries all eight masks on the same grid. Each pass applies
                                    // the mask and draws its format bits, scores the result, then
                                    // calls applyMask again, which leaves the grid unmasked for
                                    // the next candidate.
                                    for (mask in 0 until 8) {
                                        QrMath.applyMask(modules, isFunction, mask, size)
                                        QrMath.drawFormatBits(modules, isFunction, mask, size)
                                        var penalty = 0
                                        // Rule 1: each same-colour run of five or more in a row or
                                        // column costs run length minus 2, so a run of 5 costs 3
                                        // and a run of 7 costs 5. Colours start as null so the
                                        // first module always starts a new run.
                                        for (y in 0 until size) {
                                            var rowColor: Boolean? = null
                                            var columnColor: Boolean? = null
                                            var rowRun = 0
                                            var columnRun = 0
                                            for (x in 0 until size) {
                                                val rowBit = modules[y][x]
                                                if (rowBit == rowColor) {
                                                    rowRun++
                                                } else {
                                                    if (rowRun >= 5) {
                                                        penalty += rowRun - 2
                                                    }
                                                    rowColor = rowBit
                                                    rowRun = 1
                                                }
                                                val columnBit = modules[x][y]
                                                if (columnBit == columnColor) {
                                                    columnRun++
                                                } else {
                                                    if (columnRun >= 5) {
                                                        penalty += columnRun - 2
                                                    }
                                                    columnColor = columnBit
                                                    columnRun = 1
                                                }
                                            }
                                            // Runs that reach the edge are scored here, because
                                            // the loop scores a run only when the colour changes.
                                            if (rowRun >= 5) {
                                                penalty += rowRun - 2
                                            }
                                            if (columnRun >= 5) {
                                                penalty += columnRun - 2
                                            }
                                        }
                                        // Rule 2: every 2×2 square of a single colour costs 3.
                                        // Overlapping squares each count.
                                        for (y in 0 until lastIndex) {
                                            for (x in 0 until lastIndex) {
                                                val row = modules[y]
                                                val nextRow = modules[y + 1]
                                                val count = (if (row[x]) 1 else 0) + (if (row[x + 1]) 1 else 0) +
                                                    (if (nextRow[x]) 1 else 0) + (if (nextRow[x + 1]) 1 else 0)
                                                if (count == 0 || count == 4) {
                                                    penalty += 3
                                                }
                                            }
                                        }
                                        // Rule 3: keeps the last 11 modules as bits and adds 40
                                        // whenever the window equals one of the two finder-like
                                        // patterns 1488 or 93. x >= 10 waits until the window is
                                        // full.
                                        for (y in 0 until size) {
                                            var rowBits = 0
                                            var columnBits = 0
                                            for (x in 0 until size) {
                                                rowBits = rowBits shl 1 and 0x7ff or (if (modules[y][x]) 1 else 0)
                                                if (x >= 10 && (rowBits == 1488 || rowBits == 93)) {
                                                    penalty += 40
                                                }
                                                columnBits = columnBits shl 1 and 0x7ff or (if (modules[x][y]) 1 else 0)
                                                if (x >= 10 && (columnBits == 1488 || columnBits == 93)) {
                                                    penalty += 40
                                                }
                                            }
                                        }
                                        var dark = 0
                                        for (y in 0 until size) {
                                            for (module in modules[y]) {
                                                if (module) {
                                                    dark++
                                                }
                                            }
                                        }
                                        // Rule 4 charges 10 points for each 5% step away from half
                                        // dark. For example, 230 dark of 441 modules is 52.15%,
                                        // which divided by 5 and rounded up is 11, so |11 - 10| ×
                                        // 10 adds 10.
                                        val total = abs(ceil(dark * 100.0 / (size * size) / 5).toInt() - 10) * 10 + penalty
                                        // Strict less-than keeps the lowest-numbered mask on ties.
                                        if (total < minPenalty) {
                                            minPenalty = total
                                            bestMask = mask
                                        }
                                        QrMath.applyMask(modules, isFunction, mask, size)
                                    }
                                    // Reapplies the winning mask and its format bits, since the
                                    // loop leaves the grid unmasked.
                                    QrMath.applyMask(modules, isFunction, bestMask, size)
                                    QrMath.drawFormatBits(modules, isFunction, bestMask, size)
                                    encoded = QrCode(modules)
                                } else {
                                    // Beyond version 40 no symbol is larger, so content that does
                                    // not fit even there throws IllegalArgumentException.
                                    if (version >= 40) {
                                        throw IllegalArgumentException("\u5185\u5bb9\u592a\u957f\uff0c\u4e8c\u7ef4\u7801\u88c5\u4e0d\u4e0b")
                                    }
                                    version++
                                }
                            }
                            encoded
                        }
                        QrImage(qr, Modifier.fillMaxSize())
                    }
                } else if (state is QrState.Loading) {
                    // A placeholder of the same size keeps the layout steady while the code loads.
                    Box(
                        Modifier.widthIn(max = 264.dp)
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .background(Palette.placeholder, RoundedCornerShape(Dimens.cornerLarge))
                    )
                }
                // Failed shows an error notice with its detail and Expired shows muted text.
                // Loading, Waiting and Confirmed show a busy status line.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (state is QrState.Failed) {
                        ErrorNotice(message, state.detail, "/now/connect", style = TextSpec(Fonts.small, 1.47f))
                    } else if (state == QrState.Expired) {
                        PlainText(message, TextSpec(Fonts.small, 1.47f), color = Palette.muted)
                    } else {
                        StatusLine(text = message, tone = Tone.Amber, busy = true)
                    }
                }
                // Both end states offer the same onRetry callback, labelled "New code" after
                // expiry and "Retry" after a failure.
                val expired = state is QrState.Expired
                if (expired || state is QrState.Failed) {
                    val chinese: String
                    val english: String
                    if (expired) {
                        chinese = "\u6362\u4e00\u4e2a"
                        english = "New code"
                    } else {
                        chinese = "\u91cd\u8bd5"
                        english = "Retry"
                    }
                    LinkButton(Lang.pick(chinese, english), onRetry)
                }
            }
        }

        /**
         * The measure policy is read from t0.h0_2.a once and remembered, so Layout gets the same
         * policy object on every recomposition.
         */
        @Composable
        fun StackLayout(modifier: Modifier, content: @Composable () -> Unit) {
            val measurePolicy = remember { t0.h0_2.a }
            Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
        }
}
