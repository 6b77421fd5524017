/*
 * Turns the device's last known location into a short place description, and copies saved files
 * into place. The one-argument startWatchTypes reads a cached network or passive fix and passes it
 * to the two-argument overload. That overload reverse-geocodes the fix through Geocoder into a
 * GeocodedAddress, whose name parts are then joined into one string; process just calls the
 * geocoding step. Every lookup uses the context chosen by the constructors. onFileSaved is the
 * FileSavedCallback side: content URIs are copied here, and other sources go to LocalFileCopier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import app.capture.GeocodeCallback
import app.capture.GeocodedAddress
import app.capture.TimeoutScheduler
import app.upload.FileSavedCallback
import app.upload.LocalFileCopier
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class LocationProvider : FileSavedCallback {
    val context: Context

    constructor(context: Context, startWatchTypes: Int) {
        // Only types 1 and 3 keep the given context. Any other value, including the 0 passed by
        // the one-argument constructor, keeps the application context instead.
        this.context = when (startWatchTypes) {
            1 -> context
            3 -> context
            else -> context.applicationContext
        }
    }

    /** The capture context's location source (LocationService), kept on the application context. */
    constructor(context: Context) : this(context, 0)

    override fun onFileSaved(file: File, source: String) {
        if (!source.startsWith("content://")) {
            LocalFileCopier.INSTANCE.onFileSaved(file, source)
            return
        }
        // Missing parent folders are created before writing, and FileOutputStream truncates an
        // existing file. If the resolver returns a null stream, a FileNotFoundException carrying
        // the source string is thrown.
        file.parentFile?.mkdirs()
        val openInputStream = context.contentResolver.openInputStream(Uri.parse(source))
            ?: throw FileNotFoundException(source)
        openInputStream.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
    }

    companion object {
        /** The address of [location], as the capture context asks LocationService for it. */
        @JvmStatic
        suspend fun process(locationProvider: LocationProvider, location: Location): GeocodedAddress? =
            startWatchTypes(locationProvider, location)

        /**
         * Without coarse location permission this returns null. No fresh fix is requested: the
         * network provider's cached location is tried first, and the passive provider only if that
         * gives null, with 3000 and 2000 ms handed to TimeoutScheduler.
         */
        @JvmStatic
        @SuppressLint("MissingPermission")
        suspend fun startWatchTypes(locationProvider: LocationProvider): String? {
            if (ContextCompat.checkSelfPermission(locationProvider.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null
            }
            val location = TimeoutScheduler.runWithTimeoutOrNull(3000L) {
                locationProvider.context.getSystemService(LocationManager::class.java)
                    ?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } ?: TimeoutScheduler.runWithTimeoutOrNull(2000L) {
                locationProvider.context.getSystemService(LocationManager::class.java)
                    ?.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            } ?: return null
            // Geocoding gets its own 2000 ms. A null address and an address with no usable parts
            // both end in null.
            val address = TimeoutScheduler.runWithTimeoutOrNull(2000L) {
                startWatchTypes(locationProvider, location)
            }
            if (address != null) {
                // Collect the distinct, non-blank name parts, skipping ones already contained in an earlier part
                val parts = ArrayList<String>()
                // District falls back to subregion only when null, not when blank. Containment is
                // case-sensitive: name "12 Main St", street "Main St", no district and city
                // "Springfield" drop the street and give "12 Main St Springfield".
                for (part in listOf(
                    address.name,
                    address.street,
                    address.district ?: address.subregion,
                    address.city,
                )) {
                    val trimmed = part?.trim()
                    if (trimmed.isNullOrEmpty()) {
                        continue
                    }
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
            // Returns null when the device has no geocoding backend.
            if (!Geocoder.isPresent()) {
                return null
            }
            val geocoder = Geocoder(locationProvider.context, Locale.getDefault())
            // From API 33 the listener form of getFromLocation is used, and GeocodeCallback
            // resumes the suspended coroutine. Older versions call the blocking form on the IO
            // dispatcher and take the first of at most one result.
            val address: Address? = if (Build.VERSION.SDK_INT >= 33) {
                suspendCancellableCoroutine { continuation ->
                    geocoder.getFromLocation(location.latitude, location.longitude, 1, GeocodeCallback(continuation as CancellableContinuationImpl<*>))
                }
            } else {
                withContext(Dispatchers.IO) {
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
                }
            }
            if (address != null) {
                // The last argument uses adminArea only when locality is null, not when it is
                // blank.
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
    }
}
