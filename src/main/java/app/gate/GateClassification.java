/*
 * Records how an input was classified: the platform, whether it is a short form, its canonical
 * form and an optional public URL. Equality compares all four fields, and hashCode combines them
 * with multiplier 31, so equal objects hash alike.
 */
package app.gate;

public final class GateClassification {
    public final String platform;
    public final boolean isShort;
    public final String canonical;
    public final String publicUrl;

    /**
     * The constructor takes isShort last, unlike the field order, so positional calls must pass
     * the flag after publicUrl.
     */
    public GateClassification(String platform, String canonical, String publicUrl, boolean isShort) {
        k7.j_2.e("canonical", canonical);
        this.platform = platform;
        this.isShort = isShort;
        this.canonical = canonical;
        this.publicUrl = publicUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GateClassification)) {
            return false;
        }
        if (!k7.j_2.a(this.platform, ((GateClassification) other).platform)) {
            return false;
        }
        if (this.isShort != ((GateClassification) other).isShort) {
            return false;
        }
        if (!k7.j_2.a(this.canonical, ((GateClassification) other).canonical)) {
            return false;
        }
        if (!k7.j_2.a(this.publicUrl, ((GateClassification) other).publicUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // platform is hashed directly, so it must be non-null for hashCode, while publicUrl may be
        // null.
        int withShort = u0.a_2.d(this.platform.hashCode() * 31, 31, this.isShort);
        int withCanonical = a0.i_2.f(this.canonical, withShort, 31);
        String url = this.publicUrl;
        // A null publicUrl contributes 0.
        return withCanonical + (url == null ? 0 : url.hashCode());
    }

    /**
     * Renders e.g. Classified(platform=x, short=true, canonical=y, publicUrl=null), with the flag
     * labelled "short".
     */
    @Override
    public final String toString() {
        String platformValue = this.platform;
        boolean shortValue = this.isShort;
        String canonicalValue = this.canonical;
        String publicUrlValue = this.publicUrl;
        StringBuilder sb = new StringBuilder();
        sb.append("Classified(platform=");
        sb.append(platformValue);
        sb.append(", short=");
        sb.append(shortValue);
        sb.append(", canonical=");
        sb.append(canonicalValue);
        sb.append(", publicUrl=");
        sb.append(publicUrlValue);
        sb.append(")");
        return sb.toString();
    }
}
