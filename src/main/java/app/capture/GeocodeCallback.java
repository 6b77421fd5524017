/*
 * Passes the results of an android Geocoder listener to a suspended coroutine. An error resumes it
 * with null, and a result list resumes it with v6.m_2.h1(list). Both callbacks check isActive
 * first, so a cancelled or completed continuation is not resumed.
 */
package app.capture;

import android.location.Geocoder.GeocodeListener;

import java.util.List;

public final class GeocodeCallback implements GeocodeListener
{
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public GeocodeCallback(final kotlinx.coroutines.CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    public final void onError(final String errorMessage) {
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(null);
        }
    }

    public final void onGeocode(final List list) {
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(v6.m_2.h1(list));
        }
    }
}
