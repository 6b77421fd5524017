/*
 * Success flag with an optional message, compared and hashed by both.
 */
package auth;

import k7.j_2;

public final class StartResult {
    public final boolean ok;
    public final String message;

    /**
     * Takes the message first and the flag second, the reverse of the order in toString.
     */
    public StartResult(String message, boolean ok) {
        this.ok = ok;
        this.message = message;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true, so ok = true with a null message hashes to 1231 *
        // 31 + 0 = 38161.
        int hashCode = Boolean.hashCode(this.ok) * 31;
        String str = this.message;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartResult)) {
            return false;
        }
        StartResult startResult = (StartResult) obj;
        if (this.ok != startResult.ok) {
            return false;
        }
        if (!j_2.a(this.message, startResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        boolean okValue = this.ok;
        String str = this.message;
        return "StartResult(ok=" + okValue + ", message=" + str + ")";
    }
}
