/*
 * Check result for a failed gate: which GateType failed, a code, a message and the manifest
 * involved, which may be null. Equality covers all four fields, and the hash folds them in with
 * multiplier 31, gate first.
 */
package app.gate;

public final class FailResult implements CheckResult {
    public final GateType gate;
    public final String code;
    public final String message;
    public final RulesManifest manifest;

    public FailResult(GateType gate, String code, String message, RulesManifest manifest) {
        k7.j_2.e("code", code);
        k7.j_2.e("message", message);
        this.gate = gate;
        this.code = code;
        this.message = message;
        this.manifest = manifest;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailResult)) {
            return false;
        }
        // Enum constants are singletons, so comparing gates by identity is enough.
        if (this.gate != ((FailResult) other).gate) {
            return false;
        }
        if (!k7.j_2.a(this.code, ((FailResult) other).code)) {
            return false;
        }
        if (!k7.j_2.a(this.message, ((FailResult) other).message)) {
            return false;
        }
        if (!k7.j_2.a(this.manifest, ((FailResult) other).manifest)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The gate's hashCode is called directly, so a null gate makes hashing throw even though
        // equals tolerates it.
        int result = this.gate.hashCode() * 31;
        int withCode = a0.i_2.f(this.code, result, 31);
        // A null manifest adds 0 to the hash instead of failing.
        return (a0.i_2.f(this.message, withCode, 31) + (this.manifest == null ? 0 : this.manifest.hashCode()));
    }

    @Override
    public final String toString() {
        String messageText = this.message;
        return "Fail(gate=" + this.gate + ", code=" + this.code + ", message=" + messageText + ", manifest=" + this.manifest + ")";
    }
}
