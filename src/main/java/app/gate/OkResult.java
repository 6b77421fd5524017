/*
 * Check result for a passed check, carrying its RulesManifest. Equality and hash follow the
 * manifest alone, so two OkResults over equal manifests are interchangeable, for example as map
 * keys.
 */
package app.gate;

public final class OkResult implements CheckResult {
    public final RulesManifest manifest;

    public OkResult(RulesManifest manifest) {
        k7.j_2.e("manifest", manifest);
        this.manifest = manifest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OkResult)) {
            return false;
        }
        if (k7.j_2.a(this.manifest, ((OkResult) other).manifest)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.manifest.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(manifest=" + this.manifest + ")";
    }
}
