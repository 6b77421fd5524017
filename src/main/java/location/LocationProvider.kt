package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.hardware.fingerprint.FingerprintManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.capture.GeocodeCallback
import app.capture.GeocodedAddress
import app.capture.TimeoutScheduler
import app.recording.TaskRunnable
import app.upload.FileSavedCallback
import app.upload.LocalFileCopier
import app.sayit.tasks.CancellationHolder
import crypto.CryptoBundle
import fingerprint.FingerprintCallback
import fonts.PaintCache
import fonts.ResourceFontRef
import format.VariationFormatter
import host.HostComponent
import io.sentry.config.a_2
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import resource.FontResources
import support.AuthResultListener
import support.DensityFactory
import textutil.ListJoiner

class LocationProvider : MetadataLoader, FileSavedCallback {
    val context: Context

    /**
     * Types 1 and 3 keep the given context; any other value stores the application context
     * instead.
     */
    constructor(context: Context, startWatchTypes: Int) {
        this.context = when (startWatchTypes) {
            1 -> context
            3 -> context
            else -> context.applicationContext
        }
    }

    constructor(host: HostComponent) {
        context = host.applicationContext
    }

    /** The capture context's location source (LocationService), kept on the application context. */
    constructor(context: Context) : this(context, 0)

    override fun initialize(callback: a_2) {
        var threadFactory = FileFormat("EmojiCompatInitializer")

        // There is at most one worker thread, so tasks run one at a time in order, and the
        // unbounded deque queues them instead of rejecting them.
        var threadPoolExecutor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory)

        // With a core size of 0 and core timeout on, the thread ends after 15 idle seconds and
        // none stays alive.
        threadPoolExecutor.allowCoreThreadTimeOut(true)

        threadPoolExecutor.execute(TaskRunnable(this, callback, threadPoolExecutor, 1))
    }

    override fun save(file: File, source: String) {
        // Anything that is not a content URI is handed to LocalFileCopier unchanged.
        if (!source.startsWith("content://")) {
            LocalFileCopier.save(file, source)
            return
        }
        // Parent directories are created first so opening the output stream does not fail on a
        // missing folder.
        file.parentFile?.mkdirs()
        // A resolver that yields no stream is reported as FileNotFoundException carrying the
        // source string.
        val openInputStream = context.contentResolver.openInputStream(Uri.parse(source))
            ?: throw FileNotFoundException(source)
        openInputStream.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
    }

    fun authenticate(crypto: CryptoBundle?, cancellation: CancellationHolder?, callback: AuthResultListener) {
        var cryptoObject: FingerprintManager.CryptoObject? = null
        // The platform signal is created lazily and cancelled at once if the holder was already cancelled
        val signal: CancellationSignal? = if (cancellation != null) {
            // Locking on the holder makes concurrent callers share one signal.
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
        val manager = getFingerprintManager(context)
        // Without a fingerprint manager this returns without authenticating or calling back.
        if (manager != null) {
            if (crypto != null) {
                val mac = crypto.mac
                val signature = crypto.signature
                val cipher = crypto.cipher
                // Only one crypto primitive is wrapped, preferring cipher, then signature, then
                // mac.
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
        if (sdk >= 26) {
            val settings = variationSettings.settings
            if (settings.isNotEmpty()) {
                var paint = PaintCache.paint.get() as Paint?
                if (paint == null) {
                    paint = Paint()
                    PaintCache.paint.set(paint)
                }
                // The paint is shared through PaintCache, so settings from an earlier call are
                // cleared before the new typeface is applied.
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
                    variationText = ListJoiner.join(settings, null, VariationFormatter(density))
                } else {
                    if (settings.size > 0) {
                        // entries of this list are never of the type a weight adjustment can use
                        settings[0]!!.javaClass
                        throw ClassCastException()
                    }
                    val weight = (fontWeightAdjustment + 400.0f).coerceIn(1.0f, 1000.0f)
                    variationText = (if (settings.isNotEmpty()) "," else "") + "'wght' " + weight
                }
                paint.fontVariationSettings = variationText
                // Setting variation settings replaces the paint's typeface, so the varied one is
                // read back from it.
                return paint.typeface
            }
        }
        return loaded
    }

    companion object {
        /** The address of [location], as the capture context asks LocationService for it. */
        @JvmStatic
        suspend fun process(locationProvider: LocationProvider, location: Location): GeocodedAddress? =
            startWatchTypes(locationProvider, location)

        @JvmStatic
        @SuppressLint("MissingPermission")
        suspend fun startWatchTypes(locationProvider: LocationProvider): String? {
            // Without coarse location permission no provider is queried.
            if (ContextCompat.checkSelfPermission(locationProvider.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null
            }
            // The network fix gets up to 3 seconds, then the passive one up to 2; no fix from
            // either gives null.
            val location = TimeoutScheduler.runWithTimeoutOrNull(3000L) {
                locationProvider.context.getSystemService(LocationManager::class.java)
                    ?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } ?: TimeoutScheduler.runWithTimeoutOrNull(2000L) {
                locationProvider.context.getSystemService(LocationManager::class.java)
                    ?.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            } ?: return null
            // Geocoding is capped at 2 seconds, and a timeout counts as no address.
            val address = TimeoutScheduler.runWithTimeoutOrNull(2000L) {
                startWatchTypes(locationProvider, location)
            }
            if (address != null) {
                // Collect the distinct, non-blank name parts, skipping ones already contained in an earlier part
                val parts = ArrayList<String>()
                for (part in listOf(
                    address.featureName,
                    address.thoroughfare,
                    address.subLocality ?: address.subAdminArea,
                    address.locality,
                )) {
                    val trimmed = part?.trim()
                    if (trimmed.isNullOrEmpty()) {
                        continue
                    }
                    // Matching is case-sensitive and only checks earlier parts, e.g. "12", "Oak
                    // Road", "Oak" gives "12 Oak Road".
                    if (parts.any { it == trimmed || it.contains(trimmed, false) }) {
                        continue
                    }
                    parts.add(trimmed)
                }
                if (parts.isNotEmpty()) {
                    return parts.joinToString(" ")
                }
            }
            return null
        }

        @JvmStatic
        suspend fun startWatchTypes(locationProvider: LocationProvider, location: Location): GeocodedAddress? {
            // Devices without a geocoder backend get null.
            if (!Geocoder.isPresent()) {
                return null
            }
            val geocoder = Geocoder(locationProvider.context, Locale.getDefault())
            // From API 33 the listener form is used; older versions block, so that call runs on
            // the IO dispatcher.
            val address: Address? = if (Build.VERSION.SDK_INT >= 33) {
                suspendCancellableCoroutine { continuation ->
                    geocoder.getFromLocation(location.latitude, location.longitude, 1, GeocodeCallback(continuation))
                }
            } else {
                withContext(Dispatchers.IO) {
                    // Only the first of at most one result is used.
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
                }
            }
            if (address != null) {
                return GeocodedAddress(
                    address.featureName,
                    address.thoroughfare,
                    address.subLocality,
                    address.subAdminArea,
                    address.locality ?: address.adminArea,
                )
            }
            return null
        }

        @JvmStatic
        fun getFingerprintManager(context: Context): FingerprintManager? {
            // Devices lacking the fingerprint feature get null even if the service exists.
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                return context.getSystemService(FingerprintManager::class.java)
            }
            return null
        }
    }
}
