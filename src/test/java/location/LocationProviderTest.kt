/*
 * Replaces the platform Geocoder with a shadow that always answers with one address, sets a last
 * known passive fix, and asks for the location text twice. Without a location permission the
 * answer is null. With coarse location granted, the answer is the address parts joined by spaces,
 * and the sub-admin area "Oak" does not appear in it.
 */
package location

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import app.location.LocationService
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The capture's location text: the last known fix, geocoded, its distinct name parts joined. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationProviderTest.OakRoadGeocoder::class])
class LocationProviderTest {
    /** A geocoder backend that knows one address. */
    @Implements(Geocoder::class)
    class OakRoadGeocoder {
        companion object {
            /**
             * isPresent is static on Geocoder, so it is shadowed in the companion with JvmStatic.
             * Returning true makes the geocoder count as available.
             */
            @JvmStatic
            @Implementation
            fun isPresent() = true
        }

        /**
         * Answers through the listener form of getFromLocation and ignores the coordinates and the
         * max count.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(listOf(Address(Locale.ROOT).apply {
                featureName = "12"
                thoroughfare = "Oak Road"
                subAdminArea = "Oak"
                locality = "Springfield"
            }))
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theLastKnownFixIsNamedByItsDistinctAddressPartsOnlyWithThePermission() = runBlocking {
        val service = LocationService(app)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, Location(LocationManager.PASSIVE_PROVIDER).apply {
            latitude = 52.5
            longitude = 13.4
        })
        // No location permission is granted yet, so the result is null even though a fix is set.
        assertNull(LocationProvider.startWatchTypes(service))

        // Coarse permission alone is enough for the same fix to be geocoded and named.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals("12 Oak Road Springfield", LocationProvider.startWatchTypes(service))
    }
}
