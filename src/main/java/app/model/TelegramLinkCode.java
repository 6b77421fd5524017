/*
 * Holds a code, an expiresAt value and an optional bot username, built from a presence bitmask in
 * which only code is required. equals, hashCode and toString cover all three fields.
 */
package app.model;

import app.util.HashUtils;
import k7.Intrinsics;

public final class TelegramLinkCode {
    public static final TelegramLinkCodeCompanion Companion = new TelegramLinkCodeCompanion();

    public final String code;

    public final long expiresAt;

    public final String botUsername;

    /**
     * Parameters come as seen, expiresAt, code, botUsername, not in field order. seen = 1 gives
     * expiresAt 0 and a null botUsername; seen = 5 keeps the botUsername and still sets expiresAt
     * to 0.
     */
    public TelegramLinkCode(int seen, long expiresAt, String code, String botUsername) {
        // A clear bit 0 sends seen, 1 and the descriptor to i8.q0_2.e; throw null stops the
        // constructor if that call returns.
        if (1 != (seen & 1)) {
            i8.q0_2.e(seen, 1, TelegramLinkCodeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        if ((seen & 2) == 0) {
            this.expiresAt = 0L;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((seen & 4) == 0) {
            this.botUsername = null;
        } else {
            this.botUsername = botUsername;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelegramLinkCode)) {
            return false;
        }
        TelegramLinkCode telegramLinkCode = (TelegramLinkCode) obj;
        if (!Intrinsics.areEqual(this.code, telegramLinkCode.code)) {
            return false;
        }
        if (this.expiresAt != telegramLinkCode.expiresAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.botUsername, telegramLinkCode.botUsername)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // code.hashCode() * 31 is combined with 31 and expiresAt by HashUtils.combineLong;
        // botUsername's hash is then added, or 0 when it is null.
        int combineLong = HashUtils.combineLong(this.code.hashCode() * 31, 31, this.expiresAt);
        String botUsername = this.botUsername;
        return combineLong + (botUsername == null ? 0 : botUsername.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TelegramLinkCode(code=");
        sb.append(this.code);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", botUsername=");
        sb.append(this.botUsername);
        sb.append(")");
        return sb.toString();
    }
}
