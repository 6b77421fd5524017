/*
 * Saved state for a suspended LocationProvider.currentLocationText call. q stores the value it is
 * resumed with in result and re-enters currentLocationText, passing this object.
 */
package app.capture;

import location.LocationProvider;

public final class GeocodeContinuation extends a7.c_2
{
    public Object result;
    public int label;
    public final LocationProvider provider;

    public GeocodeContinuation(final LocationProvider provider, final a7.c_2 continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the suspend function.
        this.label |= Integer.MIN_VALUE;
        return LocationProvider.currentLocationText(this.provider, this);
    }
}
