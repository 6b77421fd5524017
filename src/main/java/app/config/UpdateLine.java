/*
 * Pairs the latest version code with the minimum supported one, as a value object with field-wise
 * equality and hashing.
 */
package app.config;

public final class UpdateLine {
    public final int latestCode;
    public final int minSupportedCode;

    public UpdateLine(int latestCode, int minSupportedCode) {
        this.latestCode = latestCode;
        this.minSupportedCode = minSupportedCode;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateLine)) {
            return false;
        }
        UpdateLine o = (UpdateLine) other;
        if (this.latestCode != o.latestCode) {
            return false;
        }
        if (this.minSupportedCode != o.minSupportedCode) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so latestCode 42 and minSupportedCode 30 give
        // 42 * 31 + 30 = 1332.
        return java.lang.Integer.hashCode(this.minSupportedCode) + (java.lang.Integer.hashCode(this.latestCode) * 31);
    }

    @Override
    public java.lang.String toString() {
        return "UpdateLine(latestCode=" + this.latestCode + ", minSupportedCode=" + this.minSupportedCode + ")";
    }
}
