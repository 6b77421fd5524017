/*
 * The roles of location.LocationProvider that R8 merged in from libraries: EmojiCompat's metadata
 * loader start, FingerprintManagerCompat's authenticate, and ResourcesCompat's font loading with
 * variation settings. The real libraries do this work and the app creates none of these roles, so
 * this file stays out of the build (README); LocationProvider.kt keeps the location source and the
 * file copy.
 */
package location

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.graphics.Paint
import android.graphics.Typeface
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.util.TypedValue
import app.recording.TaskRunnable
import app.sayit.tasks.CancellationHolder
import crypto.CryptoBundle
import fingerprint.FingerprintCallback
import fonts.PaintCache
import fonts.ResourceFontRef
import format.VariationFormatter
import host.HostComponent
import io.sentry.config.a_2
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import resource.FontResources
import support.AuthResultListener
import support.DensityFactory
import textutil.ListJoiner

/**
 * Keeps the application context from the host and uses it in three unrelated jobs. initialize
 * starts a small executor and hands it a TaskRunnable that carries the callback and that executor.
 * authenticate turns the optional cancellation holder into a platform signal, wraps the first key
 * object it finds, and starts fingerprint authentication only when the device reports the feature.
 * loadTypeface loads a font resource and, on API 26 and up with variation settings present,
 * applies them through a reused Paint and returns the paint's resulting typeface.
 */
class LocationProviderLibraryRoles : MetadataLoader {
    val context: Context

    constructor(host: HostComponent) {
        context = host.applicationContext
    }

    override fun initialize(callback: a_2) {
        var threadFactory = FileFormat("EmojiCompatInitializer")

        // Core size 0 and maximum 1 mean at most one worker thread, and tasks wait in the
        // unbounded deque; the 15-second keep-alive lets that thread end when idle.
        var threadPoolExecutor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory)

        threadPoolExecutor.allowCoreThreadTimeOut(true)

        // Kind 1 selects which job the TaskRunnable runs; the executor is passed in along with the
        // callback.
        threadPoolExecutor.execute(TaskRunnable(this, callback, threadPoolExecutor, 1))
    }

    fun authenticate(crypto: CryptoBundle?, cancellation: CancellationHolder?, callback: AuthResultListener) {
        var cryptoObject: FingerprintManager.CryptoObject? = null
        // The platform signal is created lazily and cancelled at once if the holder was already cancelled
        val signal: CancellationSignal? = if (cancellation != null) {
            // The holder's lock guards the check-and-set, so concurrent callers share one signal
            // instead of each creating their own.
            synchronized(cancellation) {
                if (cancellation.signal as CancellationSignal? == null) {
                    val newSignal = CancellationSignal()
                    cancellation.signal = newSignal
                    if (cancellation.isCanceled) {
                        newSignal.cancel()
                    }
                }
                cancellation.signal as CancellationSignal?
            }
        } else {
            null
        }
        // Without the fingerprint feature the manager is null and nothing is started, so the
        // callback is never called.
        val manager = getFingerprintManager(context)
        if (manager != null) {
            if (crypto != null) {
                val mac = crypto.mac
                val signature = crypto.signature
                val cipher = crypto.cipher
                // Order of preference is cipher, then signature, then mac; if the bundle holds
                // none of them, authentication runs with a null crypto object.
                if (cipher != null) {
                    cryptoObject = FingerprintManager.CryptoObject(cipher)
                } else if (signature != null) {
                    cryptoObject = FingerprintManager.CryptoObject(signature)
                } else if (mac != null) {
                    cryptoObject = FingerprintManager.CryptoObject(mac)
                }
            }
            manager.authenticate(cryptoObject, signal, 0, FingerprintCallback(callback), null)
        }
    }

    fun loadTypeface(font: ResourceFontRef?): Typeface? {
        if (font == null) {
            return null
        }
        val context = this.context
        val loaded = (if (context.isRestricted) {
            null
        } else {
            FontResources.loadFont(context, font.resId, TypedValue(), 0, null, false)
        })!!
        val variationSettings = font.variationSettings
        val sdk = Build.VERSION.SDK_INT
        // Below API 26, or with an empty settings list, the loaded typeface is returned unchanged.
        if (sdk >= 26) {
            val settings = variationSettings.settings
            if (settings.isNotEmpty()) {
                // One cached Paint is reused across calls, created and stored on first use.
                var paint = PaintCache.paint.get() as Paint?
                if (paint == null) {
                    paint = Paint()
                    PaintCache.paint.set(paint)
                }
                // The settings are cleared first because a reused paint may still carry the
                // previous call's variations.
                paint.fontVariationSettings = null
                paint.typeface = loaded
                val density = DensityFactory.create(context)
                val fontWeightAdjustment =
                    if (sdk >= 31 && context.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE) {
                        context.resources.configuration.fontWeightAdjustment
                    } else {
                        0
                    }
                val variationText: String
                if (fontWeightAdjustment == 0) {
                    // With no weight adjustment, the entries are joined into one variation string,
                    // each formatted with the context's density.
                    variationText = ListJoiner.join(settings, null, VariationFormatter(density))
                } else {
                    if (settings.size > 0) {
                        // entries of this list are never of the type a weight adjustment can use
                        settings[0]!!.javaClass
                        throw ClassCastException()
                    }
                    // Worked example: an adjustment of 300 gives weight 700.0, and an adjustment
                    // of -500 gives -100.0, which is clamped up to 1.0.
                    val weight = (fontWeightAdjustment + 400.0f).coerceIn(1.0f, 1000.0f)
                    variationText = (if (settings.isNotEmpty()) "," else "") + "'wght' " + weight
                }
                paint.fontVariationSettings = variationText
                // Setting variation text gives the paint a derived typeface, and that typeface is
                // returned instead of loaded.
                return paint.typeface
            }
        }
        return loaded
    }

    companion object {
        @JvmStatic
        fun getFingerprintManager(context: Context): FingerprintManager? {
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                return context.getSystemService(FingerprintManager::class.java)
            }
            return null
        }
    }
}
