/*
 * Reply of POST /auth/native/exchange: the access token of the new sign-in session and the
 * account's profile. Both are required; NativeSessionSerializer passes the mask of the elements
 * it read.
 */
package app.config2;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class NativeSession {
    public static final NativeSessionCompanion Companion = new NativeSessionCompanion();

    public final String session;
    public final NativeProfile profile;

    public NativeSession(int mask, String session, NativeProfile profile) {
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, NativeSessionSerializer.instance.getDescriptor());
        }
        this.session = session;
        this.profile = profile;
    }
}
