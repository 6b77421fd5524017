// Forwarder: io.sentry.android.core.o0_2 is androidx.room.RoomOpenDelegate.ValidationResult (R8 placed it here); database.OpenDelegate hands it on as the real one.
package io.sentry.android.core;

import androidx.room.RoomOpenDelegate;

public final class o0_2 {
    public final RoomOpenDelegate.ValidationResult real;

    /** ValidationResult(isValid, expectedFoundMsg), with the two arguments swapped. */
    public o0_2(String expectedFoundMsg, boolean isValid) {
        this.real = new RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg);
    }
}
